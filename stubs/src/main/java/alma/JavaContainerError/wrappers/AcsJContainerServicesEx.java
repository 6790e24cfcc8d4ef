package alma.JavaContainerError.wrappers;

/**
 * Stand-in for the ACS container error "container services" (type JavaContainerError), as a
 * checked exception: a component could not be obtained or released through the container.
 */
public class AcsJContainerServicesEx extends Exception {

    public AcsJContainerServicesEx(String message) {
        super(message);
    }

    public AcsJContainerServicesEx(String message, Throwable cause) {
        super(message, cause);
    }
}
