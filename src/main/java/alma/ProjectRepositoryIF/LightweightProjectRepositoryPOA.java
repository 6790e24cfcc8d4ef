/*
 * Server-side skeleton that turns incoming requests into calls on the
 * LightweightProjectRepositoryOperations methods a subclass implements. _invoke looks up the
 * operation name in a static table and reads the arguments in their declared order. It creates a
 * normal reply before calling the implementation and then writes the result into it. If a declared
 * repository exception is thrown, the reply is replaced by an exception reply that carries the
 * exception, written by its helper.
 */
package alma.ProjectRepositoryIF;

public abstract class LightweightProjectRepositoryPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, alma.ProjectRepositoryIF.LightweightProjectRepositoryOperations
{
  /**
   * Maps each operation name, including the _get_ forms of the name and componentState attributes,
   * to its case number in the _invoke switch. Adding an operation needs a matching entry both here
   * and in the switch.
   */
  private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
  static
  {
	  m_opsHash.put ( "_get_name", new java.lang.Integer(0));
	  m_opsHash.put ( "remove", new java.lang.Integer(1));
	  m_opsHash.put ( "checkForUpdates", new java.lang.Integer(2));
	  m_opsHash.put ( "validate", new java.lang.Integer(3));
	  m_opsHash.put ( "store", new java.lang.Integer(4));
	  m_opsHash.put ( "retrieveShortDescription", new java.lang.Integer(5));
	  m_opsHash.put ( "delete", new java.lang.Integer(6));
	  m_opsHash.put ( "lookup", new java.lang.Integer(7));
	  m_opsHash.put ( "_get_componentState", new java.lang.Integer(8));
	  m_opsHash.put ( "retrieve", new java.lang.Integer(9));
	  m_opsHash.put ( "createObsProject", new java.lang.Integer(10));
  }
  /**
   * The most-derived interface id comes first, followed by the inherited ACSComponent id;
   * _all_interfaces returns this same array for every POA and object id.
   */
  private String[] ids = {"IDL:alma/ProjectRepositoryIF/LightweightProjectRepository:1.0", "IDL:alma/ACS/ACSComponent:1.0"};
  public alma.ProjectRepositoryIF.LightweightProjectRepository _this() 
  {
    // Gets the reference through the inherited _this_object and narrows it, so the caller receives
    // a typed reference rather than a generic object.
    return LightweightProjectRepositoryHelper.narrow(
    super._this_object());
  }

