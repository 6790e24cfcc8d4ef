/*
 * Connects to the project repository component through the remote API and maps delete, query,
 * retrieve and store onto its XML-binding interface. prepare must succeed before any data call: it
 * fills the component reference that isPrepared tests, and each data method checks that reference
 * through assertConnected. teardown clears the reference and releases the component. store turns a
 * business-object project into binding objects, stamps them with a schema version and sends them
 * as one tree. It then reads the project back through retrieve, which converts the repository tree
 * into a business object with Apdm_to_BO.
 */
package alma.obsprep.ot.persistence;

import alma.JavaContainerError.wrappers.AcsJContainerServicesEx;
import alma.ProjectRepositoryErrors.CouldNotDeleteEx;
import alma.ProjectRepositoryErrors.CouldNotQueryEx;
import alma.ProjectRepositoryIF.LightweightProjectRepository;
import alma.ProjectRepositoryIF.LightweightProjectRepositoryHelper;
import alma.ProjectRepositoryIF.LightweightProjectRepositoryJ;
import alma.ProjectRepositoryIF.LightweightProjectRepositoryOperations;
import alma.ProjectRepositoryIF.ObsProjectTreeJ;
import alma.acs.entityutil.EntityException;
import alma.entity.xmlbinding.obsproject.ObsProject;
import alma.entity.xmlbinding.obsproposal.ObsProposal;
import alma.entity.xmlbinding.schedblock.SchedBlock;
import alma.hla.runtime.obsprep.util.Log;
import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.util.ServiceProvider;

import java.util.Arrays;
import java.util.List;

public class ProjectRepositoryAcs implements IProjectRepository {
	/**
	 * IDL type id of the repository interface; prepare passes it to getDefaultComponent to obtain
	 * the default instance of that type.
	 */
	private static final String LIGHTWEIGHT_REPOSITORY_IDL = "IDL:alma/ProjectRepositoryIF/LightweightProjectRepository:1.0";
	private Log.Logger logger = Log.logger(this);
	/**
	 * Null until prepare succeeds and null again after teardown; isPrepared and assertConnected
	 * rely on this to tell whether calls may be made.
	 */
	private LightweightProjectRepositoryJ m_projRepositoryJ=null;

	ProjectRepositoryAcs(){
	}

	public void prepare() throws PersistenceException{
		ServiceProvider.RemoteAPI remoteApi;
		try {
			remoteApi = ServiceProvider.getRemoteAPI();
		} catch (ServiceProvider.RemoteConnectionException e){
			throw new PersistenceException("Cannot connect to project repository");
		}
		LightweightProjectRepository projRepository;
		try {
			// The generic component reference is narrowed to the repository interface, then
			// wrapped in the J interface, whose methods take and return binding classes such as
			// ObsProjectTreeJ.
			projRepository = LightweightProjectRepositoryHelper.narrow(remoteApi.getDefaultComponent(LIGHTWEIGHT_REPOSITORY_IDL));
			m_projRepositoryJ = remoteApi.getTransparentXmlComponent(
					LightweightProjectRepositoryJ.class, 
					projRepository, 
					LightweightProjectRepositoryOperations.class);
		} catch (AcsJContainerServicesEx ex) {
			throw new PersistenceException("ProjectRepository Error: Failed to connect via acs to repository: " + ex.getMessage(), ex);
		} 
	}

	public boolean isPrepared(){
		return m_projRepositoryJ != null;
	}


	public void teardown(){
		try {
			// A local copy keeps the reference for the release step after the field is cleared, so
			// isPrepared is already false even if releasing fails.
			LightweightProjectRepositoryJ tmpRepo = m_projRepositoryJ;
			// the component reference is cleared before the component is released
			m_projRepositoryJ = null; 
			// When teardown runs without a successful prepare, tmpRepo is null, name() throws a
			// NullPointerException, and the catch below absorbs it.
			if (ServiceProvider.hasRemoteAPI()) {
				String componentName = tmpRepo.name();
				ServiceProvider.getRemoteAPI().releaseComponent(componentName);
			}
		} catch (Exception e) {
			// do nothing
		}
	}


	public void delete(String projectUid) throws PersistenceException {
		if(projectUid == null)
			throw new IllegalArgumentException("projectId cannot be null");
		assertConnected();
		try{
			m_projRepositoryJ.delete(projectUid);
		}catch(CouldNotDeleteEx ex){
			throw new PersistenceException("ProjectRepository Error:"+ex.getMessage(), ex); 
		}
	}

