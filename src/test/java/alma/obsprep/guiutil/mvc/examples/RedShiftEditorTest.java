/*
 * Builds the red-shift model and editor, after model support classes are set up, and loads a
 * RedShift document with 230 GHz and 1000 km/s. It checks the shifted frequency that the field
 * shows, that the model returns and that the button prints. The nested frequency and velocity
 * editors are found by type among the editor's direct children. They are then edited to check that
 * the shifted value is worked out again.
 */
package alma.obsprep.guiutil.mvc.examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import alma.obsprep.ot.editors.valuetypes.ValueUnitPairEditor;
import alma.obsprep.ot.editors.valuetypes.VelocityEditor;
import alma.obsprep.ot.gui.toplevel.InitServices;
import alma.valuetypes.Frequency;
import alma.valuetypes.Speed;
import alma.valuetypes.Velocity;

import java.awt.Component;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * The red-shift demo window, built as its main builds it.
 */
public class RedShiftEditorTest
{
    @Test
    public void redShiftFollowsFrequencyAndVelocity() throws Exception
    {
        InitServices.initModelSupportClasses();
        RedShiftModel model = new RedShiftModel(null);
        RedShiftEditor editor = new RedShiftEditor(model);
        RedShift redShift = new RedShift();
        redShift.setName("param1");
        redShift.setFrequency(Frequency.createFrequencyGHZ(230.0));
        Velocity velocity = Velocity.createVelocity();
        velocity.getCenterVelocity().setContentAndUnit(1000.0, Speed.UNIT_KM_S);
        redShift.setVelocity(velocity);
        model.setDocument(redShift);

        assertEquals("param1", ((JTextField) editor.retrieve(RedShiftEditor.NAME_FID)).getText());
        JTextField shifted = (JTextField) editor.retrieve(RedShiftEditor.REDSHIFT_FID);
        // 230 GHz at 1000 km/s is shown as 229.2328 GHz, the same value the model returns.
        assertEquals("229.2328 GHz", shifted.getText());
        assertEquals(229.2328, ((Frequency) model.getRedShift()).getContentInGHz(), 1e-4);
        ValueUnitPairEditor frequency = null;
        ValueUnitPairEditor speed = null;
        // The last direct child that is a ValueUnitPairEditor is taken as the frequency editor;
        // the speed editor is the first child of the VelocityEditor.
        for(Component c : editor.getComponents())
        {
            if(c instanceof ValueUnitPairEditor)
            {
                frequency = (ValueUnitPairEditor) c;
            }
            else if(c instanceof VelocityEditor)
            {
                speed = (ValueUnitPairEditor) ((VelocityEditor) c).getComponent(0);
            }
        }
        assertEquals("230.0", frequency.getInput().getText());
        assertEquals("1000.0", speed.getInput().getText());
        assertEquals("km/s", ((JComboBox<?>) speed.retrieve(speed.getUnitFID())).getSelectedItem());

        // Output is captured to check what the button prints; the finally restores System.out.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try
        {
            for(Component c : editor.getComponents())
            {
                if(c instanceof JButton)
                {
                    ((JButton) c).doClick();
                }
            }
        }
        finally
        {
            System.setOut(out);
        }
        assertTrue(printed.toString(), printed.toString().startsWith("229.23"));

        // At 2000 km/s the 230 GHz frequency shows as 228.46561 GHz. With the velocity left at
        // 2000, a frequency of 115 then shows as 114.2328 GHz.
        speed.getInput().setText("2000");
        speed.getInput().postActionEvent();
        assertEquals("228.46561 GHz", shifted.getText());
        frequency.getInput().setText("115");
        frequency.getInput().postActionEvent();
        assertEquals("114.2328 GHz", shifted.getText());
    }
}
