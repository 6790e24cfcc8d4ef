package alma.ProjectRepositoryErrors;

/**
 * On the wire a CouldNotQueryEx is its repository id, then the reason string.
 */
public final class CouldNotQueryExHelper
{
  public static String id ()
  {
    return "IDL:alma/ProjectRepositoryErrors/CouldNotQueryEx:1.0";
  }

  public static CouldNotQueryEx read (org.omg.CORBA.portable.InputStream istream)
  {
    istream.read_string (); // the repository id
    return new CouldNotQueryEx (istream.read_string ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CouldNotQueryEx value)
  {
    ostream.write_string (id ());
    ostream.write_string (value.getMessage () == null ? "" : value.getMessage ());
  }

}
