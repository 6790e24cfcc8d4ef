package alma.obsprep.ot.gui.dnd;

/**
 * A component that objects are dragged from or dropped on.
 */
public interface DNDClient {
}
