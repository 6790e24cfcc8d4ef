/*
 * Lays out the calculator's widgets and binds each one to a field or sub-model of a
 * SensitivityCalculatorModel. Value editors become registered sub-views, combo boxes and buttons
 * send their field IDs, and the message label receives MESSAGE_FID. The constructor sets the
 * model, builds the widgets and then has the model publish its values so every bound widget shows
 * them. The per-array grid relies on the model's arrays, sensitivity models and time models all
 * being in the order 12 m, 7 m, total power.
 */
package alma.obsprep.services.etc.editor;

import alma.obsprep.bo.enumerations.Polarization;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.ot.editors.valuetypes.SkyCoordinatesEditor;
import alma.obsprep.ot.editors.valuetypes.UserUnitValueUnitPairEditor;
import alma.obsprep.ot.editors.valuetypes.ValueUnitPairEditor;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The sensitivity calculator: source position, frequency, bandwidth, polarisation and weather, and
 * for the 12 m, 7 m and total-power arrays the sensitivity and integration time, each worked out
 * from the other.
 */
public class SensitivityCalculatorEditor extends Editor {

    /**
     * Index i here names the same array as index i in the model's array lists.
     */
    private static final String[] ARRAYS = {"12m Array", "7m Array", "Total Power"};

    public SensitivityCalculatorEditor(SensitivityCalculatorModel model) {
        setModel(model);
        build();
        // Publishing last pushes the values into widgets that build has already registered.
        model.publish();
    }

    public SensitivityCalculatorModel getModel() {
        return (SensitivityCalculatorModel) super.getModel();
    }

    protected void build() {
        SensitivityCalculatorModel model = getModel();
        addLabeledWidget(new JLabel("Source position"), subView(new SkyCoordinatesEditor(model.getRaDecModel(), true)));
        addLabeledWidget(new JLabel("Observing frequency"), subView(new ValueUnitPairEditor(model.getFrequencyModel())));
        addLabeledWidget(new JLabel("Bandwidth per polarization"), subView(new UserUnitValueUnitPairEditor(model.getBandwidthModel())));
        String[] polarizations = new String[Polarization.values().length];
        for (Polarization p : Polarization.values()) {
            // The list is filled by ordinal, so each combo position matches the enum order; the
            // model maps the chosen label back to its value.
            polarizations[p.ordinal()] = p.getLabel();
        }
        JComboBox<String> polarization = new JComboBox<String>(polarizations);
        initEvents(polarization, SensitivityCalculatorModel.POLARIZATION_FID);
        addLabeledWidget(new JLabel("Polarization"), polarization);
        JComboBox<String> water = new JComboBox<String>(WaterVaporColumns.getLabels());
        initEvents(water, SensitivityCalculatorModel.WATER_VAPOUR_FID);
        addLabeledWidget(new JLabel("Water vapour column"), water);
        // Four columns: a header row, then for each array its name, antenna count, sensitivity
        // editor and time editor.
        JPanel arrays = new JPanel(new GridLayout(0, 4, 4, 2));
        arrays.add(new JLabel(""));
        arrays.add(new JLabel("Antennas"));
        arrays.add(new JLabel("Sensitivity"));
        arrays.add(new JLabel("Integration time"));
        for (int i = 0; i < ARRAYS.length; i++) {
            arrays.add(new JLabel(ARRAYS[i]));
            // The antenna count is a plain label fixed when the panel is built.
            arrays.add(new JLabel(String.valueOf(model.getParams().getArrays()[i].getNumAntennas())));
            arrays.add(subView(new UserUnitValueUnitPairEditor(model.getSensitivityModels()[i])));
            arrays.add(subView(new ValueUnitPairEditor(model.getTimeModels()[i])));
        }
        addLabeledWidget(new JLabel(""), arrays);
        JPanel buttons = new JPanel();
        JButton sensitivity = new JButton("Calculate Sensitivity");
        initEvents(sensitivity, SensitivityCalculatorModel.CALCULATE_SENSITIVITY_FID);
        JButton time = new JButton("Calculate Integration Time");
        initEvents(time, SensitivityCalculatorModel.CALCULATE_TIME_FID);
        buttons.add(sensitivity);
        buttons.add(time);
        addLabeledWidget(new JLabel(""), buttons);
        // The label starts as a single space so the row is not empty before the first message.
        JLabel message = new JLabel(" ");
        register(message, SensitivityCalculatorModel.MESSAGE_FID);
        addLabeledWidget(new JLabel(""), message);
        layoutLabeledWidgets();
    }

    private Editor subView(Editor editor) {
        // The editor is registered as a sub-view of this one, then returned so it can be added
        // inline.
        registerSubView(editor);
        return editor;
    }
}
