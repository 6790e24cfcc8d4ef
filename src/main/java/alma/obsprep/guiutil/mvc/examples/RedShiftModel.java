package alma.obsprep.guiutil.mvc.examples;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.guiutil.mvc.ModelChangeSubscriber;
import alma.obsprep.ot.models.valuetypes.ValueUnitPairModel;
import alma.obsprep.ot.models.valuetypes.VelocityModel;
import alma.valuetypes.Frequency;

/**
 * Demo model of a {@link RedShift}. The frequency and the velocity are edited in sub-models; the
 * red-shifted (observed) frequency is published under {@link RedShiftEditor#REDSHIFT_FID}
 * whenever either changes.
 */
public class RedShiftModel extends Model
{
    private final ValueUnitPairModel frequencyModel = new ValueUnitPairModel(null);
    private final VelocityModel velocityModel = new VelocityModel(null);

    public RedShiftModel(Object document)
    {
        super(document);
        registerSubModel(frequencyModel);
        registerSubModel(velocityModel);
        ModelChangeSubscriber shift = new ModelChangeSubscriber()
        {
            public void modelChanged(Model source, FieldID fid, Object value)
            {
                publishRedShift();
            }
        };
        frequencyModel.subscribe(shift);
        velocityModel.subscribe(shift);
        setonlyDocument(document);
    }

    public ValueUnitPairModel getFrequencyModel()
    {
        return frequencyModel;
    }

    public VelocityModel getVelocityModel()
    {
        return velocityModel;
    }

    public RedShift getRedShiftDocument()
    {
        return (RedShift) getDocument();
    }

    /** @return the observed frequency of the rest frequency at the velocity, or null without a document */
    public Object getRedShift()
    {
        RedShift r = getRedShiftDocument();
        return r == null ? null : r.getVelocity().dopplerShift(r.getFrequency());
    }

    public void setonlyDocument(Object document)
    {
        super.setonlyDocument(document);
        RedShift r = (RedShift) document;
        frequencyModel.setonlyDocument(r == null ? null : r.getFrequency());
        velocityModel.setonlyDocument(r == null ? null : r.getVelocity());
    }

    public void publish()
    {
        RedShift r = getRedShiftDocument();
        if(r != null)
        {
            publish(RedShiftEditor.NAME_FID, r.getName());
            frequencyModel.publish();
            velocityModel.publish();
            publishRedShift();
        }
    }

    private void publishRedShift()
    {
        Frequency shifted = (Frequency) getRedShift();
        if(shifted != null)
        {
            publish(RedShiftEditor.REDSHIFT_FID, shifted);
        }
    }

    /** Stores the name; the red shift is computed and cannot be edited. */
    public Object update(Editor source, FieldID fid, Object value)
    {
        RedShift r = getRedShiftDocument();
        if(r != null && fid == RedShiftEditor.NAME_FID)
        {
            r.setName((String) value);
            return value;
        }
        return null;
    }
}
