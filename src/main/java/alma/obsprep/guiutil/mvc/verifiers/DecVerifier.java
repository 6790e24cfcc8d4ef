/*
 * Only whether the text converts matters: the converted value is thrown away, and any exception
 * from the conversion, not just a format error, makes the text invalid.
 */
package alma.obsprep.guiutil.mvc.verifiers;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.util.Convert;

import javax.swing.JTextField;

/**
 * Accepts a declination [+|-]DD:MM:SS[.sss] between -90 and +90 degrees.
 */
public class DecVerifier extends Verifier
{
    public DecVerifier(Editor editor, JTextField guarded)
    {
        super(editor, guarded);
    }

    protected boolean isValid(String text)
    {
        try
        {
            Convert.DDMMSSToMilliarcsec(text);
            return true;
        }
        catch(Exception e)
        {
            return false;
        }
    }
}
