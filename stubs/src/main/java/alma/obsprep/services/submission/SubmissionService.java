package alma.obsprep.services.submission;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.naming.NamingException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.xpath.XPathExpressionException;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproposal.Investigator;
import alma.obsprep.ot.persistence.ImpexFactory;
import alma.standins.ProjectStore;
import alma.standins.RoleServer;
import alma.standins.WebServer;

/**
 * Stands in for the submission web service of the project archive
 * ({@code <base>/ObsprepSubmissionService/SubmissionService}), through the server half of
 * {@link Codecs}. Projects are kept in memory as their project files ({@code .aot}), searchable
 * by their ObsProject document (see {@link ProjectStore}). Each POST names its action in the query
 * string ({@code ?action=query|retrieve|store|delete}) and its arguments in multipart fields
 * ({@code userName}, {@code predicate}, {@code projectId}, {@code store}, and the project file).
 * <p>
 * The user is the {@code userName} field or the user of the HTTP Basic credentials; the answer is
 * 401 unless there is a user and the credentials carry a password that the LDAP user directory
 * accepts for the user.
 */
public class SubmissionService extends HttpServlet {

    private static final long serialVersionUID = 1L;
    /** System property: a directory of .aot files the launcher's service starts with. */
    public static final String SEED_PROPERTY = "alma.standins.submission.seed";

    /** A stored project: its file, its ObsProject document and its users (PI and co-investigators). */
    private static class Entry {
        byte[] file;
        String xml;
        Set<String> users = new HashSet<String>();
    }

    private final String ldapUrl;
    private final ProjectStore<Entry> store = new ProjectStore<Entry>();

    public SubmissionService(String ldapUrl) {
        this.ldapUrl = ldapUrl;
    }

    /**
     * Serves a new service at /ObsprepSubmissionService/SubmissionService of the web server,
     * holding the .aot files of the seed directory (if not null).
     */
    public static SubmissionService start(WebServer web, String ldapUrl, File seedDir) throws Exception {
        SubmissionService service = new SubmissionService(ldapUrl);
        File[] seeds = seedDir == null ? null : seedDir.listFiles((dir, name) -> name.endsWith(".aot"));
        if (seeds != null) {
            Arrays.sort(seeds);
            for (File f : seeds) {
                service.put(Files.readAllBytes(f.toPath()));
            }
        }
        web.addServlet("/ObsprepSubmissionService", "/SubmissionService", service);
        return service;
    }

    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        Codecs.PostDecoder d = new Codecs.PostDecoder();
        Codecs.ResponseEncoder out = new Codecs.ResponseEncoder();
        try {
            d.receive(req);
        } catch (IOException e) {
            reply(resp, HttpServletResponse.SC_BAD_REQUEST, "Not a multipart request: " + e.getMessage());
            return;
        }
        String[] credentials = RoleServer.basicCredentials(req.getHeader("Authorization"));
        String user = d.get("userName") != null && !d.get("userName").isEmpty() ? d.get("userName")
                : credentials == null ? "" : credentials[0];
        try {
            if (user.isEmpty() || credentials == null || !RoleServer.canBind(ldapUrl, user, credentials[1])) {
                reply(resp, HttpServletResponse.SC_UNAUTHORIZED, "Unknown user or wrong password");
                return;
            }
        } catch (NamingException e) {
            reply(resp, Data.ResponseData.SC_SERVER_FAILURE, "User directory unavailable: " + e);
            return;
        }
        String action = String.valueOf(d.getParameter("action"));
        String id = d.get("projectId");
        switch (action) {
        case "query":
            List<String> docs = new ArrayList<String>();
            try {
                String predicate = String.valueOf(d.get("predicate"));
                boolean mine = predicate.equals(Data.QueryRequestData.ALL_MY_PROJECTS);
                for (String found : store.lookup(mine ? "" : predicate)) {
                    Entry e = store.get(found);
                    if (e != null && (!mine || e.users.contains(user))) {
                        docs.add(e.xml);
                    }
                }
            } catch (XPathExpressionException e) {
                reply(resp, HttpServletResponse.SC_BAD_REQUEST, "Bad predicate: " + e.getMessage());
                return;
            }
            resp.setStatus(HttpServletResponse.SC_OK);
            out.send(docs.toArray(new String[docs.size()]), resp);
            break;
        case "retrieve":
            Entry e = id == null ? null : store.get(id);
            if (e == null) {
                reply(resp, HttpServletResponse.SC_BAD_REQUEST, "No project " + id);
            } else {
                resp.setStatus(HttpServletResponse.SC_OK);
                out.send(e.file, resp);
            }
            break;
        case "store":
            File dir = Files.createTempDirectory("submission").toFile();
            try {
                List<File> files = d.writeFiles(dir);
                if (files.isEmpty()) {
                    reply(resp, HttpServletResponse.SC_BAD_REQUEST, "No project file");
                    return;
                }
                byte[] bytes = Files.readAllBytes(files.get(0).toPath());
                String invalid = put(bytes);
                if (invalid != null) {
                    reply(resp, Data.StoreResponseData.SC_VALIDATION_FAILED, invalid);
                } else {
                    resp.setStatus(HttpServletResponse.SC_OK);
                    out.send(bytes, resp);
                }
            } catch (Exception ex) {
                reply(resp, HttpServletResponse.SC_BAD_REQUEST, "Unreadable project file: " + ex.getMessage());
            } finally {
                for (File f : dir.listFiles()) {
                    f.delete();
                }
                dir.delete();
            }
            break;
        case "delete":
            if (id == null || store.remove(id) == null) {
                reply(resp, HttpServletResponse.SC_BAD_REQUEST, "No project " + id);
            } else {
                reply(resp, HttpServletResponse.SC_OK, "ok");
            }
            break;
        default:
            reply(resp, HttpServletResponse.SC_BAD_REQUEST, "Unknown action " + action);
        }
    }

    /**
     * Stores a project file under its project's entity id; returns why the project is invalid
     * (it has no project code), or null when it was stored.
     */
    String put(byte[] file) throws Exception {
        ObsProject project = ImpexFactory.importProject(new ByteArrayInputStream(file));
        if (project.getCode() == null || project.getCode().trim().isEmpty()) {
            return "The project has no project code";
        }
        Entry e = new Entry();
        e.file = file;
        StringWriter xml = new StringWriter();
        project.getCastorObject().marshal(xml);
        e.xml = xml.toString();
        e.users.add(project.getPI());
        for (Investigator coi : project.getObsProposal().getCoInvestigator()) {
            e.users.add(coi.getUserId());
        }
        store.put(project.getEntityID(), e.xml, e);
        return null;
    }

    private static void reply(HttpServletResponse resp, int status, String message) throws IOException {
        resp.setStatus(status);
        new Codecs.ResponseEncoder().send(message, resp);
    }
}
