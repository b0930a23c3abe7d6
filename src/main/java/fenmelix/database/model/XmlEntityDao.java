/*
 * Stores entities of one class as one XML file each, behind an id-to-entity map that all lookups
 * read. The constructor fills the map by parsing every file in the folder and setting fields by
 * reflection; save and delete then change the map and the files together.
 */
package fenmelix.database.model;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;

/**
 * Keeps entities as XML files in their folder of a project folder.
 * 
 * @param <T>
 *            the entity class
 */
public class XmlEntityDao<T extends AbstractEntity> implements GenericEntityDao<T> {

    private final File folder;

    private final Map<BigInteger, T> entities = new HashMap<>();

    /**
     * Opens the entities' folder, made when missing, and loads its files.
     * 
     * @param pProjectFolder
     *            the project folder
     * @param pType
     *            the entity class, with a no-argument constructor
     */
    public XmlEntityDao(File pProjectFolder, Class<T> pType) throws Exception {
        // A throwaway instance is built only to ask for the folder name.
        folder = new File(pProjectFolder, pType.getDeclaredConstructor().newInstance().getFolderName());
        folder.mkdirs();
        for (File file : folder.listFiles(File::isFile)) {
            T entity = pType.getDeclaredConstructor().newInstance();
            // Every child element must name a declared field of the class, else getDeclaredField
            // throws and the load fails.
            for (Element element : new SAXBuilder().build(file).getRootElement().getChildren()) {
                Field field = pType.getDeclaredField(element.getName());
                field.setAccessible(true);
                // Text becomes a value through the field type's String constructor, e.g. "1" gives
                // new BigInteger("1").
                field.set(entity, field.getType().getConstructor(String.class).newInstance(element.getText()));
            }
            entities.put(entity.getId(), entity);
        }
    }

    @Override
    public void save(T pEntity) throws JDOMException, IOException, ReflectiveOperationException {
        Element root = new Element("entity");
        for (Field field : pEntity.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            // Null fields are skipped, so after a reload they keep their default.
            if (!Modifier.isStatic(field.getModifiers()) && field.get(pEntity) != null) {
                root.addContent(new Element(field.getName()).setText(field.get(pEntity).toString()));
            }
        }
        T old = entities.put(pEntity.getId(), pEntity);
        if (old != null) {
            // Deleting before writing means a changed file name leaves no stale file, and an
            // unchanged name does not lose the new file.
            new File(folder, old.getFileName()).delete();
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, pEntity.getFileName()))) {
            new XMLOutputter().output(new Document(root), out);
        }
    }

    @Override
    public T findByID(BigInteger pEntityID) {
        return entities.get(pEntityID);
    }

    @Override
    public void delete(T pEntity) throws JDOMException, IOException {
        new File(folder, pEntity.getFileName()).delete();
        entities.remove(pEntity.getId());
    }

    @Override
    public Map<BigInteger, T> findAll() {
        // The map itself is returned, so it shows later changes made through this instance.
        return entities;
    }
}
