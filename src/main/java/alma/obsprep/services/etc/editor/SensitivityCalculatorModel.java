/*
 * Holds a SensitivityCalculatorParams document and wraps its source position, frequency, bandwidth
 * and each array's sensitivity and integration time in sub-models built on those same value
 * objects. The polarization and water-vapour combos and the two calculate buttons come in through
 * update. A calculation writes its results into the arrays' value objects, then publishes the
 * outcome message and republishes every field so the widgets show the new numbers. Array order is
 * 12 m, 7 m, total power throughout.
 */
package alma.obsprep.services.etc.editor;

import alma.observatorycharacteristics.site.SiteCharacteristics;
import alma.obsprep.bo.enumerations.Polarization;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.models.valuetypes.CoordsModel;
import alma.obsprep.ot.models.valuetypes.UserUnitValueUnitPairModel;
import alma.obsprep.ot.models.valuetypes.ValueUnitPairModel;
import alma.obsprep.services.etc.ExposureTimeCalculator;
import alma.obsprep.services.etc.SourceNeverVisibleException;
import alma.obsprep.services.experts.InvalidFrequencyException;
import alma.valuetypes.Frequency;
import alma.valuetypes.Latitude;

/**
 * Model of the sensitivity calculator: its parameters in sub-models, and the two calculations,
 * the sensitivity of each array from its integration time and the reverse.
 */
public class SensitivityCalculatorModel extends Model {

    public static final FieldID POLARIZATION_FID = new FieldID("etcPolarization");
    public static final FieldID WATER_VAPOUR_FID = new FieldID("etcWaterVapour");
    public static final FieldID CALCULATE_SENSITIVITY_FID = new FieldID("etcCalculateSensitivity");
    public static final FieldID CALCULATE_TIME_FID = new FieldID("etcCalculateTime");
    public static final FieldID MESSAGE_FID = new FieldID("etcMessage");

    /**
     * This is the single document, and every sub-model below is built on one of its values, so it
     * must be initialised first.
     */
    private final SensitivityCalculatorParams params = new SensitivityCalculatorParams();
    private final CoordsModel raDecModel = new CoordsModel(params.getRaDec().getCoordinates());
    private final ValueUnitPairModel frequencyModel = new ValueUnitPairModel(params.getObservingFrequency());
    private final UserUnitValueUnitPairModel bandwidthModel = new UserUnitValueUnitPairModel(params.getBandwidth());
    /** The 12 m sensitivity; its document is a Sensitivity. */
    public final UserUnitValueUnitPairModel sensitivity12mModel = new UserUnitValueUnitPairModel(params.array12m.getSensitivity());
    public final UserUnitValueUnitPairModel sensitivity7mModel = new UserUnitValueUnitPairModel(params.array7m.getSensitivity());
    public final UserUnitValueUnitPairModel sensitivityTpModel = new UserUnitValueUnitPairModel(params.arrayTp.getSensitivity());
    /**
     * Filled in the constructor, index by index, from the params' arrays.
     */
    private final ValueUnitPairModel[] timeModels = new ValueUnitPairModel[3];

    public SensitivityCalculatorModel() {
        super(null);
        setonlyDocument(params);
        for (int i = 0; i < timeModels.length; i++) {
            timeModels[i] = new ValueUnitPairModel(params.getArrays()[i].getIntegrationTime());
        }
        // Each sub-model is registered so that publish reaches it through getSubModels.
        for (Model m : new Model[] {raDecModel, frequencyModel, bandwidthModel, sensitivity12mModel,
                sensitivity7mModel, sensitivityTpModel, timeModels[0], timeModels[1], timeModels[2]}) {
            registerSubModel(m);
        }
    }

    public SensitivityCalculatorParams getParams() {
        return params;
    }

    public CoordsModel getRaDecModel() {
        return raDecModel;
    }

    public ValueUnitPairModel getFrequencyModel() {
        return frequencyModel;
    }

