package alma.obsprep.ot.boEditors;

import alma.obsprep.guiutil.mvc.verifiers.Verifier;
import alma.obsprep.ot.editors.valuetypes.ValueUnitPairEditor;

/**
 * Accepts a number of at least 0 in the value field of a value/unit editor.
 */
public class NonNegativeVerifier extends Verifier
{
    public NonNegativeVerifier(ValueUnitPairEditor editor)
    {
        super(editor, editor.getInput());
    }

    protected boolean isValid(String text)
    {
        try
        {
            return Double.parseDouble(text.trim()) >= 0;
        }
        catch(NumberFormatException e)
        {
            return false;
        }
    }
}
