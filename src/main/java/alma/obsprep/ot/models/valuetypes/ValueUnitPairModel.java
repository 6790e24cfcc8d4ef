package alma.obsprep.ot.models.valuetypes;

import alma.hla.runtime.obsprep.bo.ValueUnitPair;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;

/**
 * Model of one value with a unit (a Frequency, Angle, Time ...). It publishes the unit under its
 * unit id and the content under its value id.
 */
public class ValueUnitPairModel extends Model
{
    private final FieldID valueFID;
    private final FieldID unitFID;

    public ValueUnitPairModel(Object document)
    {
        this(document, new FieldID("value"), new FieldID("unit"));
    }

    public ValueUnitPairModel(Object document, FieldID valueFid, FieldID unitFid)
    {
        super(document);
        this.valueFID = valueFid;
        this.unitFID = unitFid;
    }

    public FieldID getValueFID()
    {
        return valueFID;
    }

    public FieldID getUnitFID()
    {
        return unitFID;
    }

    public ValueUnitPair getValueUnitPair()
    {
        return (ValueUnitPair) getDocument();
    }

    /** @return the units offered for the document */
    public String[] getUnits()
    {
        ValueUnitPair pair = getValueUnitPair();
        return pair == null ? new String[0] : pair.getUnits();
    }

    public void publish()
    {
        ValueUnitPair pair = getValueUnitPair();
        if(pair != null)
        {
            publish(unitFID, pair.getUnit());
            publish(valueFID, Double.valueOf(pair.getContent()));
        }
    }

    /**
     * Sets the content from a number or its text (text that is no number keeps the content), or
     * the unit.
     */
    public Object update(Editor source, FieldID fid, Object value)
    {
        ValueUnitPair pair = getValueUnitPair();
        if(pair == null || value == null)
        {
            return null;
        }
        if(fid == valueFID)
        {
            try
            {
                pair.setContent(value instanceof Number ? ((Number) value).doubleValue()
                                : Double.parseDouble(value.toString().trim()));
            }
            catch(NumberFormatException e)
            {
                // the old content is shown again
            }
            return Double.valueOf(pair.getContent());
        }
        if(fid == unitFID)
        {
            pair.setUnit(value.toString());
            return pair.getUnit();
        }
        return null;
    }
}
