package fenmelix.database.model;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Map;

import org.jdom2.JDOMException;

/**
 * Interface defining the minimal data access operations for entities.
 * 
 */
public interface GenericEntityDao<T> {

    /**
     * @param pEntity
     *            Entity to be stored
     * @throws JDOMException
     * @throws IOException
     * @throws ReflectiveOperationException
     */
    void save(T pEntity) throws JDOMException, IOException, ReflectiveOperationException;

    /**
     * @param pEntityID
     *            ID of entity to search for
     * @return the entity with pEntityID
     */
    T findByID(BigInteger pEntityID);

    /**
     * @param pEntity
     *            entity to be deleted
     * @throws JDOMException
     * @throws IOException
     */
    void delete(T pEntity) throws JDOMException, IOException;

    /**
     * @return all entities, keyed by ID
     */
    Map<BigInteger, T> findAll();
}
