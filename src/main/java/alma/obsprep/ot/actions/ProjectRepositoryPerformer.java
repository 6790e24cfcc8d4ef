/*
 * A base for performers that use the project repository. It keeps the repository given at
 * construction and wraps its prepare and teardown calls, so subclasses connect before their work
 * and disconnect afterwards.
 */
package alma.obsprep.ot.actions;

import alma.obsprep.ot.persistence.PersistenceException;
import alma.obsprep.ot.persistence.ProjectRepository;

/** A performer that works with the project repository, connecting to it and disconnecting. */
public abstract class ProjectRepositoryPerformer extends Performer {

    private final ProjectRepository projectRepository;

    public ProjectRepositoryPerformer(Interactor gui, ProjectRepository projectRepository) {
        super(gui);
        this.projectRepository = projectRepository;
    }

    ProjectRepository projectRepository() {
        return projectRepository;
    }

    protected void connectToProjectRepository() throws ProjectRepositoryConnectionException {
        try {
            projectRepository.prepare();
        } catch (PersistenceException e) {
            // A persistence failure is rethrown as the action's checked exception, which keeps the
            // repository's message and the cause.
            throw new ProjectRepositoryConnectionException(e.getMessage(), e);
        }
    }

    protected void disconnectFromProjectRepository() {
        projectRepository.teardown();
    }
}
