/*
 * Only whether the conversion succeeds matters; the value is discarded, and any exception it
 * throws makes the text invalid.
 */
package alma.obsprep.guiutil.mvc.verifiers;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.util.Convert;

import javax.swing.JTextField;

/**
 * Accepts a right ascension HH:MM:SS[.sss] with 0 &lt;= HH &lt;= 24.
 */
public class RAVerifier extends Verifier
{
    public RAVerifier(Editor editor, JTextField guarded)
    {
        super(editor, guarded);
    }

    protected boolean isValid(String text)
    {
        try
        {
            Convert.HHMMSSToMilliarcsec(text);
            return true;
        }
        catch(Exception e)
        {
            return false;
        }
    }
}
