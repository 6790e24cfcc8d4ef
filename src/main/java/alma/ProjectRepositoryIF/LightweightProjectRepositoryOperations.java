/*
 * Declares the repository operations that _LightweightProjectRepositoryStub sends over the wire,
 * and LightweightProjectRepository adds the CORBA object side. Each operation except validate
 * declares exactly one user exception, which the stub decodes by matching its repository id.
 */
package alma.ProjectRepositoryIF;

/**
 * The operations of the project repository component. name() and componentState() come from the
 * component base interface.
 */
public interface LightweightProjectRepositoryOperations
  extends alma.ACS.ACSComponentOperations
{
  /**
   * Unlike delete, remove also sends a deleteDependants flag after the id.
   */
  void remove (String obsProjID, boolean deleteDependants) throws alma.ProjectRepositoryErrors.CouldNotRemoveEx;

  String[] checkForUpdates (String[] obsProjIDs) throws alma.ProjectRepositoryErrors.CouldNotQueryEx;

  String validate (alma.xmlentity.XmlEntityStruct project);

  void store (alma.ProjectRepositoryIF.ObsProjectTree projTree) throws alma.ProjectRepositoryErrors.CouldNotStoreEx;

  /**
   * Returns XML entity structs; LightweightProjectRepositoryJ declares the same operation with
   * ObsProject binding objects.
   */
  alma.xmlentity.XmlEntityStruct[] retrieveShortDescription (String[] obsProjIds, boolean ignoreErrors) throws alma.ProjectRepositoryErrors.CouldNotQueryEx;

  void delete (String obsProjID) throws alma.ProjectRepositoryErrors.CouldNotDeleteEx;

  String[] lookup (String searchSpec) throws alma.ProjectRepositoryErrors.CouldNotQueryEx;

  alma.ProjectRepositoryIF.ObsProjectTree retrieve (String obsProjID) throws alma.ProjectRepositoryErrors.CouldNotRetrieveEx;

  /**
   * The stub writes PI first, then name, and returns the reply string.
   */
  String createObsProject (String PI, String name) throws alma.ProjectRepositoryErrors.CreationFailureEx;

}
