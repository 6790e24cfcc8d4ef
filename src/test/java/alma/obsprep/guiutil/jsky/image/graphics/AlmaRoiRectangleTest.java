/*
 * Checks that AlmaRoiRectangle keeps its geometry in step with its shape.
 */
package alma.obsprep.guiutil.jsky.image.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.geom.Rectangle2D;

import org.junit.Test;

public class AlmaRoiRectangleTest {

    /** The figure's geometry follows each new shape. */
    @Test
    public void rebuildsGeometryForEachShape() {
        AlmaRoiRectangle roi = new AlmaRoiRectangle(10, 20, 30, 40);
        // The four numbers are x, y, width and height, as in Rectangle2D.Double.
        assertEquals(new Rectangle2D.Double(10, 20, 30, 40), roi.getShape());

        Rectangle2D moved = new Rectangle2D.Double(0, 0, 5, 5);
        roi.setShape(moved);
        AlmaRectangleGeometry geometry = (AlmaRectangleGeometry) roi.getGeometry();
        // The geometry holds the very object given to setShape, not a copy.
        assertSame(moved, geometry.getShape());
    }
}
