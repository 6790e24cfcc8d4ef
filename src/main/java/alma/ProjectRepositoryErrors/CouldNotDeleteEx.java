package alma.ProjectRepositoryErrors;

/**
 * The project repository's user exception when a project could not be deleted. Its one member, the
 * reason, travels to the client and is the message there.
 */
public final class CouldNotDeleteEx extends org.omg.CORBA.UserException
{
  public CouldNotDeleteEx ()
  {
    this ("");
  }

  public CouldNotDeleteEx (String reason)
  {
    super (reason);
  }

}
