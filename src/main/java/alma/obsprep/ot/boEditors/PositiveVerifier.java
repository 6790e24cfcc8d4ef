package alma.obsprep.ot.boEditors;

import alma.obsprep.guiutil.mvc.verifiers.Verifier;
import alma.obsprep.ot.editors.valuetypes.ValueUnitPairEditor;

/**
 * Accepts a number greater than 0 in the value field of a value/unit editor.
 */
public class PositiveVerifier extends Verifier
{
    public PositiveVerifier(ValueUnitPairEditor editor)
    {
        super(editor, editor.getInput());
    }

    protected boolean isValid(String text)
    {
        try
        {
            return Double.parseDouble(text.trim()) > 0;
        }
        catch(NumberFormatException e)
        {
            return false;
        }
    }
}
