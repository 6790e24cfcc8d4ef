package alma.obsprep.guiutil.mvc.verifiers;

import alma.obsprep.guiutil.mvc.Editor;

import java.awt.Color;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Checks the text of one field. Invalid text is shown in red; the editor sends only valid text
 * to its model.
 */
public abstract class Verifier extends InputVerifier
{
    /** Foreground of invalid text. */
    public static final Color INVALID = Color.RED;

    protected final Editor editor;
    protected final JTextField field;
    private Color valid;

    public Verifier(Editor editor, JTextField guarded)
    {
        this.editor = editor;
        this.field = guarded;
    }

    /** Checks the guarded field and marks it. */
    public boolean verify()
    {
        if(valid == null)
        {
            valid = field.getForeground();
        }
        boolean ok = isValid(field.getText());
        field.setForeground(ok ? valid : INVALID);
        return ok;
    }

    public boolean verify(JComponent input)
    {
        return input == field ? verify() : isValid(((JTextField) input).getText());
    }

    /** @return whether the text is acceptable */
    protected abstract boolean isValid(String text);
}
