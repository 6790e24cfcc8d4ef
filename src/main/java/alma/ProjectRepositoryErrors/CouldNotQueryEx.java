package alma.ProjectRepositoryErrors;

/**
 * The project repository's user exception when a project could not be queried. Its one member, the
 * reason, travels to the client and is the message there.
 */
public final class CouldNotQueryEx extends org.omg.CORBA.UserException
{
  public CouldNotQueryEx ()
  {
    this ("");
  }

  public CouldNotQueryEx (String reason)
  {
    super (reason);
  }

}
