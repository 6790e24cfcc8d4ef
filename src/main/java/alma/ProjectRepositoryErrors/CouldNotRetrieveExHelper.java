package alma.ProjectRepositoryErrors;

/**
 * On the wire a CouldNotRetrieveEx is its repository id, then the reason string.
 */
public final class CouldNotRetrieveExHelper
{
  public static String id ()
  {
    return "IDL:alma/ProjectRepositoryErrors/CouldNotRetrieveEx:1.0";
  }

  public static CouldNotRetrieveEx read (org.omg.CORBA.portable.InputStream istream)
  {
    istream.read_string (); // the repository id
    return new CouldNotRetrieveEx (istream.read_string ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CouldNotRetrieveEx value)
  {
    ostream.write_string (id ());
    ostream.write_string (value.getMessage () == null ? "" : value.getMessage ());
  }

}
