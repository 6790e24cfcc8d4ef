package jsky.coords;

import java.awt.geom.Point2D;

/**
 * Stand-in for the JSky interface of the same name (no registry serves JSky): conversions between
 * the screen coordinates of an image display, image coordinates (FITS pixels, 1 at the centre of
 * the first pixel, y upwards) and world coordinates (RA, Dec in degrees). Each converts the point
 * in place; with isDistance it is a distance, not a position. A conversion to or from world
 * coordinates throws an IllegalStateException when there is no WCS.
 */
public interface CoordinateConverter {

    /** @return true if the image has a world coordinate system */
    boolean isWCS();

    void imageToScreenCoords(Point2D.Double p, boolean isDistance);

    void screenToImageCoords(Point2D.Double p, boolean isDistance);

    void imageToWorldCoords(Point2D.Double p, boolean isDistance);

    void worldToScreenCoords(Point2D.Double p, boolean isDistance);
}
