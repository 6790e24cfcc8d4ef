package alma.obsprep.ot.gui.dnd;

/**
 * Follows a drag of a client: {@link #pickup} when it starts and {@link #drop} when it ends, each
 * with a hook for what the domain must do then.
 */
public abstract class DNDAdapter {

    private boolean dragging;

    public DNDAdapter(DNDClient client) {
    }

    public boolean isDragging() {
        return dragging;
    }

    public void pickup() {
        if (!dragging) {
            dragging = true;
            domainSpecificPickup();
        }
    }

    public void drop() {
        if (dragging) {
            dragging = false;
            domainSpecificDrop();
        }
    }

    protected void domainSpecificPickup() {
    }

    protected void domainSpecificDrop() {
    }
}
