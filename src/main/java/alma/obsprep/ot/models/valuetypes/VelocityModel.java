/*
 * Holds a velocity while its centre speed is edited by a value/unit sub-model, and turns every
 * change the sub-model publishes into a publication of the whole velocity.
 */
package alma.obsprep.ot.models.valuetypes;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.guiutil.mvc.ModelChangeSubscriber;
import alma.valuetypes.Velocity;

/**
 * Model of a {@link Velocity}: its centre speed is edited in a value/unit sub-model. Every change
 * of the speed is published again as the whole velocity under {@link #VELOCITY_FID}.
 */
public class VelocityModel extends Model
{
    public static final FieldID VELOCITY_FID = new FieldID("velocity");

    private final ValueUnitPairModel speedModel = new ValueUnitPairModel(null);

    public VelocityModel(Object document)
    {
        super(document);
        // The speed sub-model is registered and subscribed before it gets its document, so its
        // first publication already reaches this model.
        registerSubModel(speedModel);
        speedModel.subscribe(new ModelChangeSubscriber()
        {
            public void modelChanged(Model source, FieldID fid, Object value)
            {
                // With no velocity set, sub-model changes are not passed on.
                if(getVelocity() != null)
                {
                    publish(VELOCITY_FID, getVelocity());
                }
            }
        });
        setonlyDocument(document);
    }

    public ValueUnitPairModel getSpeedModel()
    {
        return speedModel;
    }

    public Velocity getVelocity()
    {
        return (Velocity) getDocument();
    }

    public void setonlyDocument(Object document)
    {
        super.setonlyDocument(document);
        // A null velocity leaves the speed sub-model empty as well.
        speedModel.setonlyDocument(document == null ? null : ((Velocity) document).getCenterVelocity());
    }

    public void publish()
    {
        // Only the speed is published here, and the subscriber above republishes the velocity.
        speedModel.publish();
    }

    public Object update(Editor source, FieldID fid, Object value)
    {
        // Edits reach the speed sub-model directly, so nothing is handled here.
        return null;
    }
}
