/*
 * Binds a PerformanceParameters document to its editor through six value/unit sub-models: angular
 * resolution, largest scale, sensitivity, representative frequency, allowed margin and frequency
 * width. setDocument points each sub-model at the matching child of the document. publish pushes
 * the document's own fields, antenna beam sizes and baseline data to the editor, then asks each
 * sub-model to publish. update turns editor strings into booleans or numbers, writes them into the
 * document and returns the converted value. A subscriber on the frequency and angular-resolution
 * sub-models keeps beam sizes and the sensitivity display in step with edits.
 */
package alma.obsprep.ot.models.sciencegoals;

import alma.observatorycharacteristics.capabilities.AlmaCapabilities;
import alma.obsprep.bo.enumerations.Antenna;
import alma.obsprep.bo.enumerations.Array;
import alma.obsprep.bo.obsproject.PerformanceParameters;
import alma.obsprep.bo.obsproject.SpectralSetupParameters;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.guiutil.mvc.ModelChangeSubscriber;
import alma.obsprep.guiutil.mvc.OutOfRangeException;
import alma.obsprep.guiutil.mvc.verifiers.DoubleVerifier;
import alma.obsprep.ot.editors.sciencegoals.SfiControlParameterEditor;
import alma.obsprep.ot.models.valuetypes.SensitivityFormModel;
import alma.obsprep.ot.models.valuetypes.UserUnitValueUnitPairModel;
import alma.obsprep.ot.models.valuetypes.ValueUnitPairModel;
import alma.valuetypes.Frequency;
import alma.valuetypes.Length;

public class SfiControlParameterModel extends Model {

    private UserUnitValueUnitPairModel angularResolutionModel = new UserUnitValueUnitPairModel(null);

    private ValueUnitPairModel largestScaleModel = new ValueUnitPairModel(null);

    private UserUnitValueUnitPairModel sensitivityModel = new SensitivityFormModel(null);

    private ValueUnitPairModel frequencyModel =
        new ValueUnitPairModel(
                null,
                SfiControlParameterEditor.FID_FREQUENCY_VALUE,
                SfiControlParameterEditor.FID_FREQUENCY_UNIT);

    private ValueUnitPairModel allowedMargin;

    private UserUnitValueUnitPairModel frequencyWidthModel = new UserUnitValueUnitPairModel(null);

    public SfiControlParameterModel(PerformanceParameters performanceParameters) {
        super(performanceParameters);

        // Given the editor's allowed-margin value and unit field ids, as frequencyModel is given
        // the frequency ones, so its publications target those editor fields.
        allowedMargin = new ValueUnitPairModel(null,
                SfiControlParameterEditor.FID_ALLOWED_MARGIN_VALUE, SfiControlParameterEditor.FID_ALLOWED_MARGIN_UNIT);

        registerSubModel(angularResolutionModel);
        registerSubModel(largestScaleModel);
        registerSubModel(sensitivityModel);
        registerSubModel(frequencyModel);
        registerSubModel(allowedMargin);

        // A frequency change recomputes the 12 m and 7 m antenna beam sizes and the synthesized
        // beams of the longest baselines, and it republishes sensitivity so its display follows
        // the new frequency. An angular-resolution change only
        // republishes sensitivity.
        ModelChangeSubscriber subscriber = new ModelChangeSubscriber() {

            // Sub-models are told apart by reference, so only the two instances subscribed below
            // reach either branch.
            public void modelChanged(Model model, FieldID field, Object data) {
                if (model == frequencyModel) {
                    PerformanceParameters pp = getPerformanceParameters();
                    if (pp != null) {
                        // On a frequency change the beams are computed from the representative sky
                        // frequency, whereas publish() computes them from
                        // getRepresentativeFrequency().
                        Frequency frequency = pp.getRepresentativeSkyFrequency();
                        publishBeamsizeDependent(frequency);
                    }
                    // Sensitivity is republished even when no document is bound, in which case the
                    // beam fields are left as they were.
                    sensitivityModel.publish();
                } else if (model == angularResolutionModel) {
                    sensitivityModel.publish();
                }
            }
        };
        frequencyModel.subscribe(subscriber);
        angularResolutionModel.subscribe(subscriber);
    }

    public UserUnitValueUnitPairModel getAngularResolutionModel() {
        return angularResolutionModel;
    }

    public ValueUnitPairModel getFrequencyModel() {
        return frequencyModel;
    }

    public ValueUnitPairModel getLargestScaleModel() {
        return largestScaleModel;
    }

