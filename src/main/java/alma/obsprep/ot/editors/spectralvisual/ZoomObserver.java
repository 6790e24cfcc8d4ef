package alma.obsprep.ot.editors.spectralvisual;

/**
 * Told when the range a zoomable panel shows changes.
 */
public interface ZoomObserver {

    void update(ZoomObservable source, boolean zoomed);
}
