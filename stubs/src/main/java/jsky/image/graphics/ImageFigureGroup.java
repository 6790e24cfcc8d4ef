package jsky.image.graphics;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the JSky class of the same name (no registry serves JSky): a group of figures over
 * an image, in screen coordinates, that moves as one.
 */
public class ImageFigureGroup {

    private final List<Shape> figures = new ArrayList<>();

    public void add(Shape figure) {
        figures.add(figure);
    }

    public void translate(double dx, double dy) {
        AffineTransform move = AffineTransform.getTranslateInstance(dx, dy);
        figures.replaceAll(move::createTransformedShape);
    }

    /** @return the bounding box of the figures (empty at the origin for no figures) */
    public Rectangle2D getBounds() {
        Rectangle2D bounds = null;
        for (Shape s : figures) {
            bounds = bounds == null ? s.getBounds2D() : bounds.createUnion(s.getBounds2D());
        }
        return bounds == null ? new Rectangle2D.Double() : bounds;
    }
}
