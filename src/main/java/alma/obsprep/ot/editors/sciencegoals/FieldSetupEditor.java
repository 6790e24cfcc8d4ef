/*
 * Builds the field setup page of a science goal: source name, coordinates and velocity, a field
 * type choice, a table of pointing offsets and a rectangle panel. Only one of the last two is
 * visible, chosen in update from the field type. The table reads and writes the single points of a
 * TargetParameters that the model hands over under FID_POINTINGS. The other widgets go through
 * initEvents or registered subviews. In read-only mode the name field, combo box, buttons and
 * table cells cannot be changed.
 */
package alma.obsprep.ot.editors.sciencegoals;

import alma.obsprep.bo.obsproject.SinglePoint;
import alma.obsprep.bo.obsproject.TargetParameters;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.ot.editors.misc.FieldTypeLabelConverter;
import alma.obsprep.ot.editors.valuetypes.SkyCoordinatesEditor;
import alma.obsprep.ot.editors.valuetypes.UserUnitValueUnitPairEditor;
import alma.obsprep.ot.editors.valuetypes.ValueUnitPairEditor;
import alma.obsprep.ot.editors.valuetypes.VelocityEditor;
import alma.obsprep.ot.models.obsproject.RectangleModel;
import alma.obsprep.ot.models.sciencegoals.FieldSetupModel;
import alma.valuetypes.Angle;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;

/**
 * The field setup page of a goal: the source (name, position, velocity) and the fields observed on
 * it, either individual pointings (offsets from the source) or one rectangle.
 */
public class FieldSetupEditor extends Editor {

    public static final FieldID FID_TABBEDPANE = new FieldID("fieldSetupTabs");
    public static final FieldID FID_SOURCENAME = new FieldID("sourceName");
    public static final FieldID FID_FIELDTYPE = new FieldID("fieldType");
    public static final FieldID FID_POINTINGS = new FieldID("pointings");
    public static final FieldID FID_ADD_POINTING = new FieldID("addPointing");
    public static final FieldID FID_REMOVE_POINTING = new FieldID("removePointing");

    /**
     * Fixed at construction; build reads it when enabling widgets, and the table model reads it on
     * every isCellEditable call.
     */
    private final boolean readOnly;
    /**
     * Null until update receives FID_POINTINGS. Until then the table reports no rows, so
     * getValueAt is never asked for a row.
     */
    private TargetParameters target;
    private JPanel pointingsPanel;
    private JPanel rectanglePanel;
    private final AbstractTableModel pointings = new AbstractTableModel() {
        public int getRowCount() {
            return target == null ? 0 : target.getFieldSinglePointCount();
        }

        public int getColumnCount() {
            return 2;
        }

        public String getColumnName(int column) {
            return column == 0 ? "RA offset (arcsec)" : "Dec offset (arcsec)";
        }

        public Class<?> getColumnClass(int column) {
            return Double.class;
        }

        public boolean isCellEditable(int row, int column) {
            return !readOnly;
        }

        // Rows index the target's single-point array. Column 0 is the longitude of the centre and
        // column 1 its latitude, both in arcseconds; for example, a longitude offset of 0.001
        // degrees shows as 3.6.
        public Object getValueAt(int row, int column) {
            SinglePoint p = target.getFieldSinglePoint()[row];
            return (column == 0 ? p.getCentre().getLongitude() : p.getCentre().getLatitude()).getContentInUnits(Angle.UNIT_ARCSEC);
        }

        // Writes straight into the SinglePoint's centre, in arcseconds, without going through the
        // controller. The value arrives as a Number because the column class is Double.
        public void setValueAt(Object value, int row, int column) {
            SinglePoint p = target.getFieldSinglePoint()[row];
            (column == 0 ? p.getCentre().getLongitude() : p.getCentre().getLatitude())
                    .setContentAndUnit(((Number) value).doubleValue(), Angle.UNIT_ARCSEC);
        }
    };

    /**
     * @param readOnly whether the page only shows the fields
     * @param collapse whether the groups can be collapsed (they are plain panels here)
     */
    public FieldSetupEditor(FieldSetupModel model, boolean readOnly, boolean collapse) {
        // readOnly is assigned before build, which reads it; the collapse flag is not stored.
        this.readOnly = readOnly;
        setModel(model);
        build();
        model.publish();
    }

