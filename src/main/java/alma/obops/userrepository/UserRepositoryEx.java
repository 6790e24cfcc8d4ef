package alma.obops.userrepository;

/**
 * A failure of the user repository, for example a directory search that failed.
 */
public class UserRepositoryEx extends Exception {

	private static final long serialVersionUID = 1L;

	public UserRepositoryEx(Throwable cause) {
		super(cause);
	}
}
