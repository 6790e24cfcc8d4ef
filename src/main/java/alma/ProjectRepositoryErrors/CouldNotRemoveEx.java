package alma.ProjectRepositoryErrors;

/**
 * The project repository's user exception when a project could not be removed. Its one member, the
 * reason, travels to the client and is the message there.
 */
public final class CouldNotRemoveEx extends org.omg.CORBA.UserException
{
  public CouldNotRemoveEx ()
  {
    this ("");
  }

  public CouldNotRemoveEx (String reason)
  {
    super (reason);
  }

}
