package fenmelix.database.model;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Interface describing the usage of entities.
 *
 */
public interface AbstractEntity extends Serializable {

    /**
     * Get method for entity IDs.
     * 
     * @return the id
     */
    public BigInteger getId();

    /**
     * Set method for entity IDs.
     * 
     * @param pId
     *            the id to set
     */
    public void setId(BigInteger pId);

    /**
     * Set method for fileNames.
     * 
     * @param pFileName
     *            the fileName to set
     */
    public void setFileName(String pFileName);

    /**
     * Get method for fileNames.
     * 
     * @return the fileName
     */
    public String getFileName();

    /**
     * @return the name
     */
    public String getName();

    /**
     * Get method for folderName.
     * 
     * @return the folderName
     */
    public String getFolderName();

}
