/*
 * Adapts one ScienceGoal to summary table columns 0 to 10. getSummaryValueAt reads each column
 * from the goal's sole target, spectral setup, performance and calibration parameters.
 * parseSummaryValueAt turns cell text into typed values, and setSummaryValueAt writes those values
 * back into the goal. load fills a goal from a string array: it parses every column, attaches a
 * new TargetParameters and a new SpectralSetupParameters holding one science spectral window, and
 * only then applies the values column by column, so that the setters find the objects they
 * navigate to. Coordinate columns are read as J2000 and stored after switching to J2000.
 */
package alma.obsprep.ot.editors.misc;

import alma.hla.runtime.obsprep.bo.ValueUnitPair;
import alma.obsprep.bo.obsproject.CalibrationSetupParameters;
import alma.obsprep.bo.obsproject.Rectangle;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproject.ScienceSpectralWindow;
import alma.obsprep.bo.obsproject.SinglePoint;
import alma.obsprep.bo.obsproject.SpectralSetupParameters;
import alma.obsprep.bo.obsproject.TargetParameters;
import alma.obsprep.guiutil.mvc.InvalidCoordException;
import alma.obsprep.ot.models.misc.SummaryTableRow;
import alma.obsprep.util.Convert;
import alma.obsprep.util.TextUtils;
import alma.valuetypes.Frequency;
import alma.valuetypes.Latitude;
import alma.valuetypes.Longitude;
import alma.valuetypes.Sensitivity;
import alma.valuetypes.SkyCoordinates;
import alma.valuetypes.UserAngle;

/**
 * View of only a subset of ScienceGoal properties, those that are shown in the summary table.
 *
 */
public class ScienceGoalSummaryTableColumnsSubset extends ScienceGoalSummaryTableColumns {

    /**
     * The goal that every column reads and writes; getSummaryTableRow also returns it as the table
     * row itself.
     */
    private ScienceGoal scienceGoal;

    public ScienceGoalSummaryTableColumnsSubset(ScienceGoal scienceGoal) {
	this.scienceGoal = scienceGoal;
    }

    @Override
    public SummaryTableRow getSummaryTableRow() {
	return scienceGoal;
    }

    @Override
    public Object getSummaryValueAt(int column) {
	Object result = null;
	switch (column) {
	    case 0: result = scienceGoal.getName(); break;
	    // Columns 1 to 4 go through getSoleTargetParameters, so they expect the goal to hold
	    // target parameters, as load sets up.
	    case 1: result = scienceGoal.getSoleTargetParameters().getSourceName(); break;
	    case 2: result = FieldTypeLabelConverter.convert(scienceGoal.getSoleTargetParameters().getType()); break;
	    // Coordinates are shown converted to J2000 whatever system is stored, which matches the
	    // J2000 values that setSummaryValueAt writes.
	    case 3: result = scienceGoal.getSoleTargetParameters().getSourceCoordinates().getJ2000SkyCoordinates().getLongitude(); break;
	    case 4: result = scienceGoal.getSoleTargetParameters().getSourceCoordinates().getJ2000SkyCoordinates().getLatitude(); break;
	    case 5: result = scienceGoal.getSpectralSetupParameters().getType(); break;
	    case 6:
		// Column 6 reuses column 5's value: a spectral scan gets a null transition cell, and a
		// missing representative window also gives null.
		if (SpectralSetupParameters.TYPE_SCAN.equals(getSummaryValueAt(5))) {
		    result = null;
		}
		else {
		    ScienceSpectralWindow window = scienceGoal.getSpectralSetupParameters().getRepresentativeSpectralWindow();
		    result = (window != null ? window.getTransitionName() : null);
		}
		break;
	    case 7: result = scienceGoal.getPerformanceParameters().getRepresentativeFrequency(); break;
	    case 8: result = scienceGoal.getPerformanceParameters().getDesiredAngularResolution(); break;
	    case 9: result = scienceGoal.getPerformanceParameters().getDesiredSensitivity(); break;
	    case 10: result = scienceGoal.getCalibrationSetupParameters().getSelection(); break;
	}
	return result;
    }