  public alma.ProjectRepositoryIF.LightweightProjectRepository _this(org.omg.CORBA.ORB orb) 
  {
    return LightweightProjectRepositoryHelper.narrow(
    super._this_object(orb));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // A name missing from the table yields null and becomes BAD_OPERATION, which stops an unknown
    // request before it reaches the switch.
    Integer opsIndex = (Integer)m_opsHash.get ( method );
    if ( null == opsIndex )
      throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
    switch ( opsIndex.intValue() )
    {
      case 0: // _get_name
      {
		// Attribute reads declare no exception, so the value goes straight into a normal reply.
		_out = handler.createReply();
		_out.write_string ( name() );
      }
      break;
      case 1: // remove
      {
		try {
			// The arguments are read before the reply is created, in the order the client wrote
			// them: the id first, then the boolean.
			String obsProjID = _input.read_string();
			boolean deleteDependants = _input.read_boolean();
			_out = handler.createReply();
			remove(obsProjID, deleteDependants);
		} catch(alma.ProjectRepositoryErrors.CouldNotRemoveEx _ex) {
			// The normal reply created earlier is discarded in favour of an exception reply, so
			// the client receives only the exception.
			_out = handler.createExceptionReply();
			alma.ProjectRepositoryErrors.CouldNotRemoveExHelper.write(_out, _ex);
		}
      }
      break;
      case 2: // checkForUpdates
      {
		try {
			// The ids arrive as a count followed by strings, and the ids returned by the
			// implementation are sent back in the same form.
			String obsProjIDs[] = alma.ProjectRepositoryIF.EntityIDSeqHelper.read(_input);
			_out = handler.createReply();
			alma.ProjectRepositoryIF.EntityIDSeqHelper.write(_out, checkForUpdates(obsProjIDs));
		} catch(alma.ProjectRepositoryErrors.CouldNotQueryEx _ex) {
			_out = handler.createExceptionReply();
			alma.ProjectRepositoryErrors.CouldNotQueryExHelper.write(_out, _ex);
		}
      }
      break;
      case 3: // validate
      {
		// validate declares no exception, so any failure other than a system exception is reported
		// through its returned string.
		alma.xmlentity.XmlEntityStruct project = alma.xmlentity.XmlEntityStructHelper.read(_input);
		_out = handler.createReply();
		_out.write_string ( validate(project) );
      }
      break;
      case 4: // store
      {
		try {
			alma.ProjectRepositoryIF.ObsProjectTree projTree = alma.ProjectRepositoryIF.ObsProjectTreeHelper.read(_input);
			_out = handler.createReply();
			store(projTree);
		} catch(alma.ProjectRepositoryErrors.CouldNotStoreEx _ex) {
			_out = handler.createExceptionReply();
			alma.ProjectRepositoryErrors.CouldNotStoreExHelper.write(_out, _ex);
		}
      }
      break;
      case 5: // retrieveShortDescription
      {
		try {
			String obsProjIds[] = alma.ProjectRepositoryIF.EntityIDSeqHelper.read(_input);
			boolean ignoreErrors = _input.read_boolean();
			_out = handler.createReply();
			// The result goes out as an ObsProjectSeq, that is, a count followed by one
			// XmlEntityStruct per entry.
			alma.ProjectRepositoryIF.ObsProjectSeqHelper.write(_out, retrieveShortDescription(obsProjIds, ignoreErrors));
		} catch(alma.ProjectRepositoryErrors.CouldNotQueryEx _ex) {
			_out = handler.createExceptionReply();
			alma.ProjectRepositoryErrors.CouldNotQueryExHelper.write(_out, _ex);
		}
      }
      break;
      case 6: // delete
      {
		try {
			String obsProjID = _input.read_string();
			_out = handler.createReply();
			delete(obsProjID);
		} catch(alma.ProjectRepositoryErrors.CouldNotDeleteEx _ex) {
			_out = handler.createExceptionReply();
			alma.ProjectRepositoryErrors.CouldNotDeleteExHelper.write(_out, _ex);
		}
      }
      break;
      case 7: // lookup
      {
		try {
			// The search spec is read as a bare string, which matches what EntitySearchSpecHelper
			// would read.
			String searchSpec = _input.read_string();
			_out = handler.createReply();
			alma.ProjectRepositoryIF.EntityIDSeqHelper.write(_out, lookup(searchSpec));
		} catch(alma.ProjectRepositoryErrors.CouldNotQueryEx _ex) {
			_out = handler.createExceptionReply();
			alma.ProjectRepositoryErrors.CouldNotQueryExHelper.write(_out, _ex);
		}
      }
      break;
      case 8: // _get_componentState
      {
		_out = handler.createReply();
		// The componentState attribute is written by the ACS ComponentStatesHelper, with no
		// exception path.
		alma.ACS.ComponentStatesHelper.write(_out, componentState() );
      }
      break;
      case 9: // retrieve
      {
		try {
			String obsProjID = _input.read_string();
			_out = handler.createReply();
			// The whole tree is written back in the order project, proposal, scheduling blocks, as
			// set by ObsProjectTreeHelper.
			alma.ProjectRepositoryIF.ObsProjectTreeHelper.write(_out, retrieve(obsProjID));
		} catch(alma.ProjectRepositoryErrors.CouldNotRetrieveEx _ex) {
			_out = handler.createExceptionReply();
			alma.ProjectRepositoryErrors.CouldNotRetrieveExHelper.write(_out, _ex);
		}
      }
      break;
      case 10: // createObsProject
      {
		try {
			// PI is read before name, matching the order of the parameters in the client's
			// request.
			String PI = _input.read_string();
			String name = _input.read_string();
			_out = handler.createReply();
			_out.write_string ( createObsProject(PI, name) );
		} catch(alma.ProjectRepositoryErrors.CreationFailureEx _ex) {
			_out = handler.createExceptionReply();
			alma.ProjectRepositoryErrors.CreationFailureExHelper.write(_out, _ex);
		}
      }
      break;
    }

    // Holds either the reply or the exception reply; undeclared runtime exceptions from the
    // implementation leave _invoke without reaching this line.
    return _out;
  }

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return ids;
  }

}
