/*
 * Shows a model's spectral windows in a table whose table model comes from the editor's model. Its
 * buttons add a window at the end and delete the selected rows. When FID_TABLE is published, the
 * table is repainted.
 */
package alma.obsprep.ot.editors.sciencegoals;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.ot.models.sciencegoals.SpectralWindowSetupModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * A table of spectral windows with buttons to add a window and to delete the selected ones.
 */
public class SpectralWindowSetupEditor extends Editor {

    /** Published whenever the windows of the table changed. */
    public static final FieldID FID_TABLE = new FieldID("spectralWindowTable");

    private JTable table;

    public SpectralWindowSetupEditor(SpectralWindowSetupModel model) {
        setModel(model);
        build();
        model.publish();
    }

    public SpectralWindowSetupModel getModel() {
        return (SpectralWindowSetupModel) super.getModel();
    }

    protected void build() {
        setLayout(new BorderLayout());
        // The table uses the model's own table model, so row indices here are the model's window
        // indices.
        table = new JTable(getModel().getTableModel());
        table.setPreferredScrollableViewportSize(new Dimension(600, 100));
        JButton add = new JButton("Add Spectral Window");
        // Passing the current count as the position appends the new window after the last one.
        add.addActionListener(e -> getModel().addWindow(getModel().getWindowCount()));
        JButton delete = new JButton("Delete");
        delete.addActionListener(e -> {
            // Rows are deleted from the last selected to the first, so each index still points at
            // its row. With rows {1, 3} selected, row 3 goes first; deleting row 1 first would
            // shift the old row 3 to index 2.
            int[] rows = table.getSelectedRows();
            for (int i = rows.length - 1; i >= 0; i--) {
                getModel().deleteWindow(rows[i]);
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(add);
        buttons.add(delete);
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
    }

    public void update(FieldID fid, Object value) {
        if (fid == FID_TABLE) {
            // Any other field id is ignored; nothing reaches the default update here.
            table.repaint();
        }
    }
}