    public UserUnitValueUnitPairModel getBandwidthModel() {
        return bandwidthModel;
    }

    /** The sensitivity models of the 12 m, 7 m and total-power arrays. */
    public UserUnitValueUnitPairModel[] getSensitivityModels() {
        // Returns a new array on each call, as getTimeModels returns a copy, so callers cannot
        // replace the stored entries.
        return new UserUnitValueUnitPairModel[] {sensitivity12mModel, sensitivity7mModel, sensitivityTpModel};
    }

    public ValueUnitPairModel[] getTimeModels() {
        return timeModels.clone();
    }

    public void publish() {
        // The combos take labels, not values: the polarization's label, and the water-vapour label
        // at the stored index.
        publish(POLARIZATION_FID, params.getPolarization().getLabel());
        publish(WATER_VAPOUR_FID, WaterVaporColumns.getLabels()[params.getWvIndex()]);
        for (Model m : getSubModels()) {
            m.publish();
        }
    }

    public Object update(Editor source, FieldID fid, Object value) {
        if (fid == POLARIZATION_FID) {
            for (Polarization p : Polarization.values()) {
                // A label that matches no polarization leaves the setting unchanged.
                if (p.getLabel().equals(value)) {
                    params.setPolarization(p);
                }
            }
        } else if (fid == WATER_VAPOUR_FID) {
            // The index is the label's position in WaterVaporColumns' list, the same list the
            // editor's combo shows.
            params.setWvIndex(java.util.Arrays.asList(WaterVaporColumns.getLabels()).indexOf(value));
        } else if (fid == CALCULATE_SENSITIVITY_FID || fid == CALCULATE_TIME_FID) {
            // The message goes out first, then all fields are republished so the new sensitivities
            // or times appear; for the button fields, null is returned instead of the value.
            publish(MESSAGE_FID, calculate(fid == CALCULATE_SENSITIVITY_FID));
            publish();
            return null;
        }
        return value;
    }

    /**
     * Works out the sensitivity of each array from its time, or the time from its sensitivity.
     * @return "" or why it could not
     */
    public String calculate(boolean sensitivityFromTime) {
        Latitude site = SiteCharacteristics.getInstance().getObsLatitude();
        // The per-polarization bandwidth times the polarization's factor, in Hz; for example, 2
        // GHz with a factor of 2 gives 4e9 Hz.
        Frequency bandwidth = Frequency.createFrequency(params.getBandwidth().getContentInUnits(Frequency.UNIT_HZ)
                * params.getPolarization().getFactor(), Frequency.UNIT_HZ);
        try {
            for (SensitivityCalculatorParams.ArrayParams a : params.getArrays()) {
                // Skipped arrays keep their old values; with one antenna an interferometer has 1 ×
                // 0 = 0 pairs, and the calculator divides by that count.
                if (a.getNumAntennas() < (a.getArray().isInterferometry() ? 2 : 1)) {
                    continue;
                }
                if (sensitivityFromTime) {
                    // Results are written into the array's own value objects, which the
                    // sensitivity and time sub-models show after the republish.
                    a.getSensitivity().setContentAndUnit(ExposureTimeCalculator.pointSourceSensitivity(a.getIntegrationTime(),
                            params.getObservingFrequency(), bandwidth, params.getRaDec().getCoordinates(),
                            a.getNumAntennas(), a.getArray(), site, params.getWvIndex()));
                } else {
                    a.getIntegrationTime().setContentAndUnit(ExposureTimeCalculator.pointSourceExposureTime(a.getSensitivity(),
                            params.getObservingFrequency(), bandwidth, params.getRaDec().getCoordinates(),
                            a.getNumAntennas(), a.getArray(), site, params.getWvIndex()));
                }
            }
            return "";
        } catch (InvalidFrequencyException | SourceNeverVisibleException e) {
            return e.getMessage();
        }
    }
}
