/*
 * Lays out a science goal's summary as a vertical stack of titled sections of read-only tables.
 * build() creates one table model per table and hands each to a table factory; update() later
 * gives every model the same parameters object, so all tables refresh from one set of figures.
 */
package alma.obsprep.services.summaryfeedback;

import alma.obsprep.bo.enumerations.Array;
import alma.obsprep.guiutil.mvc.FieldID;

import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * The summary page of a science goal: its receiver band, control values, fields per array, targets,
 * spectral windows and the sensitivities reached, in tables.
 */
public class ScienceGoalSummaryView extends SummaryFeedbackView {

    /**
     * The only field ID update() reacts to; its value must be a ScienceGoalSummaryParameters, or
     * the cast in update() fails.
     */
    public static final FieldID PARAMETERS = new FieldID();

    private JLabel title;
    private BandPropertiesPart1TableModel band1;
    private BandPropertiesPart2TableModel band2;
    private SgControlTableModel control;
    private FieldInfoTableModel fields12m, fields7m;
    private TargetListTableModel targets;
    private LineSetInfoTableModel lines;
    private LineSetRmsTableModel rms;

    public ScienceGoalSummaryView(ScienceGoalSummaryModel model) {
        super(model);
    }

    @Override
    protected void build() {
        band1 = new BandPropertiesPart1TableModel();
        band2 = new BandPropertiesPart2TableModel();
        control = new SgControlTableModel();
        fields12m = new FieldInfoTableModel(Array.ARRAY_12M);
        fields7m = new FieldInfoTableModel(Array.ARRAY_7M);
        targets = new TargetListTableModel();
        lines = new LineSetInfoTableModel();
        rms = new LineSetRmsTableModel();
        title = new JLabel();
        ScienceGoalSummaryTableFactory factory = new ScienceGoalSummaryTableFactory();
        // A Y-axis BoxLayout stacks the title, each section label and each table header and body
        // from top to bottom, in the order they are added.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        title.setFont(title.getFont().deriveFont(Font.BOLD, 16f));
        add(title);
        section("Receiver band", factory.createBandPropertiesTable1(band1), factory.createBandPropertiesTable2(band2));
        section("Control and performance", factory.createScienceGoalControlTable(control));
        section("Fields: 12m array", factory.createFieldInfoTable(fields12m));
        section("Fields: 7m array", factory.createFieldInfoTable(fields7m));
        section("Targets", factory.createTargetListTable(targets));
        section("Spectral setup", factory.createLineSetInfoTable(lines));
        section("Sensitivity per spectral window", factory.createLineSetRmsTable(rms));
    }

    /**
     * These tables sit in no scroll pane, so a header would not appear by itself; each header is
     * added as its own component just above its table, and both are left-aligned so the BoxLayout
     * lines them up at the left edge.
     */
    private void section(String name, JTable... tables) {
        JLabel label = new JLabel(name);
        label.setBorder(BorderFactory.createEmptyBorder(10, 0, 2, 0));
        add(label);
        for (JTable t : tables) {
            for (JComponent c : new JComponent[] {t.getTableHeader(), t}) {
                c.setAlignmentX(Component.LEFT_ALIGNMENT);
                add(c);
            }
        }
    }

    @Override
    public void update(FieldID fid, Object value) {
        // Other field IDs are ignored; revalidate() lets the layout resize, since the number of
        // target rows can change the tables' heights.
        if (fid == PARAMETERS) {
            ScienceGoalSummaryParameters p = (ScienceGoalSummaryParameters) value;
            title.setText("Science goal: " + p.getUserObject().getNameOrDefault());
            band1.setDocument(p);
            band2.setDocument(p);
            control.setDocument(p);
            fields12m.setDocument(p);
            fields7m.setDocument(p);
            fields12m.fireTableDataChanged();
            fields7m.fireTableDataChanged();
            targets.setDocument(p);
            lines.setDocument(p);
            rms.setDocument(p);
            revalidate();
        }
    }

    @Override
    public SummaryFeedbackView createOffView() {
        // The copy gets its own model holding this page's document, so it shows the same figures
        // without sharing this view's model.
        ScienceGoalSummaryModel model = new ScienceGoalSummaryModel();
        ScienceGoalSummaryView view = new ScienceGoalSummaryView(model);
        model.setDocument(getModel().getDocument());
        return view;
    }
}
