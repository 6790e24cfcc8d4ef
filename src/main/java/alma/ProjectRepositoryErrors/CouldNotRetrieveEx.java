package alma.ProjectRepositoryErrors;

/**
 * The project repository's user exception when a project could not be retrieved. Its one member, the
 * reason, travels to the client and is the message there.
 */
public final class CouldNotRetrieveEx extends org.omg.CORBA.UserException
{
  public CouldNotRetrieveEx ()
  {
    this ("");
  }

  public CouldNotRetrieveEx (String reason)
  {
    super (reason);
  }

}
