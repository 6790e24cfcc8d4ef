package alma.obsprep.ot.models.valuetypes;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.valuetypes.Sensitivity;
import alma.valuetypes.UserSensitivity;

/**
 * Model of a desired sensitivity. Besides the value itself it keeps a read-only feedback model
 * with the equivalent value: a brightness temperature for a flux density, and the reverse.
 */
public class SensitivityFormModel extends UserUnitValueUnitPairModel
{
    private final ValueUnitPairModel feedbackModel = new ValueUnitPairModel(null);

    public SensitivityFormModel(Object document)
    {
        super(document);
    }

    public ValueUnitPairModel getFeedbackModel()
    {
        return feedbackModel;
    }

    public void publish()
    {
        super.publish();
        publishFeedback();
    }

    public Object update(Editor source, FieldID fid, Object value)
    {
        Object result = super.update(source, fid, value);
        publishFeedback();
        return result;
    }

    private void publishFeedback()
    {
        if(getDocument() instanceof UserSensitivity)
        {
            UserSensitivity equivalent = ((UserSensitivity) getDocument()).deepCopy();
            equivalent.convertToUnit(UserSensitivity.isTemperatureUnit(equivalent.getUnit())
                                     ? Sensitivity.UNIT_MJY : UserSensitivity.USERUNIT_K);
            feedbackModel.setDocument(equivalent);
        }
    }
}
