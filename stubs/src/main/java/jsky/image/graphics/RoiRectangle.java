package jsky.image.graphics;

import java.awt.Color;
import java.awt.Paint;
import java.awt.Shape;

/**
 * Stand-in for the JSky class of the same name (no registry serves JSky): a region-of-interest
 * rectangle figure drawn over an image, with the geometry it is edited through. The stand-in
 * keeps the shape and geometry only; it draws nothing.
 */
public class RoiRectangle {

    public static final Paint DEFAULT_FILL = new Color(255, 255, 0, 40);
    public static final Paint LINECOLOR = Color.yellow;

    private Shape shape;
    private FigureGeometry geometry;

    /**
     * @param shape      the rectangle, stored through {@link #setShape(Shape)}
     * @param fill       the fill (for drawing)
     * @param outline    the outline colour (for drawing)
     * @param lineWidth  the outline width (for drawing)
     * @param interactor the interaction that edits the figure, or null
     */
    public RoiRectangle(Shape shape, Paint fill, Paint outline, float lineWidth, Object interactor) {
        setShape(shape);
    }

    public Shape getShape() {
        return shape;
    }

    public void setShape(Shape shape) {
        this.shape = shape;
    }

    public FigureGeometry getGeometry() {
        return geometry;
    }

    public void setGeometry(FigureGeometry geometry) {
        this.geometry = geometry;
    }
}
