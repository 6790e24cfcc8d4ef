package alma.obsprep.guiutil.jsky.image.graphics;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.obsprep.ot.editors.spatialvisual.mapper.PatternFigure;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import jsky.image.graphics.RoiRectangle;

/**
 * An ALMA version of a RoiRectangle.
 * this class adds a reference to PatternFigure
 *
 */
public class AlmaRoiRectangle extends RoiRectangle implements PatternFigure {
	/**
	 * Stays null until setBusinessObject is called.
	 */
	private BusinessObject bo;

	/**
	 * Create a rectangle given a java rectangle
	 */
	public AlmaRoiRectangle(Rectangle2D rectangle) {
		// Uses the default fill and line colour, with a line width of 2.
		super(rectangle, DEFAULT_FILL, LINECOLOR, 2.0f, null);
	}
	
	/**
	 * Create a rectangle given its position and size
	 */
	public AlmaRoiRectangle(double x, double y, double width, double height) {
		// x and y give the upper-left corner of the rectangle.
		this(new Rectangle2D.Double(x, y, width, height));
	}
	
	/**
	 * "Update" the geometry of the figure
	 */
	
	public void updateGeometry() {
		// using the AlmaRectangleGeometry class here.
		// but we have to call this method every time shape
		// change otherwise geometry will be pointing to an old
		// shape.
		setGeometry(new AlmaRectangleGeometry(this, getShape()));
	}
	
	/**
	 * @return the business object associated with the figure
	 */
    @Override
    public BusinessObject getBusinessObject() {
    	return bo;
    }

	@Override
	public void setBusinessObject(BusinessObject mobil) {
		try {
			bo = mobil;
		} catch (ClassCastException ccx) {
			bo = null;
		}
	}

	@Override
	public void setShape(Shape newShape) {
		super.setShape(newShape);
		// Must follow super.setShape so that getShape already returns the new shape when the
		// geometry is rebuilt.
		updateGeometry();
	}
}