    public UserUnitValueUnitPairModel getSensitivityModel() {
        return sensitivityModel;
    }

    public ValueUnitPairModel getFeedbackModel() {
        return ((SensitivityFormModel) sensitivityModel).getFeedbackModel();
    }

    public ValueUnitPairModel getAllowedMargin() {
        return allowedMargin;
    }

    public UserUnitValueUnitPairModel getFrequencyWidthModel() {
        return frequencyWidthModel;
    }

    /**
     * Casts whatever setDocument stored, so a document of another type fails here with a
     * ClassCastException rather than when it is set.
     */
    public PerformanceParameters getPerformanceParameters() {
        return (PerformanceParameters) getDocument();
    }

    /**
     * Document fields are pushed only while a document is bound, but the sub-models are always
     * asked to publish, so with a null document each publishes its own state.
     */
    public void publish() {
        if (getPerformanceParameters() != null) {
            PerformanceParameters pp = getPerformanceParameters();
            publish(SfiControlParameterEditor.FID_FREQUENCY_MEASURES, pp
                    .getDesiredSensitivityFrequencyMeasure());
            publish(SfiControlParameterEditor.FID_FREQUENCYWIDTH, pp.getSensitivityFrequencyWidth());
            publishBeamsizeDependent(getPerformanceParameters().getRepresentativeFrequency());
            publish(SfiControlParameterEditor.FID_ISPOINTSOURCE
                    , Boolean.valueOf(pp.getIsPointSource()));
            publish(SfiControlParameterEditor.FID_DYNAMICRANGE, Double.valueOf(pp
                    .getDesiredDynamicRange()));
            publish(SfiControlParameterEditor.FID_ACAOBSERVATION, Boolean.valueOf(pp.getUseACA()));
            publish(SfiControlParameterEditor.FID_NEEDSMORETIME, Boolean
                    .valueOf(pp.getNeedsMoreTime()));
            publish(SfiControlParameterEditor.FID_ISTIMECONST, Boolean.valueOf(pp
                    .getIsTimeConstrained()));
            // The temporal parameters are read without a null check, so a document without them
            // throws a NullPointerException here.
            publish(SfiControlParameterEditor.FID_START_TIME, pp.getTemporalParameters()
                    .getStartTime());
            publish(SfiControlParameterEditor.FID_END_TIME, pp.getTemporalParameters().getEndTime());
            publish(SfiControlParameterEditor.FID_TEMPORAL_NOTE, pp
                    .getTemporalParameters().getNote());

            // When there are no spectral setup parameters the spectral type field is simply not
            // published and keeps its previous value.
            SpectralSetupParameters spectralSetupParameters = pp.getSpectralSetupParameters();
            if (spectralSetupParameters != null) {
                publish(SfiControlParameterEditor.FID_SPECTRALTYPE, spectralSetupParameters
                        .getSpectralType());
            }
        }

        angularResolutionModel.publish();
        largestScaleModel.publish();
        sensitivityModel.publish();
        frequencyModel.publish();
        allowedMargin.publish();
        frequencyWidthModel.publish();
    }

    /**
     * Publishes four beam values for one frequency: the 12 m and 7 m antenna beams, and the
     * synthesized beam of the longest baseline and of the compact-array longest baseline, together
     * with both baseline lengths.
     */
    private void publishBeamsizeDependent(Frequency frequency) {
        publish(SfiControlParameterEditor.FID_BEAMSIZE_12M, Antenna.ANTENNA_12M.getBeamSize(frequency));
        publish(SfiControlParameterEditor.FID_BEAMSIZE_7M, Antenna.ANTENNA_7M.getBeamSize(frequency));

        Length maxBaseline = AlmaCapabilities.getInstance().getMaxBaseline();
        // The length is converted in place to its friendly unit before publishing, so the editor
        // shows it in that unit and the synthesized beam below is computed from the converted
        // value.
        maxBaseline.convertToUnit(maxBaseline.getFriendlyUnit());
        publish(SfiControlParameterEditor.FID_MAXBASELINE_LENGTH, maxBaseline);
        publish(SfiControlParameterEditor.FID_MAXBASELINE_BEAMSIZE
                , Array.syntheticBeamsize(frequency, maxBaseline));

        Length compactMaxBaseline = AlmaCapabilities.getInstance().getCompactMaxBaseline();
        compactMaxBaseline.convertToUnit(compactMaxBaseline.getFriendlyUnit());
        publish(SfiControlParameterEditor.FID_COMPACTMAXBASELINE_LENGTH
                , compactMaxBaseline);
        publish(SfiControlParameterEditor.FID_COMPACTMAXBASELINE_BEAMSIZE
                , Array.syntheticBeamsize(frequency, compactMaxBaseline));
    }

