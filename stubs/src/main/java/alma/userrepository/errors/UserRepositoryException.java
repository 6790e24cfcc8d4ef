package alma.userrepository.errors;

/**
 * Stand-in for the user-repository client library (alma.userrepository): a failure of a
 * directory operation.
 */
public class UserRepositoryException extends Exception {

    private static final long serialVersionUID = 1L;

    public UserRepositoryException(String message, Throwable cause) {
        super(message, cause);
    }
}
