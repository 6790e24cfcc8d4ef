package alma.standins;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

import com.cosylab.CDB.DAL;
import com.cosylab.CDB.DAO;

/**
 * Stand-in for the ACS configuration database (CDB) server: reads the record of path
 * {@code a/b/NAME} from the file {@code <root>/CDB/a/b/NAME/NAME.xml}; its properties are the
 * attributes of the file's root element.
 */
public class FileCDB implements DAL {

    private final File root;

    public FileCDB(File root) {
        this.root = root;
    }

    public DAO get_DAO_Servant(String curl) throws Exception {
        String name = curl.substring(curl.lastIndexOf('/') + 1);
        File file = new File(root, "CDB/" + curl + "/" + name + ".xml");
        final Element record = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(file).getDocumentElement();
        return new DAO() {
            public String get_string(String propertyName) throws Exception {
                if (!record.hasAttribute(propertyName)) {
                    throw new Exception("no property " + propertyName + " in " + curl);
                }
                return record.getAttribute(propertyName);
            }
        };
    }
}
