/*
 * Drives the framework's Model, Editor and Controller through real Swing widgets, and checks its
 * verifiers, by recording calls in a shared log. EchoModel writes each update and publish into
 * that log, and the tests compare the log text with the expected order of calls, clearing it
 * between steps. A helper fires focus-lost events straight at a field's listeners, so no window or
 * real focus change is needed. Other tests check the integer, double and ISO date verifiers, the
 * value/unit pair editor against a Frequency document, and an EditorWithGridBagLayout subclass
 * whose button and verified field feed its update.
 */
package alma.obsprep.guiutil.mvc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import alma.obsprep.guiutil.mvc.verifiers.DoubleVerifier;
import alma.obsprep.guiutil.mvc.verifiers.ISODateVerifier;
import alma.obsprep.guiutil.mvc.verifiers.IntegerVerifier;
import alma.obsprep.ot.boEditors.EditorWithGridBagLayout;
import alma.obsprep.ot.editors.valuetypes.ValueUnitPairEditor;
import alma.obsprep.ot.models.valuetypes.ValueUnitPairModel;
import alma.valuetypes.Frequency;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * The event flow of the framework and the rules its callers depend on.
 */
public class MvcFrameworkTest
{
    /**
     * Shared record of calls from the model, the subscriber and the editor. JUnit makes a new test
     * object for each method, so each test starts with an empty list.
     */
    private final List<String> log = new ArrayList<String>();

    /** A model that logs and echoes every update, or drops it for the id "drop". */
    private class EchoModel extends Model
    {
        EchoModel()
        {
            super("doc");
        }

        public void publish()
        {
            log.add("publish");
        }

        /**
         * A returned value is published to subscribers. Returning null for the id "drop" lets the
         * test check that nothing is published, as the assertion after the combo change shows.
         */
        public Object update(Editor source, FieldID fid, Object value)
        {
            log.add("update " + fid + "=" + value);
            return "drop".equals(fid.toString()) ? null : value;
        }
    }

    /**
     * Calls each focus listener's focusLost directly, so the field's focus-lost handling runs
     * without a window.
     */
    private static void leave(JTextField field)
    {
        for(FocusListener l : field.getFocusListeners())
        {
            l.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
        }
    }

    @Test
    public void editsFlowThroughTheControllerToEverySubscriberInOrder()
    {
        final FieldID name = new FieldID("name");
        final FieldID drop = new FieldID("drop");
        final JTextField field = new JTextField();
        final JComboBox<String> combo = new JComboBox<String>(new String[] {"a", "b"});
        EchoModel model = new EchoModel();
        // Creating the model alone logs nothing; build and publish appear only once an editor is
        // made on it.
        assertTrue(log.isEmpty());
        model.subscribe(new ModelChangeSubscriber()
        {
            public void modelChanged(Model source, FieldID fid, Object value)
            {
                log.add("first " + value);
            }
        });
        // Creating the editor runs build, which binds the field and the combo to their ids, and
        // then the model's publish; the next assertion expects "[build, publish]" in that order.
        Editor editor = new Editor(model)
        {
            protected void build()
            {
                log.add("build");
                initEvents(field, name);
                initEvents(combo, drop);
            }

            /** Receives the events through modelChanged, like the investigators editor. */
            public void modelChanged(Model m, FieldID fid, Object value)
            {
                log.add("editor " + value);
                super.modelChanged(m, fid, value);
            }
        };
        assertEquals("[build, publish]", log.toString());
        log.clear();

        field.setText("Vega");
        // postActionEvent acts like pressing Enter. The model's update runs first, then the
        // earlier subscriber, then the editor, so subscribers are told in the order they
        // subscribed.
        field.postActionEvent();
        assertEquals("[update name=Vega, first Vega, editor Vega]", log.toString());
        log.clear();
        // Losing the focus with the same text as last sent must not call update again.
        leave(field);
        assertTrue("unchanged text is not sent again", log.isEmpty());

        // A null result publishes nothing; a published value does not loop back as an edit.
        combo.setSelectedItem("b");
        assertEquals("[update drop=b]", log.toString());
        log.clear();
        // The combo shows "a" after this publish, yet the log holds no "update drop=a".
        model.publish(drop, "a");
        assertEquals("a", combo.getSelectedItem());
        assertEquals("[first a, editor a]", log.toString());

        // Ids with no widget are ignored; Controller.modelChanged is a plain publish.
        log.clear();
        model.getController().modelChanged(new FieldID(), "x");
        assertEquals("[first x, editor x]", log.toString());
        // retrieve hands back the same widget instance that was given to initEvents.
        assertSame(field, editor.retrieve(name));
    }

