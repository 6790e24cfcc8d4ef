package alma.ProjectRepositoryErrors;

/**
 * On the wire a CouldNotStoreEx is its repository id, then the reason string.
 */
public final class CouldNotStoreExHelper
{
  public static String id ()
  {
    return "IDL:alma/ProjectRepositoryErrors/CouldNotStoreEx:1.0";
  }

  public static CouldNotStoreEx read (org.omg.CORBA.portable.InputStream istream)
  {
    istream.read_string (); // the repository id
    return new CouldNotStoreEx (istream.read_string ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CouldNotStoreEx value)
  {
    ostream.write_string (id ());
    ostream.write_string (value.getMessage () == null ? "" : value.getMessage ());
  }

}
