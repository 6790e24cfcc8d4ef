/*
 * Each operation opens a request with _request, writes its arguments, runs it with _invoke and
 * decodes the reply, inside a loop that repeats only when the ORB raises RemarshalException. An
 * exception reply whose id is not the operation's declared exception becomes org.omg.CORBA.UNKNOWN
 * naming that id; name, validate and componentState declare none, so every exception reply from
 * them ends that way. A finally block releases whichever reply stream was obtained, after a
 * return, on a throw and before a retry. Apart from the shared static id list the stub keeps no
 * state, so its operations need no calling order.
 */
package alma.ProjectRepositoryIF;

/**
 * Client stub: each operation sends a request with the arguments in IDL order and reads the reply.
 * A declared user exception is rebuilt from the exception reply by its helper and thrown.
 */
public class _LightweightProjectRepositoryStub extends org.omg.CORBA.portable.ObjectImpl
  implements alma.ProjectRepositoryIF.LightweightProjectRepository
{
  /**
   * The interface's own repository id comes first, then the id of its base, the component
   * interface.
   */
  private static String[] __ids = {"IDL:alma/ProjectRepositoryIF/LightweightProjectRepository:1.0", "IDL:alma/ACS/ACSComponent:1.0"};

  public String[] _ids ()
  {
    // A copy is returned, so a caller that changes the array cannot alter the ids every stub
    // shares.
    return (String[])__ids.clone ();
  }

  public String name ()
  {
    // Every exit other than a retry is a return or a throw, so the loop repeats only after
    // RemarshalException.
    while (true)
    {
      // Starts null, so the finally block passes null when no reply stream was obtained.
      org.omg.CORBA.portable.InputStream _in = null;
      try
      {
        // An attribute read goes out as the operation _get_name; true asks the ORB for a reply.
        org.omg.CORBA.portable.OutputStream _out = _request ("_get_name", true);
        _in = _invoke (_out);
        // The string is read before finally releases the reply stream.
        return _in.read_string ();
      }
      catch (org.omg.CORBA.portable.ApplicationException _ex)
      {
        // Keeping the exception's stream in _in lets finally release it as well.
        _in = _ex.getInputStream ();
        // name declares no user exception, so any exception reply is turned into a system
        // exception.
        throw new org.omg.CORBA.UNKNOWN ("Unexpected user exception: " + _ex.getId ());
      }
      catch (org.omg.CORBA.portable.RemarshalException _rm)
      {
        // the request is sent again
      }
      finally
      {
        // Runs after the value is read, on a throw, and before each retry.
        _releaseReply (_in);
      }
    }
  } // name

  public void remove (String obsProjID, boolean deleteDependants) throws alma.ProjectRepositoryErrors.CouldNotRemoveEx
  {
    while (true)
    {
      org.omg.CORBA.portable.InputStream _in = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _out = _request ("remove", true);
        // Arguments go out in declared order, the id string and then the flag, and the server
        // reads them in that order.
        _out.write_string (obsProjID);
        _out.write_boolean (deleteDependants);
        _in = _invoke (_out);
        // A void operation reads nothing from the reply, yet the return still passes through
        // finally.
        return;
      }
      catch (org.omg.CORBA.portable.ApplicationException _ex)
      {
        _in = _ex.getInputStream ();
        // Only a matching id is decoded; the helper skips the id string, reads the reason and
        // builds the exception, and any other id falls through to UNKNOWN.
        if (_ex.getId ().equals (alma.ProjectRepositoryErrors.CouldNotRemoveExHelper.id ()))
          throw alma.ProjectRepositoryErrors.CouldNotRemoveExHelper.read (_in);
        throw new org.omg.CORBA.UNKNOWN ("Unexpected user exception: " + _ex.getId ());
      }
      catch (org.omg.CORBA.portable.RemarshalException _rm)
      {
        // the request is sent again
      }
      finally
      {
        _releaseReply (_in);
      }
    }
  } // remove

  public String[] checkForUpdates (String[] obsProjIDs) throws alma.ProjectRepositoryErrors.CouldNotQueryEx
  {
    while (true)
    {
      org.omg.CORBA.portable.InputStream _in = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _out = _request ("checkForUpdates", true);
        // The ids travel as an EntityIDSeq through its helper, and the reply is decoded by the
        // same helper.
        alma.ProjectRepositoryIF.EntityIDSeqHelper.write (_out, obsProjIDs);
        _in = _invoke (_out);
        return alma.ProjectRepositoryIF.EntityIDSeqHelper.read (_in);
      }
      catch (org.omg.CORBA.portable.ApplicationException _ex)
      {
        _in = _ex.getInputStream ();
        // CouldNotQueryEx is the only user exception checkForUpdates declares.
        if (_ex.getId ().equals (alma.ProjectRepositoryErrors.CouldNotQueryExHelper.id ()))
          throw alma.ProjectRepositoryErrors.CouldNotQueryExHelper.read (_in);
        throw new org.omg.CORBA.UNKNOWN ("Unexpected user exception: " + _ex.getId ());
      }
      catch (org.omg.CORBA.portable.RemarshalException _rm)
      {
        // the request is sent again
      }
      finally
      {
        _releaseReply (_in);
      }
    }
  } // checkForUpdates

  public String validate (alma.xmlentity.XmlEntityStruct project)
  {
    while (true)
    {
      org.omg.CORBA.portable.InputStream _in = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _out = _request ("validate", true);
        // The project goes out through XmlEntityStructHelper, and the reply is a single string.
        alma.xmlentity.XmlEntityStructHelper.write (_out, project);
        _in = _invoke (_out);
        return _in.read_string ();
      }
      catch (org.omg.CORBA.portable.ApplicationException _ex)
      {
        _in = _ex.getInputStream ();
        // With no declared user exception, every exception reply from validate ends here.
        throw new org.omg.CORBA.UNKNOWN ("Unexpected user exception: " + _ex.getId ());
      }
      catch (org.omg.CORBA.portable.RemarshalException _rm)
      {
        // the request is sent again
      }
      finally
      {
        _releaseReply (_in);
      }
    }
  } // validate

  public void store (alma.ProjectRepositoryIF.ObsProjectTree projTree) throws alma.ProjectRepositoryErrors.CouldNotStoreEx
  {
    while (true)
    {
      org.omg.CORBA.portable.InputStream _in = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _out = _request ("store", true);
        // The whole tree goes out as the only argument, through ObsProjectTreeHelper.
        alma.ProjectRepositoryIF.ObsProjectTreeHelper.write (_out, projTree);
        _in = _invoke (_out);
        return;
      }
      catch (org.omg.CORBA.portable.ApplicationException _ex)
      {
        _in = _ex.getInputStream ();
        // A reply carrying CouldNotStoreEx is rethrown as that type; any other id is not decoded.
        if (_ex.getId ().equals (alma.ProjectRepositoryErrors.CouldNotStoreExHelper.id ()))
          throw alma.ProjectRepositoryErrors.CouldNotStoreExHelper.read (_in);
        throw new org.omg.CORBA.UNKNOWN ("Unexpected user exception: " + _ex.getId ());
      }
      catch (org.omg.CORBA.portable.RemarshalException _rm)
      {
        // the request is sent again
      }
      finally
      {
        _releaseReply (_in);
      }
    }
  } // store

  public alma.xmlentity.XmlEntityStruct[] retrieveShortDescription (String[] obsProjIds, boolean ignoreErrors) throws alma.ProjectRepositoryErrors.CouldNotQueryEx
  {
    while (true)
    {
      org.omg.CORBA.portable.InputStream _in = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _out = _request ("retrieveShortDescription", true);
        // The id sequence precedes the boolean, matching the declared parameter order.
        alma.ProjectRepositoryIF.EntityIDSeqHelper.write (_out, obsProjIds);
        _out.write_boolean (ignoreErrors);
        _in = _invoke (_out);
        // The reply is decoded as an ObsProjectSeq of XmlEntityStruct, not through
        // EntityIDSeqHelper.
        return alma.ProjectRepositoryIF.ObsProjectSeqHelper.read (_in);
      }
      catch (org.omg.CORBA.portable.ApplicationException _ex)
      {
        _in = _ex.getInputStream ();
        if (_ex.getId ().equals (alma.ProjectRepositoryErrors.CouldNotQueryExHelper.id ()))
          throw alma.ProjectRepositoryErrors.CouldNotQueryExHelper.read (_in);
        throw new org.omg.CORBA.UNKNOWN ("Unexpected user exception: " + _ex.getId ());
      }
      catch (org.omg.CORBA.portable.RemarshalException _rm)
      {
        // the request is sent again
      }
      finally
      {
        _releaseReply (_in);
      }
    }
  } // retrieveShortDescription

  public void delete (String obsProjID) throws alma.ProjectRepositoryErrors.CouldNotDeleteEx
  {
    while (true)
    {
      org.omg.CORBA.portable.InputStream _in = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _out = _request ("delete", true);
        // Only the id string is sent; a successful reply carries no value.
        _out.write_string (obsProjID);
        _in = _invoke (_out);
        return;
      }
      catch (org.omg.CORBA.portable.ApplicationException _ex)
      {
        _in = _ex.getInputStream ();
        // CouldNotDeleteEx is matched by its repository id from the helper.
        if (_ex.getId ().equals (alma.ProjectRepositoryErrors.CouldNotDeleteExHelper.id ()))
          throw alma.ProjectRepositoryErrors.CouldNotDeleteExHelper.read (_in);
        throw new org.omg.CORBA.UNKNOWN ("Unexpected user exception: " + _ex.getId ());
      }
      catch (org.omg.CORBA.portable.RemarshalException _rm)
      {
        // the request is sent again
      }
      finally
      {
        _releaseReply (_in);
      }
    }
  } // delete

  public String[] lookup (String searchSpec) throws alma.ProjectRepositoryErrors.CouldNotQueryEx
  {
    while (true)
    {
      org.omg.CORBA.portable.InputStream _in = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _out = _request ("lookup", true);
        // The search string goes out alone, and the matching ids come back as an EntityIDSeq.
        _out.write_string (searchSpec);
        _in = _invoke (_out);
        return alma.ProjectRepositoryIF.EntityIDSeqHelper.read (_in);
      }
      catch (org.omg.CORBA.portable.ApplicationException _ex)
      {
        _in = _ex.getInputStream ();
        if (_ex.getId ().equals (alma.ProjectRepositoryErrors.CouldNotQueryExHelper.id ()))
          throw alma.ProjectRepositoryErrors.CouldNotQueryExHelper.read (_in);
        throw new org.omg.CORBA.UNKNOWN ("Unexpected user exception: " + _ex.getId ());
      }
      catch (org.omg.CORBA.portable.RemarshalException _rm)
      {
        // the request is sent again
      }
      finally
      {
        _releaseReply (_in);
      }
    }
  } // lookup

  public alma.ACS.ComponentStates componentState ()
  {
    while (true)
    {
      org.omg.CORBA.portable.InputStream _in = null;
      try
      {
        // componentState is an attribute, so the request is named _get_componentState and the
        // reply is decoded by ComponentStatesHelper.
        org.omg.CORBA.portable.OutputStream _out = _request ("_get_componentState", true);
        _in = _invoke (_out);
        return alma.ACS.ComponentStatesHelper.read (_in);
      }
      catch (org.omg.CORBA.portable.ApplicationException _ex)
      {
        _in = _ex.getInputStream ();
        // No user exception is declared here, so any exception reply becomes UNKNOWN.
        throw new org.omg.CORBA.UNKNOWN ("Unexpected user exception: " + _ex.getId ());
      }
      catch (org.omg.CORBA.portable.RemarshalException _rm)
      {
        // the request is sent again
      }
      finally
      {
        _releaseReply (_in);
      }
    }
  } // componentState

  public alma.ProjectRepositoryIF.ObsProjectTree retrieve (String obsProjID) throws alma.ProjectRepositoryErrors.CouldNotRetrieveEx
  {
    while (true)
    {
      org.omg.CORBA.portable.InputStream _in = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _out = _request ("retrieve", true);
        _out.write_string (obsProjID);
        _in = _invoke (_out);
        // The returned tree is decoded by the same helper that store uses to write one.
        return alma.ProjectRepositoryIF.ObsProjectTreeHelper.read (_in);
      }
      catch (org.omg.CORBA.portable.ApplicationException _ex)
      {
        _in = _ex.getInputStream ();
        // CouldNotRetrieveEx is the one exception retrieve rebuilds; others become UNKNOWN.
        if (_ex.getId ().equals (alma.ProjectRepositoryErrors.CouldNotRetrieveExHelper.id ()))
          throw alma.ProjectRepositoryErrors.CouldNotRetrieveExHelper.read (_in);
        throw new org.omg.CORBA.UNKNOWN ("Unexpected user exception: " + _ex.getId ());
      }
      catch (org.omg.CORBA.portable.RemarshalException _rm)
      {
        // the request is sent again
      }
      finally
      {
        _releaseReply (_in);
      }
    }
  } // retrieve

  public String createObsProject (String PI, String name) throws alma.ProjectRepositoryErrors.CreationFailureEx
  {
    while (true)
    {
      org.omg.CORBA.portable.InputStream _in = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _out = _request ("createObsProject", true);
        // PI is written before name, in declared parameter order.
        _out.write_string (PI);
        _out.write_string (name);
        _in = _invoke (_out);
        // The reply string is returned as read.
        return _in.read_string ();
      }
      catch (org.omg.CORBA.portable.ApplicationException _ex)
      {
        _in = _ex.getInputStream ();
        // A CreationFailureEx reply is decoded into its reason and thrown; any other id becomes
        // UNKNOWN.
        if (_ex.getId ().equals (alma.ProjectRepositoryErrors.CreationFailureExHelper.id ()))
          throw alma.ProjectRepositoryErrors.CreationFailureExHelper.read (_in);
        throw new org.omg.CORBA.UNKNOWN ("Unexpected user exception: " + _ex.getId ());
      }
      catch (org.omg.CORBA.portable.RemarshalException _rm)
      {
        // the request is sent again
      }
      finally
      {
        _releaseReply (_in);
      }
    }
  } // createObsProject

} // class _LightweightProjectRepositoryStub