    @Override
    public boolean isSummaryCellEditable(int column) {
	// Every column accepts edits, including 6; setSummaryValueAt ignores a column 6 edit when the
	// spectral type is a scan.
	return true;
    }

    /**
     * @param value as a parsed value, and not as the Java class to use in the JTable!
     */
    @Override
    public void setSummaryValueAt(Object value, int column) {
	switch (column) {
	    case 0:
		scienceGoal.setName((String) value);
		break;
	    case 1:
		scienceGoal.getSoleTargetParameters().setSourceName((String) value);
		break;
	    case 2:
		scienceGoal.getSoleTargetParameters().setType(FieldTypeLabelConverter.convert((String) value));
		break;
	    case 3:
		Longitude longitude = (Longitude) value;
		// Switches the stored coordinates to J2000 before overwriting the longitude, so the
		// untouched latitude is converted too and both angles end up in the same system.
		storeInJ2000();
		scienceGoal.getSoleTargetParameters().getSourceCoordinates().getLongitude().setContentAndUnit(longitude);
		break;
	    case 4:
		Latitude latitude = (Latitude) value;
		storeInJ2000();
		scienceGoal.getSoleTargetParameters().getSourceCoordinates().getLatitude().setContentAndUnit(latitude);
		break;
	    case 5:
		scienceGoal.getSpectralSetupParameters().setType((String) value);
		break;
	    case 6:
		String type = scienceGoal.getSpectralSetupParameters().getType();
		if (!SpectralSetupParameters.TYPE_SCAN.equals(type)) {
		    ScienceSpectralWindow window = scienceGoal.getSpectralSetupParameters().getRepresentativeSpectralWindow();
		    if (window != null) {
			window.setTransitionName((String) value);
		    }
		}
		break;
	    case 7:
		Frequency frequency = (Frequency) value;
		// The frequency goes into both the spectral setup's sole frequency and the performance
		// parameters' representative frequency, which column 7 reads back. Content and unit are
		// copied into the existing objects rather than replacing them.
		scienceGoal.getSpectralSetupParameters().getSoleFrequency().setContent(frequency.getContent());
		scienceGoal.getSpectralSetupParameters().getSoleFrequency().setUnit(frequency.getUnit());
		scienceGoal.getPerformanceParameters().getRepresentativeFrequency().setContent(frequency.getContent());
		scienceGoal.getPerformanceParameters().getRepresentativeFrequency().setUnit(frequency.getUnit());
		break;
	    case 8:
		UserAngle angle = (UserAngle) value;
		scienceGoal.getPerformanceParameters().getDesiredAngularResolution().setContent(angle.getContent());
		scienceGoal.getPerformanceParameters().getDesiredAngularResolution().setUnit(angle.getUnit());
		break;
	    case 9:
		Sensitivity sensitivity = (Sensitivity) value;
		scienceGoal.getPerformanceParameters().getDesiredSensitivity().setContent(sensitivity.getContent());
		scienceGoal.getPerformanceParameters().getDesiredSensitivity().setUnit(sensitivity.getUnit());
		break;
	    case 10:
		scienceGoal.getCalibrationSetupParameters().setSelection((String) value);
		break;
	}
    }

    /** Columns 3 and 4 are J2000: source coordinates of another system are converted to J2000 first. */
    private void storeInJ2000() {
	SkyCoordinates coordinates = scienceGoal.getSoleTargetParameters().getSourceCoordinates();
	// Conversion happens only for a non-J2000 system; the J2000 equivalent is computed before
	// setSystem changes the tag, so it is derived from the old system.
	if (!SkyCoordinates.SYSTEM_J2000.equals(coordinates.getSystem())) {
	    SkyCoordinates j2000 = coordinates.getJ2000SkyCoordinates();
	    coordinates.setSystem(SkyCoordinates.SYSTEM_J2000);
	    coordinates.getLongitude().setContentAndUnit(j2000.getLongitude());
	    coordinates.getLatitude().setContentAndUnit(j2000.getLatitude());
	}
    }

