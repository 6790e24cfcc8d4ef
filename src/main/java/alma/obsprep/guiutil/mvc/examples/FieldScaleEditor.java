/*
 * Assembles a composite form: an antenna combo box, a ValueUnitPairEditor for observing frequency,
 * a read-only beamsize text field, a UserUnitValueUnitPairEditor for resolution and a
 * ValueUnitPairEditor for largest scale. Each pair editor gets its own sub-model from the
 * FieldScaleModel and is registered here under a FieldID; only the antenna combo goes through
 * initEvents. The constructor sets the model, builds, then has the model publish. update() turns
 * beamsize values into text before passing them on, and main() wires a sample document into a test
 * app.
 */
package alma.obsprep.guiutil.mvc.examples;

import alma.hla.runtime.obsprep.bo.ValueUnitPair;
import alma.hla.runtime.obsprep.util.Log;
import alma.obsprep.bo.TestUtilities;
import alma.obsprep.bo.enumerations.Antenna;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.editors.valuetypes.UserUnitValueUnitPairEditor;
import alma.obsprep.ot.editors.valuetypes.ValueUnitPairEditor;
import alma.obsprep.util.LogLoggerProviderImpl;
import alma.obsprep.util.TextUtils;
import alma.obsprep.util.UnitMapConfigurator;
import alma.valuetypes.Frequency;
import alma.valuetypes.UserAngle;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * An example of creating a widget for a composite model object.
 */
public class FieldScaleEditor extends Editor
{
    /**
     * update() compares against BEAMSIZE_FID by identity, so each constant must stay a single
     * shared instance.
     */
    public static final FieldID ANTENNA_FID         = new FieldID();
    public static final FieldID BEAMSIZE_FID        = new FieldID();
    public static final FieldID FREQUENCY_VUPFID    = new FieldID();
    public static final FieldID RESOLUTION_VUPFID   = new FieldID();
    public static final FieldID LARGESTSCALE_VUPFID = new FieldID();


    // v-- CONSTRUCTORS ----------------------------------------------------------------

    public FieldScaleEditor(Model model)
    {
        // Order matters here. build() reads getModel() to fetch the sub-models, so the model must
        // be set first, and publish comes only after the widgets exist.
        this.setModel(model);
        this.build();
        model.publish();
    }


    // v-- OWN METHODS -----------------------------------------------------------------

    public FieldScaleModel getModel()
    {
        // Narrows the stored model, so a ClassCastException follows if this editor was given any
        // Model other than a FieldScaleModel.
        return (FieldScaleModel) super.getModel();
    }


    // v-- OVERRIDING METHODS ----------------------------------------------------------

    protected void build()
    {
        FieldScaleModel model = getModel();


        //  v-- ANTENNA --------------------------------------------------------------

        JLabel    lbl = new JLabel("Antenna");
        JComboBox jcb = new JComboBox<String>(Antenna.getLabels());

        this.initEvents(jcb, ANTENNA_FID);

        this.addLabeledWidget(lbl, jcb);



        //  v-- OBSERVING FREQUENCY --------------------------------------------------

        lbl = new JLabel("Observing Frequency");
        ValueUnitPairEditor pair1 = new ValueUnitPairEditor(model.getFrequencyModel());

        //  Register the subeditor with this view under its own field ID
        this.register(pair1, FREQUENCY_VUPFID);

        this.addLabeledWidget(lbl, pair1);



        //  v-- BEAMSIZE --------------------------------------------------------------

        lbl         = new JLabel("Beamsize");
        JTextField textfield = new JTextField();
        // Beamsize is display-only: the field is not editable and is only registered, not bound
        // with initEvents.
        textfield.setEditable(false);
        this.register(textfield, BEAMSIZE_FID);

        this.addLabeledWidget(lbl, textfield);



        //  v-- RESOLUTION ------------------------------------------------------------

        lbl = new JLabel("Resolution");
        UserUnitValueUnitPairEditor pair2 = new UserUnitValueUnitPairEditor(model.getResolutionModel());
        super.register(pair2, RESOLUTION_VUPFID);

        this.addLabeledWidget(lbl, pair2);



        //  v-- LARGEST SCALE ---------------------------------------------------------

        lbl = new JLabel("Largest Scale");
        ValueUnitPairEditor pair3 = new ValueUnitPairEditor(model.getLargestScaleModel());
        super.register(pair3, LARGESTSCALE_VUPFID);

        this.addLabeledWidget(lbl, pair3);



        //  v--------------------------------------------------------------------------

        this.layoutLabeledWidgets();
    }




    // v-- OVERRIDING METHODS ----------------------------------------------------------

    public void update(FieldID fid, Object obj)
    {
        // A beamsize value arrives as a ValueUnitPair and is formatted to a string with
        // TextUtils.format before it reaches the text field; every other ID passes through
        // unchanged.
        if(fid == BEAMSIZE_FID)
        {
            ValueUnitPair pair = (ValueUnitPair) obj;

            super.update(fid, TextUtils.format(pair));
        }
        else
        {
            super.update(fid, obj);
        }
    }

    /** Independent test utility */
    public static void main(String args[])
    {
        // Logging and unit maps are set up first, before any model, editor or value type is
        // created.
        Log.setRuntimeImplementation(new LogLoggerProviderImpl());
        UnitMapConfigurator.configureUnitMaps();

        // The model starts with a null document; setDocument further down supplies the parameters
        // after the editor has been built.
        FieldScaleModel   model = new FieldScaleModel(null);
        FieldScaleEditor editor = new FieldScaleEditor(model);
        FieldScaleParameters p = new FieldScaleParameters();

        p.setObservingFrequency(Frequency.createFrequencyGHZ(100.0));

        p.getResolution().setContent(1.0);
        p.getResolution().setUnit(UserAngle.USERUNIT_FRACTION_OF_MAIN_BEAM);

        p.getResolution().setContent(51.530528);
        p.getResolution().setUnit(UserAngle.USERUNIT_ARCSEC);

        p.getResolution().setContent(51.530528);
        p.getResolution().setUnit(UserAngle.USERUNIT_ARCSEC);

        p.getLargestScale().setContent(120.0);
        p.getLargestScale().setUnit(UserAngle.USERUNIT_ARCSEC);

        p.getLargestScale().setContent(2.0);
        p.getLargestScale().setUnit(UserAngle.USERUNIT_ARCMIN);


        model.setDocument(p);

        TestUtilities.runTestApp(editor);
    }
}
