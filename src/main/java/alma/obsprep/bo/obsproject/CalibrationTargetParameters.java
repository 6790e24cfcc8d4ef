/*
 * A calibrator the user chose: a target with an intended use, a flag for motion against the stars,
 * a solar system object and a list of flux measurements at frequencies. getClosestProperties scans
 * those measurements and picks the one whose frequency is nearest a given frequency.
 */
package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.CalibrationTargetParametersT;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;
import alma.valuetypes.Frequency;

/** A calibrator the user chose for a science goal: what it is used for and its known fluxes. */
public class CalibrationTargetParameters extends AbstractTargetParameters {

    public CalibrationTargetParameters(CalibrationTargetParametersT castor) {
        super(castor);
    }

    public static CalibrationTargetParameters createCalibrationTargetParameters() {
        CalibrationTargetParametersT castor = new CalibrationTargetParametersT();
        // A new calibrator gets only a fresh part id; every other field stays unset.
        castor.setEntityPartId(IdObjectRegistry.newPartId());
        return new CalibrationTargetParameters(castor);
    }

    @Override
    public CalibrationTargetParametersT getCastorObject() {
        return (CalibrationTargetParametersT) castorObject;
    }

    /** The calibration it is for, named as a CalType (e.g. "Phase"). */
    public String getIntendedUse() {
        return getCastorObject().getIntendedUse();
    }

    public void setIntendedUse(String use) {
        getCastorObject().setIntendedUse(use);
    }

    public boolean getNonSiderealMotion() {
        return getCastorObject().getNonSiderealMotion();
    }

    public boolean gettrueNonSiderealMotion() {
        return getNonSiderealMotion();
    }

    public String getSolarSystemObject() {
        return getCastorObject().getSolarSystemObject();
    }

    public CalibrationTargetProperties[] getCalibrationTargetProperties() {
        return getCastorObject().getCalibrationTargetPropertiesList().stream()
                .map(p -> wrap(p, CalibrationTargetProperties::new)).toArray(CalibrationTargetProperties[]::new);
    }

    public void addCalibrationTargetProperties(CalibrationTargetProperties properties) {
        getCastorObject().addCalibrationTargetProperties(properties.getCastorObject());
        adopt(properties);
    }

    /** The properties whose frequency is nearest the given one; null when none has a frequency. */
    public CalibrationTargetProperties getClosestProperties(Frequency frequency) {
        CalibrationTargetProperties closest = null;
        // Starting at Double.MAX_VALUE lets the first measurement that has a frequency win.
        double best = Double.MAX_VALUE;
        for (CalibrationTargetProperties p : getCalibrationTargetProperties()) {
            // Measurements without a frequency are skipped, so if none has a frequency the result
            // is null.
            if (p.getFrequency() != null) {
                // The given frequency is read only here, so it must be non-null unless no
                // measurement has a frequency.
                double d = Math.abs(p.getFrequency().getContentInGHz() - frequency.getContentInGHz());
                // Strict less-than keeps the earlier of two equally near measurements: with 90 and
                // 110 GHz against 100 GHz, both are 10 GHz away and the one listed first is
                // returned.
                if (d < best) {
                    best = d;
                    closest = p;
                }
            }
        }
        return closest;
    }
}
