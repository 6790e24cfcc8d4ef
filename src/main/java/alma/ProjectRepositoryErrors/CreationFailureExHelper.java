package alma.ProjectRepositoryErrors;

/**
 * On the wire a CreationFailureEx is its repository id, then the reason string.
 */
public final class CreationFailureExHelper
{
  public static String id ()
  {
    return "IDL:alma/ProjectRepositoryErrors/CreationFailureEx:1.0";
  }

  public static CreationFailureEx read (org.omg.CORBA.portable.InputStream istream)
  {
    istream.read_string (); // the repository id
    return new CreationFailureEx (istream.read_string ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CreationFailureEx value)
  {
    ostream.write_string (id ());
    ostream.write_string (value.getMessage () == null ? "" : value.getMessage ());
  }

}
