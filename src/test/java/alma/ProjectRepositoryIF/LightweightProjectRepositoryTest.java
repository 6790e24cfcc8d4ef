package alma.ProjectRepositoryIF;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;

import alma.ACS.ComponentStates;
import alma.ProjectRepositoryErrors.CouldNotDeleteEx;
import alma.ProjectRepositoryErrors.CouldNotQueryEx;
import alma.ProjectRepositoryErrors.CouldNotRetrieveEx;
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
    public void storeLookupRetrieveDelete() throws Exception {
        assertEquals("TestRepository", repository.name());
        assertSame(ComponentStates.COMPSTATE_OPERATIONAL, repository.componentState());

        String created = repository.createObsProject("jones", "Created");
        assertEquals(created, repository.retrieve(created).proj.entityId);
        assertArrayEquals(new String[] {created}, repository.lookup("/prj:pI[text()='jones']"));

        repository.store(tree(project("uid://t/1", "Ready", "Galaxy Survey", "smith")));
        repository.store(tree(project("uid://t/2", "Canceled", "Old survey", "smith")));
        repository.store(tree(project("uid://t/3", "Ready", "Comets", "doe")));
        assertArrayEquals(new String[] {"uid://t/1", "uid://t/3"},
                repository.lookup("[@status!='Canceled'][prj:pI]/prj:projectName[text()!='Any']"));
        assertArrayEquals(new String[] {"uid://t/1"},
                repository.lookup("[@status!=\"Canceled\"]/prj:projectName[contains(translate(text(),"
                        + "\"ABCDEFGHIJKLMNOPQRSTUVWXYZ\",\"abcdefghijklmnopqrstuvwxyz\"),\"survey\")]"));

        ObsProjectTree tree = repository.retrieve("uid://t/1");
        assertEquals(project("uid://t/1", "Ready", "Galaxy Survey", "smith").xmlString, tree.proj.xmlString);
        assertEquals("<ObsProposal/>", tree.prop.xmlString);
        assertEquals(1, tree.schedBlocks.length);
        assertEquals("<SchedBlock/>", tree.schedBlocks[0].xmlString);

        XmlEntityStruct[] found = repository.retrieveShortDescription(new String[] {"uid://t/3", "nope"}, true);
        assertEquals(1, found.length);
        assertEquals("uid://t/3", found[0].entityId);

        repository.delete("uid://t/3");
        try {
            repository.retrieve("uid://t/3");
            fail("deleted project retrieved");
        } catch (CouldNotRetrieveEx expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("uid://t/3"));
        }
    }

    @Test
    public void userExceptionsReachTheClient() throws Exception {
        try {
            repository.delete("nope");
            fail("unknown project deleted");
        } catch (CouldNotDeleteEx expected) {
        }
        try {
            repository.retrieveShortDescription(new String[] {"nope"}, false);
            fail("unknown project described");
        } catch (CouldNotQueryEx expected) {
        }
        repository.store(tree(project("uid://t/9", "Ready", "Any", "roe")));
        try {
            repository.lookup("[@status!=");
            fail("broken search spec evaluated");
        } catch (CouldNotQueryEx expected) {
        }
    }
}
