package alma.ProjectRepositoryErrors;

/**
 * The project repository's user exception when a project could not be created. Its one member, the
 * reason, travels to the client and is the message there.
 */
public final class CreationFailureEx extends org.omg.CORBA.UserException
{
  public CreationFailureEx ()
  {
    this ("");
  }

  public CreationFailureEx (String reason)
  {
    super (reason);
  }

}
