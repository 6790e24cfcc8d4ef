package alma.userrepository.errors;

/**
 * Stand-in for the user-repository client library (alma.userrepository): the directory refused
 * a search filter.
 */
public class InvalidSearchFilterException extends UserRepositoryException {

    private static final long serialVersionUID = 1L;

    public InvalidSearchFilterException(String message, Throwable cause) {
        super(message, cause);
    }
}
