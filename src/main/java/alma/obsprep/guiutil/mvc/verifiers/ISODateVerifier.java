package alma.obsprep.guiutil.mvc.verifiers;

import alma.obsprep.guiutil.mvc.Editor;

import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;

import javax.swing.JTextField;

/**
 * Accepts an empty field or an ISO date-time (YYYY-MM-DDThh:mm[:ss[.sss]], a space may stand for
 * the T). When a start or end field is given and filled, the time must not be before the start or
 * after the end.
 */
public class ISODateVerifier extends Verifier
{
    private final JTextField start;
    private final JTextField end;

    public ISODateVerifier(Editor editor, JTextField guarded, JTextField start, JTextField end)
    {
        super(editor, guarded);
        this.start = start;
        this.end = end;
    }

    protected boolean isValid(String text)
    {
        if(text.trim().isEmpty())
        {
            return true;
        }
        LocalDateTime t = parse(text);
        if(t == null)
        {
            return false;
        }
        LocalDateTime s = start == null ? null : parse(start.getText());
        LocalDateTime e = end == null ? null : parse(end.getText());
        return (s == null || !t.isBefore(s)) && (e == null || !t.isAfter(e));
    }

    /** @return the time, or null for text that is no ISO date-time */
    public static LocalDateTime parse(String text)
    {
        try
        {
            return LocalDateTime.parse(text.trim().replace(' ', 'T'));
        }
        catch(DateTimeParseException e)
        {
            return null;
        }
    }
}
