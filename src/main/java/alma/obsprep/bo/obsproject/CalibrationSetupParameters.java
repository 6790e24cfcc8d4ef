/*
 * Holds a science goal's calibration choice in a Castor CalibrationSetupParametersT: a selection
 * string, either "system" or "user", plus the calibrator targets and catalogue queries the user
 * gave. The add methods append the child's Castor object to the matching list and then adopt the
 * business object. The array getters wrap each Castor element back into a business object.
 */
package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.CalibrationSetupParametersT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;

/** How a goal is calibrated: with calibrators the system chooses or the user gives. */
public class CalibrationSetupParameters extends BusinessObject implements CompositionChild {

    public static final String SELECTION_SYSTEM = "system";
    public static final String SELECTION_USER = "user";

    public CalibrationSetupParameters(CalibrationSetupParametersT castor) {
        super(castor);
    }

    @Override
    public CalibrationSetupParametersT getCastorObject() {
        return (CalibrationSetupParametersT) castorObject;
    }

    public static String[] getKnownSelectionList() {
        // A new array is built on each call, so callers may change it without touching the
        // constants.
        return new String[] {SELECTION_SYSTEM, SELECTION_USER};
    }

    public String getSelection() {
        return getCastorObject().getSelection();
    }

    public void setSelection(String selection) {
        String old = getSelection();
        getCastorObject().setSelection(selection);
        firePropertyChange("selection", old, selection);
    }

    public boolean isSystemDefinedCalibration() {
        // Anything other than exactly "user" counts as system-defined, including null or an
        // unknown string.
        return !SELECTION_USER.equals(getSelection());
    }

    /** The calibrators the user chose. */
    public CalibrationTargetParameters[] getCalibrationTargetParameters() {
        return getCastorObject().getCalibrationTargetParametersList().stream()
                .map(c -> wrap(c, CalibrationTargetParameters::new)).toArray(CalibrationTargetParameters[]::new);
    }

    public void addCalibrationTargetParameters(CalibrationTargetParameters ctp) {
        // No property change is fired here, unlike setSelection, so listeners get no event when a
        // calibrator or a query is added.
        getCastorObject().addCalibrationTargetParameters(ctp.getCastorObject());
        adopt(ctp);
    }

    /** The catalogue queries the user gave for calibrators. */
    public QuerySource[] getQuerySource() {
        return getCastorObject().getQuerySourceList().stream().map(q -> wrap(q, QuerySource::new)).toArray(QuerySource[]::new);
    }

    public void addQuerySource(QuerySource qs) {
        getCastorObject().addQuerySource(qs.getCastorObject());
        adopt(qs);
    }
}
