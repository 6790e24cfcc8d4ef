/*
 * A Swing panel for a CalibratorExpertModel. The upper half has one labelled row per query field,
 * built from sub-editors, plus a text field for the source count and a Query button. Both of these
 * are wired to model fields through initEvents. Below is a table of the measurements. When the
 * model publishes results, update swaps the list and refreshes the table. getSelectedMeasurements
 * maps the selected table rows back to that same list.
 */
package alma.obsprep.services.experts.calibrators;

import alma.common.sourcecatalog.Measurement;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.ot.editors.valuetypes.SkyCoordinatesEditor;
import alma.obsprep.ot.editors.valuetypes.ValueUnitPairEditor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;

/**
 * Edits a calibrator query (position, radius, frequency and flux ranges, number of sources), runs
 * it, and lists the measurements found.
 */
public class CalibratorExpertEditor extends Editor {

    /**
     * The column order must match the cases in getValueAt.
     */
    private static final String[] COLUMNS = {"Source", "RA (deg)", "Dec (deg)", "Frequency (GHz)", "Flux (Jy)"};

    /**
     * Replaced whole in update, never edited. The table model below always reads the current list.
     */
    private List<Measurement> results = new ArrayList<Measurement>();
    private JTable table;
    private final AbstractTableModel rows = new AbstractTableModel() {
        public int getRowCount() {
            return results.size();
        }

        public int getColumnCount() {
            return COLUMNS.length;
        }

        public String getColumnName(int column) {
            return COLUMNS[column];
        }

        public Object getValueAt(int row, int column) {
            Measurement m = results.get(row);
            switch (column) {
                case 0: return m.getFormattedName();
                case 1: return m.getRa();
                case 2: return m.getDec();
                // The catalogue frequency is in Hz and is shown in GHz; for example, 2.3e11 Hz
                // becomes 230.0. A missing frequency stays null, which leaves the cell empty.
                case 3: return m.getFrequency() == null ? null : m.getFrequency() / 1e9;
                // Covers column 4, the flux in Jy.
                default: return m.getFlux();
            }
        }
    };

    public CalibratorExpertEditor(CalibratorExpertModel model) {
        // The model must be set before build, which reads it. publish comes last, so the
        // sub-editors and the table exist when the first values arrive.
        setModel(model);
        build();
        model.publish();
    }

    public CalibratorExpertModel getModel() {
        return (CalibratorExpertModel) super.getModel();
    }

    protected void build() {
        CalibratorExpertModel model = getModel();
        setLayout(new BorderLayout());
        setBorder(BorderFactory.createTitledBorder("Calibrator Query"));
        JPanel query = new JPanel(new GridBagLayout());
        // Each sub-editor is registered through subView before it is placed, so it joins this
        // editor's views.
        row(query, "Search centre (J2000)", subView(new SkyCoordinatesEditor(model.getCenterModel(), true)));
        row(query, "Search radius", subView(new ValueUnitPairEditor(model.getRadiusModel())));
        row(query, "Minimum frequency", subView(new ValueUnitPairEditor(model.getMinFrequencyModel())));
        row(query, "Maximum frequency", subView(new ValueUnitPairEditor(model.getMaxFrequencyModel())));
        row(query, "Minimum flux", subView(new ValueUnitPairEditor(model.getMinFluxModel())));
        row(query, "Maximum flux", subView(new ValueUnitPairEditor(model.getMaxFluxModel())));
        JTextField max = new JTextField(5);
        // Edits in this field go to the model under MAX_SOURCES_FID. The model parses them and
        // answers with the number to show.
        initEvents(max, CalibratorExpertModel.MAX_SOURCES_FID);
        row(query, "Maximum number of measurements", max);
        JButton run = new JButton("Query");
        // A press sends QUERY_FID to the model, which starts the catalogue query.
        initEvents(run, CalibratorExpertModel.QUERY_FID);
        // The empty label keeps the count of two components per row that row() relies on.
        row(query, "", run);
        table = new JTable(rows);
        table.setPreferredScrollableViewportSize(new Dimension(500, 120));
        add(query, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    /** Adds a row of a label and a component, both at their preferred width. */
    private static void row(JPanel panel, String label, JComponent component) {
        GridBagConstraints c = new GridBagConstraints();
        // The row index comes from the component count, since each call adds exactly two
        // components. Before the third call the panel holds 4 components, giving gridy 2. Anything
        // else added to the panel would shift the later rows.
        c.gridy = panel.getComponentCount() / 2;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(1, 2, 1, 2);
        panel.add(new JLabel(label), c);
        panel.add(component, c);
    }

    private Editor subView(Editor editor) {
        registerSubView(editor);
        return editor;
    }

    /** The measurements of the selected rows. */
    public List<Measurement> getSelectedMeasurements() {
        List<Measurement> selected = new ArrayList<Measurement>();
        // No row sorter is set on the table, so the selected view rows index the results list
        // directly.
        for (int row : table.getSelectedRows()) {
            selected.add(results.get(row));
        }
        return selected;
    }

    @SuppressWarnings("unchecked")
    public void update(FieldID fid, Object value) {
        // Results are handled here because they feed the table. Every other field goes to the base
        // editor.
        if (fid == CalibratorExpertModel.RESULTS_FID) {
            results = (List<Measurement>) value;
            rows.fireTableDataChanged();
        } else {
            super.update(fid, value);
        }
    }
}
