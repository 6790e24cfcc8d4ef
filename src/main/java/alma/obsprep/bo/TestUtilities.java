package alma.obsprep.bo;

import javax.swing.JComponent;
import javax.swing.JFrame;

/**
 * Helpers for the stand-alone test programs of editors.
 */
public class TestUtilities
{
    private TestUtilities()
    {
    }

    /** Shows the component in a packed, visible frame; closing the frame ends the program. */
    public static void runTestApp(JComponent component)
    {
        JFrame frame = new JFrame(component.getClass().getSimpleName());
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(component);
        frame.pack();
        frame.setVisible(true);
    }
}
