package alma.obsprep.ot.editors.spectralvisual;

/**
 * A panel that shows part of a range (zoomed) or all of it.
 */
public interface ZoomObservable {

    double getAbsoluteMax();

    double getAbsoluteMin();

    double getMax();

    double getMin();

    void setMax(double max);

    void setMin(double min);

    boolean isZoomed();

    void addObserver(ZoomObserver observer);

    void deleteObserver(ZoomObserver observer);

    void notifyObservers();
}
