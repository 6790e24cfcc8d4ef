package alma.obsprep.services.experts.calibrators;

import alma.common.sourcecatalog.Measurement;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.ot.editors.valuetypes.SkyCoordinatesEditor;
import alma.obsprep.ot.editors.valuetypes.ValueUnitPairEditor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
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

    private static final String[] COLUMNS = {"Source", "RA (deg)", "Dec (deg)", "Frequency (GHz)", "Flux (Jy)"};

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
                case 3: return m.getFrequency() == null ? null : m.getFrequency() / 1e9;
                default: return m.getFlux();
            }
        }
    };

    public CalibratorExpertEditor(CalibratorExpertModel model) {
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
        JPanel query = new JPanel(new GridLayout(0, 2, 4, 2));
        query.add(new JLabel("Search centre (J2000)"));
        query.add(subView(new SkyCoordinatesEditor(model.getCenterModel(), true)));
        query.add(new JLabel("Search radius"));
        query.add(subView(new ValueUnitPairEditor(model.getRadiusModel())));
        query.add(new JLabel("Minimum frequency"));
        query.add(subView(new ValueUnitPairEditor(model.getMinFrequencyModel())));
        query.add(new JLabel("Maximum frequency"));
        query.add(subView(new ValueUnitPairEditor(model.getMaxFrequencyModel())));
        query.add(new JLabel("Minimum flux"));
        query.add(subView(new ValueUnitPairEditor(model.getMinFluxModel())));
        query.add(new JLabel("Maximum flux"));
        query.add(subView(new ValueUnitPairEditor(model.getMaxFluxModel())));
        query.add(new JLabel("Maximum number of measurements"));
        JTextField max = new JTextField(5);
        initEvents(max, CalibratorExpertModel.MAX_SOURCES_FID);
        query.add(max);
        JButton run = new JButton("Query");
        initEvents(run, CalibratorExpertModel.QUERY_FID);
        query.add(new JLabel(""));
        query.add(run);
        table = new JTable(rows);
        table.setPreferredScrollableViewportSize(new Dimension(500, 120));
        add(query, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    private Editor subView(Editor editor) {
        registerSubView(editor);
        return editor;
    }

    /** The measurements of the selected rows. */
    public List<Measurement> getSelectedMeasurements() {
        List<Measurement> selected = new ArrayList<Measurement>();
        for (int row : table.getSelectedRows()) {
            selected.add(results.get(row));
        }
        return selected;
    }

    public JTable getTable() {
        return table;
    }

    @SuppressWarnings("unchecked")
    public void update(FieldID fid, Object value) {
        if (fid == CalibratorExpertModel.RESULTS_FID) {
            results = (List<Measurement>) value;
            rows.fireTableDataChanged();
        } else {
            super.update(fid, value);
        }
    }
}
