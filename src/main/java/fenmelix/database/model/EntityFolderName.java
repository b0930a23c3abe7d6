package fenmelix.database.model;

/**
 * This enumeration represents the folders in which the objects, relations, and
 * categories are saved in a project folder.
 * 
 */
public enum EntityFolderName {
    /**
     * Objects.
     */
    DataObject("objects"),

    /**
     * Categories.
     */
    DataCategory("categories"),

    /**
     * Relations.
     */
    DataRelation("relations");

    public String folderName;

    /**
     * Each constant supplies its subfolder name here; DataObject, for example, is saved under
     * "objects".
     */
    private EntityFolderName(String pFolderName) {
        this.folderName = pFolderName;
    }

    /**
     * Returns the folder name.
     * 
     * @return the folderName
     */
    public String getFolderName() {
        return folderName;
    }
}