    @Test
    public void verifiersAcceptAndRefuse()
    {
        JTextField f = new JTextField();
        // Both limits are inclusive: 0 and 150 pass, while 151 and -1 fail. Text that is not a
        // number, and the empty string, also fail.
        IntegerVerifier age = new IntegerVerifier(null, f, 0, 150);
        for(String ok : new String[] {"0", "42", "150"})
        {
            f.setText(ok);
            assertTrue(ok, age.verify());
        }
        for(String bad : new String[] {"151", "-1", "4x", ""})
        {
            f.setText(bad);
            assertFalse(bad, age.verify());
        }
        // With a minimum of 0.0, no maximum and these flags, "0" is refused and "1e-3" passes. The
        // lower bound is therefore exclusive here, and scientific notation is read.
        DoubleVerifier positive = new DoubleVerifier(null, f, 0.0, null, true, false);
        f.setText("0");
        assertFalse(positive.verify());
        f.setText("1e-3");
        assertTrue(positive.verify());
        // parseDouble throws OutOfRangeException for -3, which is below its minimum;
        // assertTrue(false) fails the test if no exception comes.
        try
        {
            DoubleVerifier.parseDouble("-3", 0, Double.MAX_VALUE);
            assertTrue(false);
        }
        catch(OutOfRangeException e)
        {
            // expected
        }

        JTextField start = new JTextField("2012-03-01T12:00:00");
        JTextField end = new JTextField();
        // The end field is checked against the start field. An earlier time written with a space
        // is refused, and the next day given without seconds passes. Month 13 is refused, and
        // empty text passes.
        ISODateVerifier endVerifier = new ISODateVerifier(null, end, start, null);
        end.setText("2012-03-01 11:00:00");
        assertFalse(endVerifier.verify());
        end.setText("2012-03-02T00:00");
        assertTrue(endVerifier.verify());
        end.setText("2012-13-01T00:00");
        assertFalse(endVerifier.verify());
        end.setText("");
        assertTrue(endVerifier.verify());
    }

    @Test
    public void valueUnitPairEditorParsesTextAndFollowsTheDocument()
    {
        ValueUnitPairModel model = new ValueUnitPairModel(null);
        ValueUnitPairEditor editor = new ValueUnitPairEditor(model);
        // The text field stays empty while the model has no document; setDocument fills it from
        // the Frequency, and the unit combo lists four units.
        assertEquals("", editor.getInput().getText());
        Frequency f = Frequency.createFrequencyGHZ(230.0);
        model.setDocument(f);
        assertEquals("230.0", editor.getInput().getText());
        assertEquals(4, ((JComboBox<?>) editor.retrieve(editor.getUnitFID())).getItemCount());

        // Sending through the controller writes 700.0 into the Frequency object itself, and the
        // editor shows it again.
        model.getController().widgetUpdated(editor, editor.getValueFID(), "700.0");
        assertEquals(700.0, f.getContent(), 0);
        assertEquals("700.0", editor.getInput().getText());
        // Text that does not parse is not applied, and the field goes back to the last good value,
        // 700.0.
        editor.getInput().setText("abc");
        editor.getInput().postActionEvent();
        assertEquals("700.0", editor.getInput().getText());
        ((JComboBox<?>) editor.retrieve(editor.getUnitFID())).setSelectedItem("MHz");
        assertEquals(0.7, f.getContentInGHz(), 1e-12);
    }

    @Test
    public void gridBagEditorButtonsReachTheEditorsUpdate()
    {
        final FieldID button = new FieldID("button");
        final FieldID range = new FieldID("range");
        final List<Object> shown = new ArrayList<Object>();
        // A one-element array lets the anonymous editor hand its field back to the test method,
        // because locals used by an inner class must be final.
        final JTextField[] field = new JTextField[1];
        EditorWithGridBagLayout editor = new EditorWithGridBagLayout()
        {
            {
                setModel(new EchoModel());
                build();
            }

            protected void build()
            {
                build("Group");
            }

            protected void addComponents(String title)
            {
                JPanel group = createNewGroup();
                field[0] = makeTextField(range, true, "tip");
                // The verifier refuses values above 10.0. It is registered as the focus-lost
                // verifier, yet the test expects it to stop an Enter of "11" from reaching update
                // as well.
                setVerifier(field[0], Editor.FOCUSLOST_VERIFIER, new DoubleVerifier(this, field[0], 0.0, 10.0, false, false));
                addLabeledComponent(group, createNewLayout(group), createNewConstraints(), "Range", field[0]);
                group.add(makeButton(button, "Go", "tip"));
                addGroup(group, title);
            }

            // Records each value that reaches update before the superclass handles it; a click on
            // the button sends its label "Go".
            public void update(FieldID fid, Object value)
            {
                shown.add(value);
                super.update(fid, value);
            }
        };
        ((AbstractButton) editor.retrieve(button)).doClick();
        assertEquals("[Go]", shown.toString());
        field[0].setText("11");
        field[0].postActionEvent();
        assertEquals("refused text is not sent", 1, shown.size());
        assertTrue(editor.getVerifier(range, Editor.FOCUSLOST_VERIFIER) instanceof DoubleVerifier);
        // A widget with no verifier of that kind gives null.
        assertNull(editor.getVerifier(button, Editor.FOCUSLOST_VERIFIER));
    }
}