    /**
     * result starts as the raw editor value, so the time, note and unrecognised fields return
     * exactly what the editor sent.
     */
    public Object update(Editor source, FieldID field, Object data) {
        Object result = data;

        if (field.equals(SfiControlParameterEditor.FID_FREQUENCY_MEASURES)) {
            data = (String) data;
            getPerformanceParameters().setDesiredSensitivityFrequencyMeasure(
                    (String) data);
            // The sensitivity frequency width is derived from the chosen measure, so it is
            // republished as soon as the measure changes.
            publish(SfiControlParameterEditor.FID_FREQUENCYWIDTH,
                    getPerformanceParameters().getSensitivityFrequencyWidth());
            result = data;
        } else if (field.equals(SfiControlParameterEditor.FID_ISPOINTSOURCE)) {
            // Only the exact text "Point Source" yields true; any other string, or null, records
            // an extended source.
            Boolean isPointSource = "Point Source".equals((String) data);
            getPerformanceParameters().setIsPointSource(isPointSource.booleanValue());
            result = isPointSource;
            if (isPointSource.booleanValue()) {
                // Setting the largest scale to zero if the source is a point source.
                getPerformanceParameters().getDesiredLargestScale().setContent(0.0);
                largestScaleModel.publish();
            }
        } else if (field.equals(SfiControlParameterEditor.FID_DYNAMICRANGE)) {
            // If parseDouble throws either exception the value stays 0, so entering "abc" stores
            // and echoes a dynamic range of 0.0.
            double value = 0;
            try {
                value = DoubleVerifier.parseDouble(
                        (String) data, 0, Double.MAX_VALUE);
            } catch (OutOfRangeException e) {
            } catch (NumberFormatException e) {
            }
            getPerformanceParameters().setDesiredDynamicRange(value);
            result = new Double(value);
        } else if (field.equals(SfiControlParameterEditor.FID_ACAOBSERVATION)) {

            // Only "Yes" turns the ACA option on; any other text, including null, turns it off.
            Boolean useACA = "Yes".equals((String) data);
            getPerformanceParameters().setUseACA(useACA.booleanValue());
            result = useACA;
        } else if (field.equals(SfiControlParameterEditor.FID_ISTIMECONST)) {
            // Unlike the branches above, equals is called on the data itself, so a null value
            // throws a NullPointerException here and in the next branch.
            boolean isTimeConstrained = ((String) data).equals("Yes");
            getPerformanceParameters().setIsTimeConstrained(isTimeConstrained);
            result = isTimeConstrained;
        } else if (field.equals(SfiControlParameterEditor.FID_NEEDSMORETIME)) {
            boolean needsMoreTime = ((String) data).equals("Yes");
            getPerformanceParameters().setNeedsMoreTime(needsMoreTime);
            result = needsMoreTime;
        } else if (field.equals(SfiControlParameterEditor.FID_START_TIME)) {
            // These three store the editor string unchanged and return it as received.
            getPerformanceParameters().getTemporalParameters().setStartTime((String) data);
        } else if (field.equals(SfiControlParameterEditor.FID_END_TIME)) {
            getPerformanceParameters().getTemporalParameters().setEndTime((String) data);
        } else if (field.equals(SfiControlParameterEditor.FID_TEMPORAL_NOTE)) {
            getPerformanceParameters().getTemporalParameters().setNote((String) data);
        }
        return result;
    }

    public void setDocument(Object document) {
        // The superclass stores the document first, so getPerformanceParameters() below already
        // returns the new one.
        super.setDocument(document);
        PerformanceParameters pp = getPerformanceParameters();
        // With a null document the sub-models are not rebound and keep pointing at the previous
        // document's children.
        if (pp != null) {
            angularResolutionModel.setDocument(pp.getDesiredAngularResolution());
            largestScaleModel.setDocument(pp.getDesiredLargestScale());
            sensitivityModel.setDocument(pp.getDesiredSensitivity());
            frequencyModel.setDocument(pp.getRepresentativeFrequency());
            allowedMargin.setDocument(pp.getTemporalParameters().getAllowedMargin());
            frequencyWidthModel.setDocument(pp.getDesiredSensitivityReferenceFrequencyWidth());
        }
    }
}
