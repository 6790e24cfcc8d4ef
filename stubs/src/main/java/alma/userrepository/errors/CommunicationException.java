package alma.userrepository.errors;

/**
 * Stand-in for the user-repository client library (alma.userrepository): the directory could
 * not be reached.
 */
public class CommunicationException extends UserRepositoryException {

    private static final long serialVersionUID = 1L;

    public CommunicationException(String message, Throwable cause) {
        super(message, cause);
    }
}
