package alma.ProjectRepositoryIF;

/**
 * The project repository's IDL interface as a CORBA object reference.
 */
public interface LightweightProjectRepository
  extends LightweightProjectRepositoryOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
