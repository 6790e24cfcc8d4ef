/*
 * Tie servant that passes every repository operation on to a separate
 * LightweightProjectRepositoryOperations object, so the implementation does not have to extend the
 * skeleton. The inherited _invoke unmarshals each request and calls these methods, and each one
 * passes its arguments, result and declared exception through unchanged. A POA given to the
 * constructor replaces the default POA used for this servant.
 */
package alma.ProjectRepositoryIF;

import org.omg.PortableServer.POA;

public class LightweightProjectRepositoryPOATie extends LightweightProjectRepositoryPOA
{

  /**
   * All forwarded calls go to this object; it can be swapped through _delegate(delegate), and
   * calls made after the swap reach the new target.
   */
  private LightweightProjectRepositoryOperations _delegate;

  /**
   * Stays null when the one-argument constructor is used, and _default_POA then falls back to the
   * superclass.
   */
  private POA _poa;
  public LightweightProjectRepositoryPOATie(LightweightProjectRepositoryOperations delegate)
  {
    this._delegate = delegate;
  }
  public LightweightProjectRepositoryPOATie(LightweightProjectRepositoryOperations delegate, POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public alma.ProjectRepositoryIF.LightweightProjectRepository _this()
  {
    // Narrowing the inherited _this_object result gives a typed reference for this tie.
    return LightweightProjectRepositoryHelper.narrow(_this_object());
  }
  public alma.ProjectRepositoryIF.LightweightProjectRepository _this(org.omg.CORBA.ORB orb)
  {
    return LightweightProjectRepositoryHelper.narrow(_this_object(orb));
  }
  public LightweightProjectRepositoryOperations _delegate()
  {
    return this._delegate;
  }
  public void _delegate(LightweightProjectRepositoryOperations delegate)
  {
    this._delegate = delegate;
  }
  /**
   * Returns the POA supplied at construction when there is one, otherwise the one chosen by
   * Servant.
   */
  public POA _default_POA()
  {
    if (_poa != null)
    {
      return _poa;
    }
    else
    {
      return super._default_POA();
    }
  }
  public String name()
  {
    return _delegate.name();
  } // name

  /**
   * The deep flag is the deleteDependants boolean that the skeleton reads from the request.
   */
  public void remove(String obsProjID, boolean deep) throws alma.ProjectRepositoryErrors.CouldNotRemoveEx
  {
    _delegate.remove(obsProjID, deep);
  } // remove

  public String[] checkForUpdates(String obsProjIDs[]) throws alma.ProjectRepositoryErrors.CouldNotQueryEx
  {
    return _delegate.checkForUpdates(obsProjIDs);
  } // checkForUpdates

  public String validate(alma.xmlentity.XmlEntityStruct proj)
  {
    return _delegate.validate(proj);
  } // validate

  public void store(alma.ProjectRepositoryIF.ObsProjectTree projTree) throws alma.ProjectRepositoryErrors.CouldNotStoreEx
  {
    _delegate.store(projTree);
  } // store

  /**
   * The ignoreErrors flag is passed through unchanged; how it is applied is left entirely to the
   * delegate.
   */
  public alma.xmlentity.XmlEntityStruct[] retrieveShortDescription(String obsProjIds[], boolean ignoreErrors) throws alma.ProjectRepositoryErrors.CouldNotQueryEx
  {
    return _delegate.retrieveShortDescription(obsProjIds, ignoreErrors);
  } // retrieveShortDescription

  public void delete(String obsProjID) throws alma.ProjectRepositoryErrors.CouldNotDeleteEx
  {
    _delegate.delete(obsProjID);
  } // delete

  public String[] lookup(String spec) throws alma.ProjectRepositoryErrors.CouldNotQueryEx
  {
    return _delegate.lookup(spec);
  } // lookup

  public alma.ACS.ComponentStates componentState()
  {
    return _delegate.componentState();
  } // componentState

  public alma.ProjectRepositoryIF.ObsProjectTree retrieve(String obsProjID) throws alma.ProjectRepositoryErrors.CouldNotRetrieveEx
  {
    return _delegate.retrieve(obsProjID);
  } // retrieve

  public String createObsProject(String PI, String name) throws alma.ProjectRepositoryErrors.CreationFailureEx
  {
    return _delegate.createObsProject(PI, name);
  } // createObsProject

} // class LightweightProjectRepositoryPOATie