    public FieldSetupModel getModel() {
        return (FieldSetupModel) super.getModel();
    }

    protected void build() {
        FieldSetupModel model = getModel();
        JTextField name = new JTextField(20);
        name.setEditable(!readOnly);
        initEvents(name, FID_SOURCENAME);
        addLabeledWidget(new JLabel("Source Name"), name);
        addLabeledWidget(new JLabel("Source Coordinates"), subView(new SkyCoordinatesEditor(model.getCoordsModel(), true)));
        addLabeledWidget(new JLabel("Source Velocity"), subView(new VelocityEditor(model.getVelocityModel())));
        JComboBox<String> type = new JComboBox<String>(FieldTypeLabelConverter.getKnownFieldTypeLabelList());
        type.setEnabled(!readOnly);
        initEvents(type, FID_FIELDTYPE);
        addLabeledWidget(new JLabel("Field Type"), type);

        pointingsPanel = new JPanel(new java.awt.BorderLayout());
        pointingsPanel.setBorder(BorderFactory.createTitledBorder("Pointings"));
        JTable table = new JTable(pointings);
        table.setPreferredScrollableViewportSize(new Dimension(300, 80));
        pointingsPanel.add(new JScrollPane(table));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JButton add = new JButton("Add Pointing");
        JButton remove = new JButton("Remove Pointing");
        add.setEnabled(!readOnly);
        remove.setEnabled(!readOnly);
        initEvents(add, FID_ADD_POINTING);
        initEvents(remove, FID_REMOVE_POINTING);
        buttons.add(add);
        buttons.add(remove);
        pointingsPanel.add(buttons, java.awt.BorderLayout.SOUTH);
        addLabeledWidget(new JLabel(""), pointingsPanel);

        RectangleModel rect = model.getRectangleModel();
        rectanglePanel = new JPanel(new GridLayout(0, 2, 4, 2));
        rectanglePanel.setBorder(BorderFactory.createTitledBorder("Rectangle"));
        rectanglePanel.add(new JLabel("Centre offset"));
        rectanglePanel.add(subView(new SkyCoordinatesEditor(rect.getCoordsModel(), false)));
        rectanglePanel.add(new JLabel("Length (long side)"));
        // Length and width offer only the units in Angle.units_sec_min_deg. The position angle
        // uses the editor's default units, and the spacing uses a user-unit editor.
        rectanglePanel.add(subView(new ValueUnitPairEditor(rect.getLongModel(), Angle.units_sec_min_deg)));
        rectanglePanel.add(new JLabel("Width (short side)"));
        rectanglePanel.add(subView(new ValueUnitPairEditor(rect.getShortModel(), Angle.units_sec_min_deg)));
        rectanglePanel.add(new JLabel("Position angle of the long side"));
        rectanglePanel.add(subView(new ValueUnitPairEditor(rect.getPALongModel())));
        rectanglePanel.add(new JLabel("Spacing"));
        rectanglePanel.add(subView(new UserUnitValueUnitPairEditor(rect.getSpacingModel())));
        addLabeledWidget(new JLabel(""), rectanglePanel);
        layoutLabeledWidgets();
    }

    /**
     * Registers the editor as a subview and returns it, so it can be placed inline in
     * addLabeledWidget or in the rectangle panel.
     */
    private Editor subView(Editor editor) {
        registerSubView(editor);
        return editor;
    }

    public void update(FieldID fid, Object value) {
        if (fid == FID_POINTINGS) {
            // The value must be the TargetParameters whose points are shown. Firing the
            // data-changed event makes the table read the row count again, so rows appear or
            // vanish with the new target. This FieldID is not passed on to super.update.
            target = (TargetParameters) value;
            pointings.fireTableDataChanged();
        } else if (fid == FID_FIELDTYPE) {
            // The label is converted back to a field type, and only the single-rectangle type
            // shows the rectangle panel. Any other type, or a label that does not convert to it,
            // shows the pointings. super.update is still called with the value.
            boolean rectangle = TargetParameters.TYPE_F_SINGLERECTANGLE.equals(FieldTypeLabelConverter.convert((String) value));
            rectanglePanel.setVisible(rectangle);
            pointingsPanel.setVisible(!rectangle);
            super.update(fid, value);
        } else {
            super.update(fid, value);
        }
    }
}
