package alma.acs.entityutil;

/**
 * Stand-in for the ACS entity utilities' exception: an entity's identity (its entity id or type)
 * could not be read or written.
 */
public class EntityException extends Exception {

    public EntityException(String message) {
        super(message);
    }
}
