/*
 * Checks that a query failure raised inside the repository server reaches a remote client as
 * CouldNotQueryEx. startRepository launches the server, which writes its object reference to a
 * temporary file. A separate client ORB turns that file's text into a typed stub through the
 * helper's narrow. The test then stores one project tree and sends a malformed search spec over
 * IIOP.
 */
package alma.ProjectRepositoryIF;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;

import alma.ProjectRepositoryErrors.CouldNotQueryEx;
import alma.standins.CorbaProjectRepository;
import alma.xmlentity.XmlEntityStruct;

/**
 * The repository interface over IIOP: the client stub against the stand-in server, which
 * serves the shipped skeleton and Tie; the client has an ORB of its own.
 */
public class LightweightProjectRepositoryTest {

    private static LightweightProjectRepository repository;

    @BeforeClass
    public static void startRepository() throws Exception {
        // The server publishes its reference in this file, and the client reads it back as
        // US-ASCII text before converting it to an object.
        File iorFile = File.createTempFile("projectrepository", ".ior");
        iorFile.deleteOnExit();
        CorbaProjectRepository.start("TestRepository", 0, iorFile);
        ORB client = ORB.init(new String[0], null);
        repository = LightweightProjectRepositoryHelper.narrow(
                client.string_to_object(new String(Files.readAllBytes(iorFile.toPath()), "US-ASCII")));
    }

    private static XmlEntityStruct project(String id, String status, String name, String pi) {
        String xml = "<prj:ObsProject xmlns:prj='urn:test:obsproject' status='" + status + "'><prj:projectName>"
                + name + "</prj:projectName><prj:pI>" + pi + "</prj:pI></prj:ObsProject>";
        return new XmlEntityStruct(id, "ObsProject", "1", xml, "");
    }

    private static ObsProjectTree tree(XmlEntityStruct proj) {
        return new ObsProjectTree(proj, new XmlEntityStruct(proj.entityId + "p", "ObsProposal", "1", "<ObsProposal/>", ""),
                new XmlEntityStruct[] {new XmlEntityStruct(proj.entityId + "s", "SchedBlock", "1", "<SchedBlock/>", "")});
    }

    @Test
    public void queryErrorReachesTheClient() throws Exception {
        // One project is stored first so the repository is not empty when the broken spec is
        // evaluated.
        repository.store(tree(project("uid://t/9", "Ready", "Any", "roe")));
        try {
            repository.lookup("[@status!=");
            fail("broken search spec evaluated");
        } catch (CouldNotQueryEx expected) {
        }
    }
}
