package alma.obsprep.ot.persistence;

import alma.entity.xmlbinding.obsproject.ObsProject;
import alma.obsprep.ot.gui.toplevel.UserAuthenticator;
import alma.obsprep.util.ServiceProvider;

/**
 * The project archive as the tool sees it. It is made without touching the network; the start
 * gives it the base URL of the submission server.
 * <p>
 * The archive is reached over HTTP (the submission service under the base URL), or over CORBA
 * (the project repository component) when the setting {@value ServiceProvider#IOR_PROPERTY}
 * names the component's IOR. The archive calls prepare the back end first when it is not
 * prepared.
 */
public class ProjectRepository implements IProjectRepository {

    private final IProjectRepository backEnd;
    private String url;

    public ProjectRepository(UserAuthenticator authenticator) {
        backEnd = System.getProperty(ServiceProvider.IOR_PROPERTY) != null ? new ProjectRepositoryAcs()
                : new ProjectRepositoryHttp(authenticator);
    }

    /** The base URL of the submission server, e.g. http://127.0.0.1:8180. */
    public void setUrl(String absoluteBaseUrl) {
        url = absoluteBaseUrl;
        if (backEnd instanceof ProjectRepositoryHttp) {
            ((ProjectRepositoryHttp) backEnd).setUrl(absoluteBaseUrl);
        }
    }

    public String getUrl() {
        return url;
    }

    public void prepare() throws PersistenceException {
        backEnd.prepare();
    }

    public boolean isPrepared() {
        return backEnd.isPrepared();
    }

    public void teardown() {
        backEnd.teardown();
    }

    private void prepareOnDemand() throws PersistenceException {
        if (!backEnd.isPrepared()) {
            backEnd.prepare();
        }
    }

    public void delete(String projectId) throws PersistenceException {
        prepareOnDemand();
        backEnd.delete(projectId);
    }

    public ObsProject[] query(String predicate) throws PersistenceException {
        prepareOnDemand();
        return backEnd.query(predicate);
    }

    public alma.obsprep.bo.obsproject.ObsProject retrieve(String projectId) throws PersistenceException {
        prepareOnDemand();
        return backEnd.retrieve(projectId);
    }

    public alma.obsprep.bo.obsproject.ObsProject store(alma.obsprep.bo.obsproject.ObsProject project,
            Variant variant) throws PersistenceException {
        prepareOnDemand();
        return backEnd.store(project, variant);
    }
}
