/*
 * Base for the tool's controller, setting up the shared services in init(). init() first runs
 * InitServices.init(), then creates one UserAuthenticator and hands that same object to the
 * project repository and the role directory service. Those three objects and a version checker are
 * stored in a ModuleHeap, whose setters fire a property-change event after each assignment. heap()
 * and getSystemProblemModel() each create their object on the first call and return that same
 * object on later calls. Until init() runs, the logger field and all four heap getters return
 * null.
 */
package alma.obsprep.ot.gui.toplevel;

import alma.hla.runtime.obsprep.util.Log;
import alma.obsprep.ot.gui.feedback.ProblemTableModel;
import alma.obsprep.ot.persistence.ProjectRepository;
import alma.obsprep.roledirectory.RoleDirectory;
import alma.obsprep.services.network.roledirectory.RoleDirectoryService;
import alma.obsprep.services.network.versioncheck.VersionChecker;
import alma.obsprep.services.network.versioncheck.VersionCheckerService;
import alma.obsprep.util.job.AbstractHeap;

import java.io.IOException;

public abstract class AbstractObservingToolController {
	/**
	 * Assigned in init(), so it is null before init() runs.
	 */
	protected Log.Logger logger;
	protected ModuleHeap heap;
	private ProblemTableModel problemTableModel;

	/**
     * Suppress outside instantiation
     */
    protected AbstractObservingToolController() {
    }

    /**
     * Calling init() again builds new service objects and replaces the old ones through the
     * setters, firing the change events again.
     */
    protected void init() throws IOException {
    	InitServices.init();
        logger = Log.logger(AbstractObservingToolController.class);
        
        // The authenticator receives this controller, and the same object is shared by the
        // repository and the role directory service below.
        UserAuthenticator authenticator = new UserAuthenticator(this);
        // Stored in the heap before the services that depend on it are created and stored.
        heap().setUserAuthenticator(authenticator);
        
    	// instantiate the ProjectRepository and set as heap property
    	ProjectRepository repository = new ProjectRepository(authenticator);
    	heap().setProjectRepository(repository);
    	
    	// instantiate the RoleDirectoryService and set as heap property
    	RoleDirectoryService roleDirectoryService = new RoleDirectoryService(authenticator);
    	heap().setRoleDirectory(roleDirectoryService);

		// instantiate the VersionCheckerService and set as heap property
		VersionCheckerService versionCheckerService = new VersionCheckerService();
		// Unlike the repository and role directory service, the version checker is built without
		// the authenticator.
		heap().setVersionChecker(versionCheckerService);
    }

    /**
     * Class ModuleHeap holds all the application wide properties.
     */
	public class ModuleHeap extends AbstractHeap {
		private UserAuthenticator userAuthenticator;
		private ProjectRepository projectRepository;
		private RoleDirectory roleDirectory;
		private VersionChecker versionChecker;

		public UserAuthenticator getUserAuthenticator() {
			return userAuthenticator;
		}

		protected void setUserAuthenticator(UserAuthenticator userAuthenticator) {
			this.userAuthenticator = userAuthenticator;
			// Fired after the assignment, so the value passed is the new one; each setter below
			// follows this order.
			firePropertyChange("userAuthenticator", this.userAuthenticator);
		}

		public ProjectRepository getProjectRepository() {
			return this.projectRepository;
		}
		protected void setProjectRepository(ProjectRepository projectRepository) {
			this.projectRepository = projectRepository;
			firePropertyChange("projectRepository", this.projectRepository);
		}

		public RoleDirectory getRoleDirectory() {
			return roleDirectory;
		}

		protected void setRoleDirectory(RoleDirectory roleDirectory) {
			this.roleDirectory = roleDirectory;
			firePropertyChange("roleDirectory", this.roleDirectory);			
		}

		public VersionChecker getVersionChecker() {
			return versionChecker;
		}

		protected void setVersionChecker(VersionChecker versionChecker) {
			this.versionChecker = versionChecker;
			firePropertyChange("versionChecker", this.versionChecker);						
		}
	}
    
	/**
	 * Creates the heap on first use, so init() and callers get the same instance afterwards.
	 */
	public ModuleHeap heap() {
		if (heap == null) {
		    heap = new ModuleHeap();
		}
		return heap;
	}

	public ProblemTableModel getSystemProblemModel() {
		// Also created on first use; the same model is returned on every later call.
		if(problemTableModel == null) {
			problemTableModel = new ProblemTableModel();
		}
		return problemTableModel;
	}

}
