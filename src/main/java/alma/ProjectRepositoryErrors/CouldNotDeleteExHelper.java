package alma.ProjectRepositoryErrors;

/**
 * On the wire a CouldNotDeleteEx is its repository id, then the reason string.
 */
public final class CouldNotDeleteExHelper
{
  public static String id ()
  {
    return "IDL:alma/ProjectRepositoryErrors/CouldNotDeleteEx:1.0";
  }

  public static CouldNotDeleteEx read (org.omg.CORBA.portable.InputStream istream)
  {
    istream.read_string (); // the repository id
    return new CouldNotDeleteEx (istream.read_string ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CouldNotDeleteEx value)
  {
    ostream.write_string (id ());
    ostream.write_string (value.getMessage () == null ? "" : value.getMessage ());
  }

}