    @Override
    public Object parseSummaryValueAt(String value, int column) {
	ValueUnitPairParser parser = new ValueUnitPairParser();
	Object result = null;
	switch (column) {
	    case 0: result = value; break;
	    case 1: result = value; break;
	    // Columns 2, 5 and 10 match the text against a list of known values.
	    case 2: result = TextUtils.getChoice(value, FieldTypeLabelConverter.getKnownFieldTypeLabelList(), false);
		break;
	    // Sexagesimal text is tried first, and a NumberFormatException falls back to
	    // value-with-unit parsing. An InvalidCoordException is rethrown as an
	    // IllegalArgumentException.
	    case 3: Longitude longitude = Longitude.createLongitude();
		try {
		    longitude.setContent(Convert.HHMMSSToDeg(value));
		}
		catch (NumberFormatException e) {
		    // Text that is not sexagesimal goes to the value-with-unit parser, whose result
		    // replaces the freshly created longitude.
		    longitude = (Longitude) parser.parse(value, Longitude.class);
		}
		catch (InvalidCoordException e) {
		    throw new IllegalArgumentException(e.getMessage(), e);
		}
		result = longitude;
		break;
	    case 4: Latitude latitude = Latitude.createLatitude();
		try {
		    latitude.setContent(Convert.DDMMSSToDeg(value));
		}
		catch (NumberFormatException e) {
		    latitude = (Latitude) parser.parse(value, Latitude.class);
		}
		catch (InvalidCoordException e) {
		    throw new IllegalArgumentException(e.getMessage(), e);
		}
		result = latitude;
		break;
	    case 5: result = TextUtils.getChoice(value, SpectralSetupParameters.getKnownTypeList(), false); break;
	    case 6: result = value; break;
	    case 7:
	    case 8:
	    case 9: Class summaryColumnClass = getSummaryColumnClass(column);
		    ValueUnitPair pair = parser.parse(value, summaryColumnClass);
		    // If the text does not parse, columns 7 to 9 get the parser's default for the column
		    // class instead of null.
		    result = (pair != null ? pair : parser.getDefault(summaryColumnClass)); break;
	    case 10: result = TextUtils.getChoice(value, CalibrationSetupParameters.getKnownSelectionList(), false); break;
	    // A column outside 0 to 10 throws here, whereas getSummaryValueAt and setSummaryValueAt
	    // ignore it.
	    default: throw new RuntimeException(String.format("Invalid column number (%d)", column));
	}
	return result;
    }

    @Override
    public void load(String[] data) {
	// A row whose length differs from the column count is dropped silently, leaving the goal
	// untouched.
	if (data.length != getSummaryColumnCount()) {
	    return;
	}
	Object[] values = new Object[data.length];
	for (int column = 0; column < getSummaryColumnCount(); column++) {
	    // All columns are parsed before any object is created or attached, so a parse exception
	    // leaves the goal unchanged.
	    values[column] = parseSummaryValueAt(data[column], column);
	}
	TargetParameters targetParameters = TargetParameters.createTargetParameters();
	// Converting the label in column 2 gives the type constant that picks the initial field: a
	// rectangle for a single rectangle, a single point for multiple points, and no field
	// otherwise.
	String fieldTypeLabel = FieldTypeLabelConverter.convert((String) values[2]);
	if (TargetParameters.TYPE_F_SINGLERECTANGLE.equals(fieldTypeLabel)) {
	    targetParameters.addField(Rectangle.createRectangle());
	}
	else if (TargetParameters.TYPE_F_MULTIPLEPOINTS.equals(fieldTypeLabel)) {
	    targetParameters.addField(SinglePoint.createSinglePoint());
	}
	scienceGoal.addTargetParameters(targetParameters);

	SpectralSetupParameters spectralSetupParameters = SpectralSetupParameters.createSpectralSetupParameters();
	spectralSetupParameters.getType();
	// The new setup is emptied and given exactly one ScienceSpectralWindow before it replaces the
	// goal's spectral setup.
	spectralSetupParameters.clearAbstractScienceSpectralWindow();
	spectralSetupParameters.addAbstractScienceSpectralWindow(ScienceSpectralWindow.createScienceSpectralWindow());
	scienceGoal.setSpectralSetupParameters(spectralSetupParameters);

	// Values are applied in column order, so the type set by column 5 is already in place when
	// column 6 checks for a scan.
	for (int column = 0; column < getSummaryColumnCount(); column++) {
	    setSummaryValueAt(values[column], column);
	}
    }
}
