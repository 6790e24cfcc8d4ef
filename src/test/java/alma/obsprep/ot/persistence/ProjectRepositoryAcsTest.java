/*
 * Runs ProjectRepository against a CORBA project repository server started inside the test. The
 * server writes its IOR to a temporary file, and the repository finds it through the
 * ServiceProvider IOR system property. A project with one scheduling block is stored, read back,
 * queried and deleted, and the data-model version property is checked on what the server holds.
 * The @After step clears both properties, so each test starts without a connection setting.
 */
package alma.obsprep.ot.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.schedblock.SchedBlock;
import alma.obsprep.ot.gui.toplevel.ProjectFactory;
import alma.obsprep.util.ServiceProvider;
import alma.standins.CorbaProjectRepository;

import java.io.File;

import org.junit.After;
import org.junit.Test;

/** The facade over CORBA against the CORBA project-repository stand-in. */
public class ProjectRepositoryAcsTest {

    @After
    public void clearSettings() {
        // Without this, the second test would still see the IOR file of the first one and could
        // connect.
        System.clearProperty(ServiceProvider.IOR_PROPERTY);
        System.clearProperty("OTDataModelVersion");
    }

    @Test
    public void storeRetrieveQueryAndDeleteOverCorba() throws Exception {
        File ior = File.createTempFile("projectrepository", ".ior");
        ior.deleteOnExit();
        CorbaProjectRepository server = CorbaProjectRepository.start("ProjectRepository", 0, ior);
        System.setProperty(ServiceProvider.IOR_PROPERTY, ior.getPath());
        // Its value becomes the schema version of both the stored project and its scheduling
        // blocks, as the asserts below show.
        System.setProperty("OTDataModelVersion", "V");
        ProjectRepository repository = new ProjectRepository(null);
        repository.prepare();
        assertTrue(repository.isPrepared());

        ObsProject project = ProjectFactory.exampleProject();
        project.setStatus(ObsProject.STATUS_APPROVED);
        SchedBlock sb = SchedBlock.createSchedBlock();
        project.getObsProgram().getObsPlan().addSchedBlock(sb);
        // Storing gives the passed project its entity ID, which is then read from the project
        // itself.
        ObsProject stored = repository.store(project, IProjectRepository.Variant.WORKING);
        String id = project.getEntityID();
        assertTrue(id, id.matches("uid://A001/X\\w+/X\\w+"));
        assertEquals(id, stored.getEntityID());
        assertEquals("V", server.retrieve(id).proj.schemaVersion);
        assertEquals("V", server.retrieve(id).schedBlocks[0].schemaVersion);

        ObsProject retrieved = repository.retrieve(id);
        assertEquals("Example Project", retrieved.getProjectName());
        assertEquals(ObsProject.STATUS_APPROVED, retrieved.getStatus());
        assertEquals(sb.getEntityID(), retrieved.getObsProgram().getObsPlan().findSchedBlocks().get(0).getEntityID());
        assertEquals("rroe", retrieved.getObsProposal().getCoInvestigator()[0].getUserId());

        // The filter keeps projects whose status is not Canceled; only the one stored project is
        // expected.
        alma.entity.xmlbinding.obsproject.ObsProject[] found = repository.query("[@status!='Canceled']");
        assertEquals(1, found.length);
        assertEquals(id, found[0].getObsProjectEntity().getEntityId());
        // The special query string lists the projects of the current PI and co-investigators,
        // which here is the one stored project.
        assertEquals(1, repository.query("__ALLMYPIANDCOIPROJECTSPLEASE__").length);
        // The same status filter with double quotes and a code that no project has finds nothing.
        assertEquals(0, repository.query("[@status!=\"Canceled\"]/prj:code[text()=\"nope\"]").length);
        repository.delete(id);
        assertEquals(0, repository.query("[@status!='Canceled']").length);
        try {
            // Deleting an ID that is already gone throws PersistenceException and does not pass
            // silently.
            repository.delete(id);
            fail();
        } catch (PersistenceException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("ProjectRepository Error:No project"));
        }
        repository.teardown();
        assertFalse(repository.isPrepared());
    }

    @Test
    public void withoutTheIorSettingThereIsNoConnection() {
        try {
            // With no IOR property set, prepare cannot connect and reports that in its message.
            new ProjectRepositoryAcs().prepare();
            fail();
        } catch (PersistenceException e) {
            assertEquals("Cannot connect to project repository", e.getMessage());
        }
    }
}
