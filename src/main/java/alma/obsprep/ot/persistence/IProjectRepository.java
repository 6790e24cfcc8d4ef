package alma.obsprep.ot.persistence;

import alma.entity.xmlbinding.obsproject.ObsProject;

/**
 * The project archive: projects are found by predicates, retrieved, stored and deleted by their
 * entity id. A repository is prepared before use and torn down afterwards.
 */
public interface IProjectRepository {

    /** Where a stored project goes; its string form is sent to the archive with the project. */
    public enum Variant {
        /** The project as the user edits it. */
        WORKING,
        /** The project as submitted for review or observation. */
        SUBMITTED
    }

    public void prepare() throws PersistenceException;

    public boolean isPrepared();

    public void teardown();

    public void delete(String projectId) throws PersistenceException;

    /**
     * The short descriptions of the projects that match an XPath predicate over the ObsProject
     * document (prefix prj), such as <code>[@status!='Canceled']</code>, or the predicate
     * <code>__ALLMYPIANDCOIPROJECTSPLEASE__</code>.
     */
    public ObsProject[] query(String predicate) throws PersistenceException;

    public alma.obsprep.bo.obsproject.ObsProject retrieve(String projectId) throws PersistenceException;

    /** Stores the project and returns the archive's copy of it. */
    public alma.obsprep.bo.obsproject.ObsProject store(alma.obsprep.bo.obsproject.ObsProject project,
            Variant variant) throws PersistenceException;
}
