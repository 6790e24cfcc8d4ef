/*
 * Holds a Rectangle document and splits it across five submodels: coordinates, long, short,
 * PA-long and spacing values. setonlyDocument points each submodel at the matching part of the
 * rectangle without publishing. setDocument does the same, then publishes all five. update changes
 * nothing and returns null.
 */
package alma.obsprep.ot.models.obsproject;

import alma.obsprep.bo.obsproject.Rectangle;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.models.valuetypes.CoordsModel;
import alma.obsprep.ot.models.valuetypes.UserUnitValueUnitPairModel;
import alma.obsprep.ot.models.valuetypes.ValueUnitPairModel;

public class RectangleModel extends Model {

	private CoordsModel coordsModel = null;
	private ValueUnitPairModel longModel = null;
	private ValueUnitPairModel shortModel = null;
	private ValueUnitPairModel paLongModel = null;
	private UserUnitValueUnitPairModel spacingModel = null;

	/**
	 * Submodels are created empty and registered before setDocument, so they exist when it wires
	 * them to the rectangle.
	 */
	public  RectangleModel(Object _document) {
		super(_document);
		coordsModel = new CoordsModel(null);
		longModel = new ValueUnitPairModel (null);
		shortModel = new ValueUnitPairModel      (null);
		paLongModel = new ValueUnitPairModel(null);
		spacingModel = new  UserUnitValueUnitPairModel(null);		
		registerSubModel(coordsModel);
		registerSubModel(longModel);	
		registerSubModel(shortModel);	
		registerSubModel(paLongModel);	
		registerSubModel(spacingModel);	
		setDocument(_document);
	}
	
	private Rectangle getRectangle(){
		return (Rectangle)getDocument();
	}
	
	public CoordsModel getCoordsModel() {
		return coordsModel;
	}

	public ValueUnitPairModel getLongModel() {
		return longModel;
	}

	public ValueUnitPairModel getShortModel() {
		return shortModel;
	}
	
	public ValueUnitPairModel getPALongModel(){
		return paLongModel;
	}

	public UserUnitValueUnitPairModel getSpacingModel(){
		return spacingModel;
	}
	
	@Override
	public void publish() {
		// With no rectangle nothing is published; otherwise the five submodels publish in a fixed
		// order.
		if(getRectangle() != null) {
			getCoordsModel().publish();
			getLongModel().publish();
			getShortModel().publish();
			getPALongModel().publish();
			getSpacingModel().publish();			
		}
	}

	@Override
	public Object update(Editor source, FieldID fid, Object value) {
		
		return null;
	}

	
	@Override
	public void setonlyDocument(Object _document) {
		// Assigns the field directly. A null document leaves the submodels on their previous
		// parts, and a non-Rectangle document fails on the cast.
		this.document = _document;
		if(_document != null) {
			Rectangle rct = getRectangle();
			// The coordinates model gets the whole rectangle, while the value models each get one
			// part.
			getCoordsModel().setonlyDocument(rct);
			getLongModel().setonlyDocument(rct.getLong());
			getShortModel().setonlyDocument(rct.getShort());
			getPALongModel().setonlyDocument(rct.getPALong());
			getSpacingModel().setonlyDocument(rct.getSpacing());			
		}
		
	}
	
	@Override
	public void setDocument(Object _document) {
		// Wiring must come before publish so the submodels publish the new rectangle's values.
		setonlyDocument(_document);
		publish();
	}

	
}
