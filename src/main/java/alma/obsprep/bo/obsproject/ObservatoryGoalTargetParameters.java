/*
 * Wraps the binding of one observatory goal target. A new one gets a fresh part id. Its
 * calibration properties are read as wrappers over the binding's list, and a property is added to
 * the binding before its wrapper is adopted.
 */
package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.ObservatoryGoalTargetParametersT;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;

/** A target of an observatory goal, with the fluxes known for it. */
public class ObservatoryGoalTargetParameters extends AbstractTargetParameters {

    public ObservatoryGoalTargetParameters(ObservatoryGoalTargetParametersT castor) {
        super(castor);
    }

    public static ObservatoryGoalTargetParameters createObservatoryGoalTargetParameters() {
        ObservatoryGoalTargetParametersT castor = new ObservatoryGoalTargetParametersT();
        castor.setEntityPartId(IdObjectRegistry.newPartId());
        return new ObservatoryGoalTargetParameters(castor);
    }

    @Override
    public ObservatoryGoalTargetParametersT getCastorObject() {
        return (ObservatoryGoalTargetParametersT) castorObject;
    }

    public CalibrationTargetProperties[] getCalibrationTargetProperties() {
        // A new array is built on each call, with each element wrapped through wrap.
        return getCastorObject().getCalibrationTargetPropertiesList().stream()
                .map(p -> wrap(p, CalibrationTargetProperties::new)).toArray(CalibrationTargetProperties[]::new);
    }

    public void addCalibrationTargetProperties(CalibrationTargetProperties properties) {
        // Unlike adding a target to a goal, this fires no property change.
        getCastorObject().addCalibrationTargetProperties(properties.getCastorObject());
        adopt(properties);
    }
}
