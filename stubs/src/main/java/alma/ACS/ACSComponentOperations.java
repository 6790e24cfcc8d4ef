package alma.ACS;

/**
 * Stand-in for the ACS framework interface ACSComponent: the two attributes every component
 * has. The project repository's interface inherits them.
 */
public interface ACSComponentOperations {
    /** The component's name. */
    String name();

    /** The component's life-cycle state. */
    ComponentStates componentState();
}
