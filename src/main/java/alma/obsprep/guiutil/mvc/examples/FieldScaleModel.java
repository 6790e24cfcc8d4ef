/*
 * Keeps a FieldScaleParameters document and three sub-models, each editing one part of it.
 * setonlyDocument hands each sub-model its part, and publish sends the antenna label, lets each
 * sub-model publish, then sends the beam size. The beam size is also sent again when the frequency
 * sub-model reports a change, or when update accepts a new antenna label.
 */
package alma.obsprep.guiutil.mvc.examples;

import alma.obsprep.bo.enumerations.Antenna;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.guiutil.mvc.ModelChangeSubscriber;
import alma.obsprep.ot.models.valuetypes.UserUnitValueUnitPairModel;
import alma.obsprep.ot.models.valuetypes.ValueUnitPairModel;

/**
 * Demo model of {@link FieldScaleParameters}. The frequency, resolution and largest scale are
 * edited in sub-models; the beam size of the chosen antenna at the frequency is published under
 * {@link FieldScaleEditor#BEAMSIZE_FID} whenever the antenna or the frequency changes.
 */
public class FieldScaleModel extends Model
{
    /**
     * Created with no document; each gets its real part in setonlyDocument, the constructor's last
     * step.
     */
    private final ValueUnitPairModel frequencyModel = new ValueUnitPairModel(null);
    private final UserUnitValueUnitPairModel resolutionModel = new UserUnitValueUnitPairModel(null);
    private final ValueUnitPairModel largestScaleModel = new ValueUnitPairModel(null);

    public FieldScaleModel(Object document)
    {
        super(document);
        registerSubModel(frequencyModel);
        registerSubModel(resolutionModel);
        registerSubModel(largestScaleModel);
        // Any change reported by the frequency sub-model, whatever its field id, republishes the
        // beam size, because the beam size depends on the frequency.
        frequencyModel.subscribe(new ModelChangeSubscriber()
        {
            public void modelChanged(Model source, FieldID fid, Object value)
            {
                publishBeamsize();
            }
        });
        // Runs after the sub-models are registered and subscribed. A null document hands null to
        // all three.
        setonlyDocument(document);
    }

    public ValueUnitPairModel getFrequencyModel()
    {
        return frequencyModel;
    }

    public UserUnitValueUnitPairModel getResolutionModel()
    {
        return resolutionModel;
    }

    public ValueUnitPairModel getLargestScaleModel()
    {
        return largestScaleModel;
    }

    public FieldScaleParameters getParameters()
    {
        return (FieldScaleParameters) getDocument();
    }

    /** Hands each sub-model its part of the parameters. */
    public void setonlyDocument(Object document)
    {
        // The parent stores the document first, so getParameters returns the new one from here on.
        super.setonlyDocument(document);
        FieldScaleParameters p = (FieldScaleParameters) document;
        // A null document clears each sub-model instead of throwing.
        frequencyModel.setonlyDocument(p == null ? null : p.getObservingFrequency());
        resolutionModel.setonlyDocument(p == null ? null : p.getResolution());
        largestScaleModel.setonlyDocument(p == null ? null : p.getLargestScale());
    }

    public void publish()
    {
        FieldScaleParameters p = getParameters();
        if(p != null)
        {
            // The antenna goes out as its label, the same string that update takes back.
            publish(FieldScaleEditor.ANTENNA_FID, p.getAntenna().getLabel());
            frequencyModel.publish();
            resolutionModel.publish();
            largestScaleModel.publish();
            // Last, so the beam size follows the frequency the sub-model has just published.
            publishBeamsize();
        }
    }

    private void publishBeamsize()
    {
        FieldScaleParameters p = getParameters();
        if(p != null)
        {
            publish(FieldScaleEditor.BEAMSIZE_FID, p.getAntenna().getBeamSize(p.getObservingFrequency()));
        }
    }

    /** Takes the antenna chosen by its label; the beam size follows. */
    public Object update(Editor source, FieldID fid, Object value)
    {
        FieldScaleParameters p = getParameters();
        // Field ids other than the antenna's, or a missing document, change nothing.
        if(p == null || fid != FieldScaleEditor.ANTENNA_FID)
        {
            return null;
        }
        // When getAntenna gives null for the label, the antenna stays as it was and nothing is
        // published.
        Antenna antenna = Antenna.getAntenna((String) value);
        if(antenna != null)
        {
            p.setAntenna(antenna);
            publishBeamsize();
        }
        // Returns the label now in force, so a rejected label gives back the previous antenna's
        // label.
        return p.getAntenna().getLabel();
    }
}