	public ObsProject[] query(String query)throws PersistenceException{
		assertConnected();
		try{
			// Two round trips: lookup turns the query into matching project UIDs, then those UIDs
			// are fetched as short descriptions; the result follows the UID order lookup returns.
			final String[] resultUids = m_projRepositoryJ.lookup(query);
			return m_projRepositoryJ.retrieveShortDescription(resultUids, true);
		} catch(CouldNotQueryEx ex){
			throw new PersistenceException("ProjectRepository Error:"+ex.getMessage(), ex); 
		}
	}


	public alma.obsprep.bo.obsproject.ObsProject retrieve(String projectUid) throws PersistenceException {
		if(projectUid == null)
			throw new IllegalArgumentException("projectId cannot be null");
		assertConnected();
		logger.info("Will load project with ID = " + projectUid);
		// The bundle gathers the raw binding objects that Apdm_to_BO converts into business
		// objects.
		Apdm_to_BO.SoBundle bundle = new Apdm_to_BO.SoBundle();
		try{		
			ObsProjectTreeJ projectTree = m_projRepositoryJ.retrieve(projectUid);
			bundle.soProject = projectTree.proj;
			bundle.soProposal = projectTree.prop;
			// The repository tree carries only project, proposal and scheduling blocks, so no
			// review is supplied.
			bundle.soReview = null;
			bundle.soSchedblocks = Arrays.asList(projectTree.schedBlocks);
			logger.info("Project " +projectTree.proj.getProjectName()+ " retrieved from ProjectRepository");
		} catch(Exception ex){
			String errorMsg = "failed to retrieve Project with Id " + projectUid + " from ProjectRepository";
			logger.warning(errorMsg);
			throw new PersistenceException(errorMsg, ex);
		}
		// Conversion happens after the try block, so its errors propagate unchanged rather than as
		// a PersistenceException.
		Apdm_to_BO adm2bo = Apdm_to_BO.getInstance();
		alma.obsprep.bo.obsproject.ObsProject resultProject = adm2bo.adopt(bundle).boProject;
		return resultProject;
	}
	
	
	public alma.obsprep.bo.obsproject.ObsProject store(alma.obsprep.bo.obsproject.ObsProject project, Variant variant) throws PersistenceException {

		print("begin", project);

		assertConnected();
		// The data model version comes from a system property; when it is unset the literal text
		// "NULL" is written as the schema version.
		String ver = System.getProperty("OTDataModelVersion","NULL");

		try {
			// rewrite runs on the business-object project before any binding object is read, and
			// both of its failure types are reported as UID rewriting problems.
			MendMyStruct.rewrite(project);
		} catch (EntityException e) {
			throw new PersistenceException("Problem rewriting UIDs", e );
		} catch (UnknownEntityException e) {
			throw new PersistenceException("Problem rewriting UIDs", e );
		}


		ObsProject project_xb;
		ObsProposal prop_xb;
		SchedBlock[] sbArr_xb;

		try{

			// Each entity gets the version twice, on the object itself and on its entity header.
			project_xb = project.getCastorObject();
			project_xb.setSchemaVersion(ver);
			project_xb.getObsProjectEntity().setSchemaVersion(ver);
			prop_xb = project.getObsProposal().getCastorObject();
			prop_xb.setSchemaVersion(ver);
			prop_xb.getObsProposalEntity().setSchemaVersion(ver);
			// Scheduling blocks are collected from the observing plan; the list elements are
			// business-object SchedBlocks, and the array keeps the list's order.
			List sbRefColl = project.getObsProgram().getObsPlan().findSchedBlocks();
			sbArr_xb = new SchedBlock[sbRefColl.size()];
			for(int i=0;i<sbRefColl.size();i++){
				sbArr_xb[i] = ((alma.obsprep.bo.schedblock.SchedBlock) sbRefColl.get(i)).getCastorObject();
				sbArr_xb[i].setSchemaVersion(ver);
				sbArr_xb[i].getSchedBlockEntity().setSchemaVersion(ver);
			}


		} catch(UnknownEntityException ex){
			throw new PersistenceException("Problem decomposing project", ex);
		}
		print("end", project);
		ObsProjectTreeJ projectTree = new ObsProjectTreeJ(project_xb, prop_xb, sbArr_xb);
		try{
			m_projRepositoryJ.store(projectTree);
		} catch(Exception ex){
			throw new PersistenceException("ProjectRepository Error:"+ex.getMessage(), ex); 
		}
		// Reading the project back by its entity ID returns the repository's copy, so the caller
		// gets a freshly converted object.
		return retrieve(project.getEntityID());
	}

	private void assertConnected() throws PersistenceException {
		// Callers get an unchecked IllegalStateException, not a PersistenceException, when prepare
		// has not succeeded or teardown has run.
		if(!isPrepared())
			throw new IllegalStateException("not connected yet");
	}

	private final boolean dbg = false;
	private void print(String label, alma.obsprep.bo.obsproject.ObsProject project){
	}
}
