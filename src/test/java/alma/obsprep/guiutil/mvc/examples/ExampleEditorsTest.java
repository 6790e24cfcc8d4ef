/*
 * Drives the demo editors of an ExampleEditorsHarness as a user would: setting text, pressing
 * Enter, leaving a field or clicking a button. Each test then reads the shared MapModel, the
 * Coords object or another widget to see what arrived. type waits until the event queue has
 * handled what setText queued, so sends made on the event thread are finished before the
 * assertions. field finds text fields by their order in the component tree, for editors whose
 * widgets are not looked up by id. JUnit makes a new test object for each method, so each test
 * gets a fresh harness.
 */
package alma.obsprep.guiutil.mvc.examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import alma.obsprep.guiutil.mvc.verifiers.Verifier;
import alma.obsprep.guiutil.mvc.widgets.OTButtonGroup;

import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The demo editors without a program of their own, driven through the harness.
 */
public class ExampleEditorsTest
{
    private final ExampleEditorsHarness h = new ExampleEditorsHarness();

    /** Types text into a field, as a user does, and lets deferred sends run. */
    static void type(JTextField field, String text) throws Exception
    {
        field.setText(text);
        // invokeAndWait with an empty Runnable returns only after every event queued before it has
        // been handled.
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
            }
        });
    }

    /** Tells the field's listeners that it lost the focus. */
    static void leave(JTextField field)
    {
        for(FocusListener l : field.getFocusListeners())
        {
            l.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
        }
    }

    /**
     * The index counts text fields depth-first, including those nested in other containers; an
     * index past the count throws IndexOutOfBoundsException.
     */
    static JTextField field(Container c, int index)
    {
        List<JTextField> fields = new ArrayList<JTextField>();
        collect(c, fields);
        return fields.get(index);
    }

    private static void collect(Container c, List<JTextField> fields)
    {
        for(java.awt.Component child : c.getComponents())
        {
            // Checked before Container, so a text field's own children are never searched.
            if(child instanceof JTextField)
            {
                fields.add((JTextField) child);
            }
            else if(child instanceof Container)
            {
                collect((Container) child, fields);
            }
        }
    }

    @Test
    public void coordinatesAreVerifiedBeforeTheyReachTheModel() throws Exception
    {
        JTextField ra = (JTextField) h.coordsEditor.retrieve(CoordsEditor.FID_RA);
        JTextField dec = (JTextField) h.coordsEditor.retrieve(CoordsEditor.FID_DEC);
        assertEquals("00:00:00.000", ra.getText());
        assertEquals("+00:00:00.000", dec.getText());

        // System.out is swapped for a buffer to catch what the editor prints for a valid RA; the
        // finally puts it back even if typing throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try
        {
            type(ra, "12:30:00.000");
            leave(ra);
        }
        finally
        {
            System.setOut(out);
        }
        assertTrue(printed.toString(), printed.toString().contains("New RA: 675000000"));

        // An out-of-range hour never reaches Coords, which keeps the earlier value. The field is
        // painted in Verifier.INVALID, and its input verifier also refuses the text.
        type(ra, "25:00:00");
        leave(ra);
        assertEquals(675000000, h.coords.getRA());
        assertEquals(Verifier.INVALID, ra.getForeground());
        assertFalse(ra.getInputVerifier().verify(ra));

        // The Dec field is checked on every keystroke.
        type(dec, "+45:00:00.000");
        // Unlike the RA field, no focus loss is needed: typing alone stores the value.
        assertEquals(162000000, h.coords.getDec());
        type(dec, "+91:00:00");
        assertEquals(162000000, h.coords.getDec());
        assertEquals(Verifier.INVALID, dec.getForeground());
        // A negative value with a fractional second is accepted and replaces the stored one.
        type(dec, "-30:15:00.5");
        assertEquals(-108900500, h.coords.getDec());
    }

    @Test
    public void personAgeIsLimitedAndTheContractButtonIsSent() throws Exception
    {
        JTextField age = (JTextField) h.person.retrieve(PersonEditor.FID_AGE);
        // The model keeps the age as the typed string "42"; each refused entry leaves that string
        // in place.
        type(age, "42");
        assertEquals("42", h.model.values.get(PersonEditor.FID_AGE));
        for(String bad : new String[] {"151", "-1", "4x"})
        {
            type(age, bad);
            assertEquals(bad, "42", h.model.values.get(PersonEditor.FID_AGE));
        }
        OTButtonGroup contract = (OTButtonGroup) h.person.retrieve(PersonEditor.FID_CONTRACT);
        // Finds the Staff button in the group by its label; clicking it sends the label text as
        // the contract value.
        for(java.awt.Component b : contract.getComponents())
        {
            if("Staff".equals(((AbstractButton) b).getText()))
            {
                ((AbstractButton) b).doClick();
            }
        }
        assertEquals("Staff", h.model.values.get(PersonEditor.FID_CONTRACT));
    }

    @Test
    public void subEditorsAndViewsShareTheParentModel() throws Exception
    {
        // The test takes the rectangle editor's second text field as its length. Afterwards it
        // expects only the length in the map, with the width still absent.
        JTextField length = field(h.rect, 1);
        type(length, "2.5");
        length.postActionEvent();
        assertEquals("2.5", h.model.values.get(RectEditor.LEN_VALUE));
        assertNull(h.model.values.get(RectEditor.WID_VALUE));

        JTextField name = (JTextField) h.entityEditor.retrieve(EntityEditor.FID_NAME);
        // The name reaches the view through MapModel.update, which publishes it again under the
        // view's id.
        type(name, "Vega");
        name.postActionEvent();
        assertEquals("Vega", ((JTextField) h.entityView.retrieve(EntityView.FID_NAME)).getText());
    }
}
