package alma.standins;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Stand-in infrastructure for the project-repository stand-ins (the archive that the CORBA and the
 * HTTP repository interfaces reach): an in-memory store of projects by entity id, each kept with
 * its parsed ObsProject document, and the evaluation of the repository's search predicates.
 * <p>
 * A search predicate is an XPath predicate over the ObsProject document, such as
 * <code>[@status!='Canceled']/prj:projectName[contains(text(),"survey")]</code>; it is evaluated
 * as <code>"/*" + predicate</code> with the prefix <code>prj</code> bound to the namespace of the
 * document's root element, and a project matches when the result is a non-empty node set.
 *
 * @param <T> what is stored for each project
 */
public class ProjectStore<T> {

    private final Map<String, T> values = new LinkedHashMap<>();
    private final Map<String, Document> documents = new LinkedHashMap<>();

    /** Stores (or replaces) a project under its id; the ObsProject XML must be well formed. */
    public synchronized void put(String id, String obsProjectXml, T value) throws SAXException, IOException {
        documents.put(id, parse(obsProjectXml));
        values.put(id, value);
    }

    /** The project stored under the id, or null. */
    public synchronized T get(String id) {
        return values.get(id);
    }

    /** Drops the project and returns it, or null when there was none. */
    public synchronized T remove(String id) {
        documents.remove(id);
        return values.remove(id);
    }

    /** The ids of the stored projects whose ObsProject document matches the predicate, in storing order. */
    public synchronized List<String> lookup(String predicate) throws XPathExpressionException {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, Document> e : documents.entrySet()) {
            if (matches(e.getValue(), predicate)) {
                ids.add(e.getKey());
            }
        }
        return ids;
    }

    /** Parses an XML document with namespaces. */
    public static Document parse(String xml) throws SAXException, IOException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether <code>"/*" + predicate</code> selects at least one node of the document. */
    public static boolean matches(Document doc, String predicate) throws XPathExpressionException {
        final String ns = doc.getDocumentElement().getNamespaceURI();
        XPath xpath = XPathFactory.newInstance().newXPath();
        xpath.setNamespaceContext(new NamespaceContext() {
            public String getNamespaceURI(String prefix) {
                return "prj".equals(prefix) && ns != null ? ns : XMLConstants.NULL_NS_URI;
            }
            public String getPrefix(String namespaceURI) {
                return null;
            }
            public Iterator<String> getPrefixes(String namespaceURI) {
                return null;
            }
        });
        return ((NodeList) xpath.evaluate("/*" + predicate, doc, XPathConstants.NODESET)).getLength() > 0;
    }
}
