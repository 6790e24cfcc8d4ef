package alma.ProjectRepositoryIF;

import alma.ProjectRepositoryErrors.CouldNotDeleteEx;
import alma.ProjectRepositoryErrors.CouldNotQueryEx;
import alma.ProjectRepositoryErrors.CouldNotRetrieveEx;
import alma.ProjectRepositoryErrors.CouldNotStoreEx;
import alma.entity.xmlbinding.obsproject.ObsProject;

/**
 * The project repository's operations as the tool uses them, with the entities as their Castor
 * binding objects instead of XML entity structs (the "transparent XML" view of
 * {@link LightweightProjectRepositoryOperations}).
 */
public interface LightweightProjectRepositoryJ {

    String name();

    void delete(String obsProjID) throws CouldNotDeleteEx;

    String[] lookup(String searchSpec) throws CouldNotQueryEx;

    ObsProject[] retrieveShortDescription(String[] obsProjIds, boolean ignoreErrors) throws CouldNotQueryEx;

    ObsProjectTreeJ retrieve(String obsProjID) throws CouldNotRetrieveEx;

    void store(ObsProjectTreeJ projTree) throws CouldNotStoreEx;
}
