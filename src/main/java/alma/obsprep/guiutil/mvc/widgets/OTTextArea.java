/*
 * Wraps a JTextArea in a scroll pane that fills the panel. Text, editability and tooltip calls go
 * through to the inner area.
 */
package alma.obsprep.guiutil.mvc.widgets;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A scrolling, word-wrapping text area.
 */
public class OTTextArea extends JPanel
{
    private final JTextArea area = new JTextArea();

    public OTTextArea()
    {
        super(new BorderLayout());
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        add(new JScrollPane(area), BorderLayout.CENTER);
    }

    public JTextArea getTextArea()
    {
        return area;
    }

    public String getText()
    {
        return area.getText();
    }

    public void setText(String text)
    {
        area.setText(text);
        // Puts the caret at the start, so the view shows the beginning of newly set text.
        area.setCaretPosition(0);
    }

    public void setEditable(boolean editable)
    {
        area.setEditable(editable);
    }

    /**
     * Shorthand that builds the Dimension for the panel, not the area.
     */
    public void setPreferredSize(int width, int height)
    {
        setPreferredSize(new Dimension(width, height));
    }

    public void setToolTipText(String text)
    {
        super.setToolTipText(text);
        // Set on the area too, since the area covers the panel and would otherwise show no tip.
        area.setToolTipText(text);
    }
}
