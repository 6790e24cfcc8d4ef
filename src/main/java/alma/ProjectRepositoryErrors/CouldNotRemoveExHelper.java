package alma.ProjectRepositoryErrors;

/**
 * On the wire a CouldNotRemoveEx is its repository id, then the reason string.
 */
public final class CouldNotRemoveExHelper
{
  public static String id ()
  {
    return "IDL:alma/ProjectRepositoryErrors/CouldNotRemoveEx:1.0";
  }

  public static CouldNotRemoveEx read (org.omg.CORBA.portable.InputStream istream)
  {
    istream.read_string (); // the repository id
    return new CouldNotRemoveEx (istream.read_string ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CouldNotRemoveEx value)
  {
    ostream.write_string (id ());
    ostream.write_string (value.getMessage () == null ? "" : value.getMessage ());
  }

}
