package alma.standins;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.xpath.XPathExpressionException;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.xml.sax.SAXException;

import alma.ACS.ComponentStates;
import alma.ProjectRepositoryErrors.CouldNotDeleteEx;
import alma.ProjectRepositoryErrors.CouldNotQueryEx;
import alma.ProjectRepositoryErrors.CouldNotRemoveEx;
import alma.ProjectRepositoryErrors.CouldNotRetrieveEx;
import alma.ProjectRepositoryErrors.CouldNotStoreEx;
import alma.ProjectRepositoryIF.LightweightProjectRepositoryOperations;
import alma.ProjectRepositoryIF.LightweightProjectRepositoryPOATie;
import alma.ProjectRepositoryIF.ObsProjectTree;
import alma.xmlentity.XmlEntityStruct;

/**
 * Stand-in for the project repository component that the tool reaches over CORBA: an in-memory
 * LightweightProjectRepositoryOperations served through the shipped LightweightProjectRepositoryPOATie
 * on a JacORB ORB listening on 127.0.0.1. Projects are kept by the entity id of their ObsProject
 * struct; search specs are evaluated by {@link ProjectStore}. The object's IOR is written to the
 * file the setting {@value #IOR_FILE_PROPERTY} names.
 */
public class CorbaProjectRepository implements LightweightProjectRepositoryOperations {

    /** System property: the file the IOR is written to (default: projectrepository.ior in the temp folder). */
    public static final String IOR_FILE_PROPERTY = "alma.obsprep.projectrepository.ior";
    /** System property: the IIOP port (default 12345). */
    public static final String PORT_PROPERTY = "alma.obsprep.projectrepository.port";
    public static final int DEFAULT_PORT = 12345;
    /** The namespace of the ObsProject documents createObsProject makes (search specs reach it as prj). */
    public static final String CREATED_NAMESPACE = "urn:standin:ObsProject";

    private final String name;
    private final ProjectStore<ObsProjectTree> store = new ProjectStore<>();
    private long created;
    private String ior;

    public CorbaProjectRepository(String name) {
        this.name = name;
    }

    /** The IOR file the settings name. */
    public static File iorFile() {
        return new File(System.getProperty(IOR_FILE_PROPERTY,
                new File(System.getProperty("java.io.tmpdir"), "projectrepository.ior").getPath()));
    }

    /**
     * Starts an ORB on 127.0.0.1 and the given port (0: any free port), serves a new repository of
     * the given component name and writes its IOR to iorFile unless that is null.
     */
    public static CorbaProjectRepository start(String name, int port, File iorFile) throws Exception {
        Properties props = new Properties();
        props.setProperty("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
        props.setProperty("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
        props.setProperty("OAIAddr", "127.0.0.1");
        props.setProperty("OAPort", String.valueOf(port));
        final ORB orb = ORB.init(new String[0], props);
        POA rootPOA = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        rootPOA.the_POAManager().activate();
        CorbaProjectRepository repository = new CorbaProjectRepository(name);
        repository.ior = orb.object_to_string(
                rootPOA.servant_to_reference(new LightweightProjectRepositoryPOATie(repository, rootPOA)));
        if (iorFile != null) {
            Files.write(iorFile.toPath(), repository.ior.getBytes(StandardCharsets.US_ASCII));
        }
        Thread thread = new Thread(orb::run, "CORBA project repository");
        thread.setDaemon(true);
        thread.start();
        return repository;
    }

    public String name() {
        return name;
    }

    public ComponentStates componentState() {
        return ComponentStates.COMPSTATE_OPERATIONAL;
    }

    public void remove(String obsProjID, boolean deleteDependants) throws CouldNotRemoveEx {
        // the project's proposal and scheduling blocks are stored with it, so they go with it
        if (store.remove(obsProjID) == null) {
            throw new CouldNotRemoveEx("No project with id " + obsProjID);
        }
    }

    /** Returns those of the ids that the repository holds a project for. */
    public String[] checkForUpdates(String[] obsProjIDs) {
        List<String> held = new ArrayList<>();
        for (String id : obsProjIDs) {
            if (store.get(id) != null) {
                held.add(id);
            }
        }
        return held.toArray(new String[0]);
    }

    /** Returns an empty text for a well-formed document, else the parser's complaint. */
    public String validate(XmlEntityStruct project) {
        try {
            ProjectStore.parse(project.xmlString);
            return "";
        } catch (SAXException | IOException e) {
            return String.valueOf(e.getMessage());
        }
    }

    public void store(ObsProjectTree projTree) throws CouldNotStoreEx {
        try {
            store.put(projTree.proj.entityId, projTree.proj.xmlString, projTree);
        } catch (SAXException | IOException e) {
            throw new CouldNotStoreEx("ObsProject " + projTree.proj.entityId + " is not well-formed XML: " + e.getMessage());
        }
    }

    public XmlEntityStruct[] retrieveShortDescription(String[] obsProjIds, boolean ignoreErrors) throws CouldNotQueryEx {
        List<XmlEntityStruct> projects = new ArrayList<>();
        for (String id : obsProjIds) {
            ObsProjectTree tree = store.get(id);
            if (tree != null) {
                projects.add(tree.proj);
            } else if (!ignoreErrors) {
                throw new CouldNotQueryEx("No project with id " + id);
            }
        }
        return projects.toArray(new XmlEntityStruct[0]);
    }

    public void delete(String obsProjID) throws CouldNotDeleteEx {
        if (store.remove(obsProjID) == null) {
            throw new CouldNotDeleteEx("No project with id " + obsProjID);
        }
    }

    /** Evaluates the spec; no user reaches this interface, so "all my projects" are all not cancelled. */
    public String[] lookup(String searchSpec) throws CouldNotQueryEx {
        try {
            return store.lookup("__ALLMYPIANDCOIPROJECTSPLEASE__".equals(searchSpec) ? "[@status!='Canceled']"
                    : searchSpec).toArray(new String[0]);
        } catch (XPathExpressionException e) {
            throw new CouldNotQueryEx("Bad search spec " + searchSpec);
        }
    }

    public ObsProjectTree retrieve(String obsProjID) throws CouldNotRetrieveEx {
        ObsProjectTree tree = store.get(obsProjID);
        if (tree == null) {
            throw new CouldNotRetrieveEx("No project with id " + obsProjID);
        }
        return tree;
    }

    /**
     * Stores a new project with the PI and name and no proposal or scheduling blocks; returns its
     * id.
     */
    public String createObsProject(String PI, String name) {
        String id;
        synchronized (this) {
            id = "uid://standin/X" + Long.toHexString(++created);
        }
        String xml = "<prj:ObsProject xmlns:prj='" + CREATED_NAMESPACE + "'><prj:pI>" + escape(PI)
                + "</prj:pI><prj:projectName>" + escape(name) + "</prj:projectName></prj:ObsProject>";
        try {
            store.put(id, xml, new ObsProjectTree(new XmlEntityStruct(id, "ObsProject", "", xml, ""),
                    new XmlEntityStruct(), new XmlEntityStruct[0]));
        } catch (SAXException | IOException e) {
            throw new IllegalStateException(e); // the document is built well-formed above
        }
        return id;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;");
    }
}
