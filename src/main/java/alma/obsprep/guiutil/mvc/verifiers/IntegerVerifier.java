/*
 * Valid text parses as an int within min and max, both included.
 */
package alma.obsprep.guiutil.mvc.verifiers;

import alma.obsprep.guiutil.mvc.Editor;

import javax.swing.JTextField;

/**
 * Accepts an integer between min and max, both included.
 */
public class IntegerVerifier extends Verifier
{
    private final int min;
    private final int max;

    public IntegerVerifier(Editor editor, JTextField guarded, int min, int max)
    {
        super(editor, guarded);
        this.min = min;
        this.max = max;
    }

    protected boolean isValid(String text)
    {
        try
        {
            // Trimming lets surrounding spaces pass: with min 1 and max 10, " 7 " is valid and
            // "11" is not. Digits beyond the int range throw and count as invalid.
            int i = Integer.parseInt(text.trim());
            return i >= min && i <= max;
        }
        catch(NumberFormatException e)
        {
            return false;
        }
    }
}
