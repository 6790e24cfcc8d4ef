/*
 * Registers one display factory per business-object class with the editor area. For goals,
 * spectral specs and targets, register builds a single editor on a model on the first display, and
 * each display after that points the model at the object shown. Plan collections get a two-table
 * summary: the goal table's selection listener refills the list behind the spectral-window table
 * and tells that table to redraw. Both tables share one column set taken from a spectral-window
 * row.
 */
package alma.obsprep.ot.editors;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.obsprep.bo.PhaseISciencePlanCollection;
import alma.obsprep.bo.obsproject.AbstractScienceGoal;
import alma.obsprep.bo.obsproject.AbstractScienceSpectralWindow;
import alma.obsprep.bo.obsproject.ObservatoryGoal;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.schedblock.SpectralSpec;
import alma.obsprep.bo.schedblock.Target;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.editors.misc.ScienceGoalSummaryTableColumns;
import alma.obsprep.ot.editors.misc.ScienceGoalSummaryTableColumnsSubset;
import alma.obsprep.ot.editors.misc.SpectralWindowSummaryTableColumnsSubset;
import alma.obsprep.ot.editors.obsproject.ObservatoryGoalTargetsEditor;
import alma.obsprep.ot.editors.schedblock.SpectralSpecFormEditor;
import alma.obsprep.ot.editors.schedblock.TargetEditor;
import alma.obsprep.ot.gui.toplevel.Editors;
import alma.obsprep.ot.models.obsproject.ObservatoryGoalTargetsModel;
import alma.obsprep.ot.models.schedblock.SpectralSpecModel;
import alma.obsprep.ot.models.schedblock.TargetModel;
import alma.obsprep.services.sfi.SingleFieldScienceGoalEditor;
import alma.obsprep.services.sfi.SingleFieldScienceGoalModel;

import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * The editors of goals, their SchedBlocks and the parts of those in the editor area. Each is made
 * once, with its model, on first use; later objects of its class become the model's document; the
 * Science Goals tables alone are made anew each time that node is shown.
 */
public class ScienceEditors {

    /** Registers the editors with the editor area. */
    public static void install(Editors editors) {
        // Each model starts with a null argument; the object to edit reaches it only through
        // setDocument in register.
        register(editors, ScienceGoal.class, () -> new SingleFieldScienceGoalModel(null),
                m -> new SingleFieldScienceGoalEditor((SingleFieldScienceGoalModel) m));
        register(editors, ObservatoryGoal.class, () -> new ObservatoryGoalTargetsModel(null),
                m -> new ObservatoryGoalTargetsEditor((ObservatoryGoalTargetsModel) m));
        register(editors, SpectralSpec.class, () -> new SpectralSpecModel(null),
                m -> new SpectralSpecFormEditor((SpectralSpecModel) m));
        register(editors, Target.class, () -> new TargetModel(null), m -> new TargetEditor((TargetModel) m));
        // This factory does not go through register, so nothing is cached and each call builds new
        // tables from the object shown.
        editors.register(PhaseISciencePlanCollection.class, bo -> summaryTables((PhaseISciencePlanCollection) bo));
    }

    /** The proposal's science goals, a row each, above the spectral windows of the goal selected. */
    private static JComponent summaryTables(PhaseISciencePlanCollection plan) {
        List<ScienceGoalSummaryTableColumns> goals = new ArrayList<ScienceGoalSummaryTableColumns>();
        // Only ScienceGoal instances get a row, so goal-table row indices count into goals, not
        // into the plan's own list.
        for (AbstractScienceGoal goal : plan.getAbstractScienceGoal()) {
            if (goal instanceof ScienceGoal) {
                goals.add(new ScienceGoalSummaryTableColumnsSubset((ScienceGoal) goal));
            }
        }
        // The listener below clears and refills this list in place, and the table model reads it
        // live, so both must hold this same list object.
        List<ScienceGoalSummaryTableColumns> windows = new ArrayList<ScienceGoalSummaryTableColumns>();
        AbstractTableModel windowTable = summaryModel(windows);
        JTable goalTable = new JTable(summaryModel(goals));
        // getSelectedRow is -1 with no selection; the window table is then left empty and redrawn
        // empty.
        goalTable.getSelectionModel().addListSelectionListener(e -> {
            windows.clear();
            if (goalTable.getSelectedRow() >= 0) {
                // No sorter is set, so the view row equals the index into goals; the cast holds
                // because every row was built from a ScienceGoal.
                ScienceGoal goal = (ScienceGoal) goals.get(goalTable.getSelectedRow()).getSummaryTableRow();
                for (AbstractScienceSpectralWindow window : goal.getSpectralSetupParameters().getAbstractScienceSpectralWindow()) {
                    windows.add(new SpectralWindowSummaryTableColumnsSubset(window));
                }
            }
            windowTable.fireTableDataChanged();
        });
        // Runs after the listener is attached, so selecting row 0 fills the window table with the
        // first goal's windows. With no goals, both tables stay empty.
        if (!goals.isEmpty()) {
            goalTable.setRowSelectionInterval(0, 0);
        }
        // One column of two rows, so each table gets half the height.
        JPanel panel = new JPanel(new GridLayout(2, 1));
        panel.add(new JScrollPane(goalTable));
        panel.add(new JScrollPane(new JTable(windowTable)));
        return panel;
    }

    /** A table of summary rows; a cell's text is parsed by its row, and text that is no value is dropped. */
    private static AbstractTableModel summaryModel(List<ScienceGoalSummaryTableColumns> rows) {
        // Both tables take their header names and column count from this one instance, so goal
        // rows are read through the same column indices.
        ScienceGoalSummaryTableColumns columns = new SpectralWindowSummaryTableColumnsSubset(null); // names only
        return new AbstractTableModel() {
            public int getRowCount() {
                return rows.size();
            }

            public int getColumnCount() {
                return columns.getSummaryColumnCount();
            }

            public String getColumnName(int column) {
                return columns.getSummaryColumnName(column);
            }

            public Object getValueAt(int row, int column) {
                return rows.get(row).getSummaryValueAt(column);
            }

            public boolean isCellEditable(int row, int column) {
                return rows.get(row).isSummaryCellEditable(column);
            }

            public void setValueAt(Object text, int row, int column) {
                // The cast assumes the cell editor hands back text. A null from the row's parser
                // leaves the cell as it was and fires no event.
                Object value = rows.get(row).parseSummaryValueAt((String) text, column);
                if (value != null) {
                    rows.get(row).setSummaryValueAt(value, column);
                    // Only the edited row is redrawn.
                    fireTableRowsUpdated(row, row);
                }
            }
        };
    }

    /** An editor made once on its model; showing an object sets it as the model's document. */
    private static void register(Editors editors, Class<?> type, java.util.function.Supplier<Model> model,
                                 Function<Model, JComponent> editor) {
        // A one-slot array lets the lambda keep the editor it builds, since a captured local must
        // be effectively final. Each registered type has its own slot.
        JComponent[] made = new JComponent[1];
        editors.register(type, (BusinessObject bo) -> {
            if (made[0] == null) {
                // Runs on the first display only: the supplied model goes through keepModel, and
                // the editor is built on what keepModel returns.
                made[0] = editor.apply(editors.keepModel(type, model.get()));
            }
            // Runs on every display, the first included, so the same editor instance shows each
            // new object through its model.
            editors.modelFor(type).setDocument(bo);
            return made[0];
        });
    }
}
