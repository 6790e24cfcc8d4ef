package alma.entity.xmlbinding.obsproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import alma.obsprep.ot.gui.toplevel.ProjectFactory;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Collections;
import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/** The ObsProject document answers the archive's search predicates, and its status reads back as the constant. */
public class ObsProjectBindingTest {

    @Test
    public void documentAnswersTheArchivePredicates() throws Exception {
        alma.obsprep.bo.obsproject.ObsProject project = ProjectFactory.exampleProject();
        StringWriter xml = new StringWriter();
        project.getCastorObject().marshal(xml);

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document doc = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml.toString())));
        String ns = doc.getDocumentElement().getNamespaceURI();
        XPath xpath = XPathFactory.newInstance().newXPath();
        xpath.setNamespaceContext(new NamespaceContext() {
            public String getNamespaceURI(String prefix) {
                return ns;
            }

            public String getPrefix(String uri) {
                return "prj";
            }

            public Iterator<String> getPrefixes(String uri) {
                return Collections.singletonList("prj").iterator();
            }
        });
        assertEquals(1, count(xpath, doc, "/*[@status!='Canceled']"));
        assertEquals(1, count(xpath, doc, "/*[@status!=\"Canceled\"]/prj:projectName[contains(text(),\"Example\")]"));
        assertEquals(1, count(xpath, doc, "/*[@status!=\"Canceled\"]/prj:code[text()=\"2013.1.00001.S\"]"));
        assertEquals(1, count(xpath, doc, "/*[@status!=\"Canceled\"]/prj:pI[contains(text(),\"jdoe\")]"));
        assertEquals(0, count(xpath, doc, "/*[@status!=\"Canceled\"]/prj:code[text()=\"nope\"]"));

        ObsProject read = ObsProject.unmarshalObsProject(new StringReader(xml.toString()));
        assertSame(alma.obsprep.bo.obsproject.ObsProject.STATUS_NEWPHASE1, read.getStatus());
        assertEquals(project.getEntityID(), read.getObsProjectEntity().getEntityId());
    }

    private static int count(XPath xpath, Document doc, String expression) throws Exception {
        return ((NodeList) xpath.evaluate(expression, doc, XPathConstants.NODESET)).getLength();
    }
}
