package alma.obsprep.guiutil.jsky.image.graphics;

import java.awt.Shape;

import jsky.image.graphics.FigureGeometry;

/**
 * The geometry of an AlmaRoiRectangle: the rectangle's shape at the time it was made.
 */
public class AlmaRectangleGeometry implements FigureGeometry {

    private final Shape shape;

    public AlmaRectangleGeometry(AlmaRoiRectangle figure, Shape shape) {
        this.shape = shape;
    }

    @Override
    public Shape getShape() {
        return shape;
    }
}
