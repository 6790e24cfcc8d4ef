package alma.obsprep.guiutil.mvc.widgets;

/**
 * The text area used where a syntax-aware editor would be offered; here a plain
 * {@link OTTextArea} holding the initial text.
 */
public class OTjEditTextArea extends OTTextArea
{
    /**
     * @param text the initial text
     * @param fileExtension the kind of text, e.g. ".txt"
     * @param mode an editing mode name; not used by the plain text area
     */
    public OTjEditTextArea(String text, String fileExtension, String mode)
    {
        setText(text);
    }
}
