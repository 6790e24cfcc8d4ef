/*
 * Passes LightweightProjectRepository object references into and out of Anys and CORBA streams,
 * and narrows untyped references to the typed interface. read and extract both route the raw
 * reference through narrow. narrow returns an instance of the interface unchanged, checks any
 * other reference with _is_a, and wraps a matching one in a _LightweightProjectRepositoryStub that
 * shares the reference's delegate. unchecked_narrow does the same wrapping but skips the type
 * check.
 */
package alma.ProjectRepositoryIF;


public final class LightweightProjectRepositoryHelper
{
  public static void insert (org.omg.CORBA.Any a, alma.ProjectRepositoryIF.LightweightProjectRepository that)
  {
    // The reference is stored as a generic object, so extract has to narrow it again.
    a.insert_Object (that);
  }

  public static alma.ProjectRepositoryIF.LightweightProjectRepository extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  // A fresh interface TypeCode is built on every call
  public static org.omg.CORBA.TypeCode type ()
  {
    return org.omg.CORBA.ORB.init ().create_interface_tc (alma.ProjectRepositoryIF.LightweightProjectRepositoryHelper.id (), "LightweightProjectRepository");
  }

  public static String id ()
  {
    return _id;
  }

  private static final String _id = "IDL:alma/ProjectRepositoryIF/LightweightProjectRepository:1.0";

  public static alma.ProjectRepositoryIF.LightweightProjectRepository read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.ProjectRepositoryIF.LightweightProjectRepository value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static alma.ProjectRepositoryIF.LightweightProjectRepository narrow (java.lang.Object obj)
  {
    // Anything that is neither the interface nor a CORBA object ends in BAD_PARAM; because null
    // fails both instanceof tests, null does too here, unlike the other overload.
    if (obj instanceof alma.ProjectRepositoryIF.LightweightProjectRepository)
      return (alma.ProjectRepositoryIF.LightweightProjectRepository)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object)obj);
    throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
  }

  public static alma.ProjectRepositoryIF.LightweightProjectRepository narrow (org.omg.CORBA.Object obj)
  {
    // A null reference narrows to null, so read and extract give null back for a nil reference.
    if (obj == null)
      return null;
    else if (obj instanceof alma.ProjectRepositoryIF.LightweightProjectRepository)
      return (alma.ProjectRepositoryIF.LightweightProjectRepository)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    else
    {
      // The new stub takes over the existing delegate, so its calls go to the same remote object
      // the untyped reference pointed at.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _LightweightProjectRepositoryStub stub = new _LightweightProjectRepositoryStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Unlike narrow, this makes no _is_a query, so a reference of any interface is wrapped in the
   * stub without complaint.
   */
  public static alma.ProjectRepositoryIF.LightweightProjectRepository unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof alma.ProjectRepositoryIF.LightweightProjectRepository)
      return (alma.ProjectRepositoryIF.LightweightProjectRepository)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _LightweightProjectRepositoryStub stub = new _LightweightProjectRepositoryStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
