package alma.obsprep.ot.editors.valuetypes;

import alma.obsprep.ot.models.valuetypes.UserUnitValueUnitPairModel;

/**
 * Edits a value that may also be given in user units; the combo offers the user units of the
 * document.
 */
public class UserUnitValueUnitPairEditor extends ValueUnitPairEditor
{
    public UserUnitValueUnitPairEditor(UserUnitValueUnitPairModel model)
    {
        super(model);
    }
}
