/*
 * Checks the round trip: an item saved by one instance must be read back from its file by a fresh
 * instance, and deleting must remove both the entry and the file.
 */
package fenmelix.database.model;

import static org.junit.Assert.*;

import java.io.File;
import java.math.BigInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XmlEntityDaoTest {

    /**
     * Fields are BigInteger or String, which both have the String constructor the loader needs.
     */
    static class Item implements AbstractEntity {
        BigInteger id;
        String fileName;
        String name;
        public BigInteger getId() { return id; }
        public void setId(BigInteger pId) { id = pId; }
        public void setFileName(String pFileName) { fileName = pFileName; }
        public String getFileName() { return fileName; }
        public String getName() { return name; }
        public String getFolderName() { return EntityFolderName.DataObject.getFolderName(); }
    }

    @Rule
    public TemporaryFolder project = new TemporaryFolder();

    @Test
    public void savesFindsAndDeletes() throws Exception {
        Item item = new Item();
        item.setId(BigInteger.ONE);
        item.setFileName("1.xml");
        item.name = "Lamp";
        new XmlEntityDao<>(project.getRoot(), Item.class).save(item);
        assertTrue(new File(project.getRoot(), "objects/1.xml").isFile());
        // A new instance makes the lookup read the parsed file, not the saved object.
        XmlEntityDao<Item> dao = new XmlEntityDao<>(project.getRoot(), Item.class);
        assertEquals("Lamp", dao.findByID(BigInteger.ONE).getName());
        assertEquals(1, dao.findAll().size());
        dao.delete(item);
        assertNull(dao.findByID(BigInteger.ONE));
        // A third instance shows the file itself is gone.
        assertTrue(new XmlEntityDao<>(project.getRoot(), Item.class).findAll().isEmpty());
    }
}
