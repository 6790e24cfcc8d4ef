package alma.userrepository.roledirectory;

/**
 * Stand-in for the user-repository client library (alma.userrepository): a session on the
 * role directory.
 */
public interface RoleDirectorySession {
}
