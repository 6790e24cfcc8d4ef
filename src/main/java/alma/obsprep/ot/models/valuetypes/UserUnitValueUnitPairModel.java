package alma.obsprep.ot.models.valuetypes;

import alma.hla.runtime.obsprep.bo.ValueUnitPair;
import alma.obsprep.guiutil.mvc.FieldID;

/**
 * Model of a value that may also be given in user units (e.g. a fraction of the main beam).
 */
public class UserUnitValueUnitPairModel extends ValueUnitPairModel
{
    public UserUnitValueUnitPairModel(Object document)
    {
        super(document);
    }

    public UserUnitValueUnitPairModel(Object document, FieldID valueFid, FieldID unitFid)
    {
        super(document, valueFid, unitFid);
    }

    public String[] getUnits()
    {
        ValueUnitPair pair = getValueUnitPair();
        return pair == null ? new String[0] : pair.getUserUnits();
    }
}
