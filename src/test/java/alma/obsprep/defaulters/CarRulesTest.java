/*
 * Binds three combo boxes to field IDs through an editor, then checks that the car rules fill the
 * model and engine choices from the chosen make and model. A second test checks that a defaulter
 * hears each property change of its source and refuses a source that is its own dependent.
 */
package alma.obsprep.defaulters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import alma.hla.runtime.obsprep.interfaces.PropertyChangeNotifier;
import alma.obsprep.defaulters.examples.CarDatabase;
import alma.obsprep.defaulters.examples.CarRules;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.guiutil.mvc.widgets.OTComboBox;
import alma.valuetypes.Frequency;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The car rules, and the property-change defaulters.
 */
public class CarRulesTest
{
    /**
     * JUnit makes these fields anew for each test, so the combo boxes start with no selection.
     */
    private final FieldID make = new FieldID("make");
    private final FieldID carModel = new FieldID("model");
    private final FieldID engine = new FieldID("engine");
    private final OTComboBox makes = new OTComboBox(new String[] {"Lada", "Yugo"});
    private final OTComboBox models = new OTComboBox(new String[0]);
    private final OTComboBox engines = new OTComboBox(new String[0]);

    @Test
    public void choicesFollowMakerAndModel()
    {
        assertNull(make.get());
        final List<Object> updates = new ArrayList<Object>();
        // This model records every value the editor passes to it, so the test can count the user
        // choices.
        Model m = new Model(null)
        {
            public void publish()
            {
            }

            public Object update(Editor source, FieldID fid, Object value)
            {
                updates.add(value);
                return null;
            }
        };
        new Editor(m)
        {
            protected void build()
            {
                // Binding each widget to its field ID lets a selection set the field, and lets a
                // range set on the field fill the widget.
                initEvents(makes, make);
                initEvents(models, carModel);
                initEvents(engines, engine);
            }
        };
        makes.setSelectedItem("Yugo");
        // The rule reads the make field, now Yugo, and sets the range of the model field, which
        // fills the models box with three entries.
        new CarRules.MakerModels("models", make, carModel).rule(make, make.get());
        assertEquals(3, models.getItemCount());
        assertEquals("Coupe 1.3", models.getItemAt(0));

        models.setSelectedItem("Coupe 1.3");
        // Called with a null trigger and value, the rule still finds the make and model through
        // its two source fields.
        new CarRules.ModelEngines("engines", new FieldID[] {make, carModel}, engine).rule(null, null);
        assertEquals(1, engines.getItemCount());
        assertEquals("Volkswagen 1.3 OHV", engines.getItemAt(0));
        // Setting a range reaches no model; only the two user choices did.
        assertEquals(2, updates.size());

        // The selection is kept when the new range still offers it.
        carModel.setRange(new String[] {"Koral 55", "Coupe 1.3"});
        assertEquals("Coupe 1.3", models.getSelectedItem());
        // An unknown make and model pair gives an empty array, not null.
        assertEquals(0, CarDatabase.getInstance().getEngines("Yugo", "Niva").length);
    }

    @Test
    public void defaulterFiresOnItsSourcesAndRefusesItsOwnDependent() throws Exception
    {
        Frequency rest = Frequency.createFrequencyGHZ(100);
        final List<PropertyChangeEvent> fired = new ArrayList<PropertyChangeEvent>();
        Defaulter d = new Defaulter(rest, "band")
        {
            public void fire(PropertyChangeEvent e)
            {
                fired.add(e);
            }
        };
        // The two setters give two events, in call order, each named after the property that
        // changed.
        rest.setContent(230.538);
        rest.setUnit(Frequency.UNIT_MHZ);
        assertEquals(2, fired.size());
        assertEquals("content", fired.get(0).getPropertyName());
        assertEquals(Double.valueOf(230.538), fired.get(0).getNewValue());
        assertEquals("unit", fired.get(1).getPropertyName());
        // getDependent returns the very object passed in.
        assertSame("band", d.getDependent());
        try
        {
            // The source list holds the dependent itself, which the constructor rejects as
            // circular.
            new Defaulter(new PropertyChangeNotifier[] {rest}, rest)
            {
                public void fire(PropertyChangeEvent e)
                {
                }
            };
            fail();
        }
        catch(CircularDependencyException e)
        {
            // expected
        }
    }
}
