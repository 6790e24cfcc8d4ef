package alma.ProjectRepositoryErrors;

/**
 * The project repository's user exception when a project could not be stored. Its one member, the
 * reason, travels to the client and is the message there.
 */
public final class CouldNotStoreEx extends org.omg.CORBA.UserException
{
  public CouldNotStoreEx ()
  {
    this ("");
  }

  public CouldNotStoreEx (String reason)
  {
    super (reason);
  }

}
