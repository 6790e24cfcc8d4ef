/*
 * Builds the example project as a tree table on the event thread and checks its renderer, its row
 * count before and after expanding the proposal row, and the text of a few cells.
 */
package alma.obsprep.ot.gui.bott;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.ot.gui.toplevel.OtTestSupport;
import alma.obsprep.ot.gui.toplevel.ProjectFactory;

import org.junit.Test;

/** The example project as a tree table. */
public class BOLargeTreeTableTest {

    @Test
    public void exampleProjectAsTreeTable() throws Exception {
        ObsProject project = ProjectFactory.exampleProject();
        BOLargeTreeTable table = OtTestSupport.onEdt(() -> new BOLargeTreeTable(new BOLargeTTModel(project)));
        // String cells are drawn by the tree table's own cell renderer.
        assertTrue(table.getDefaultRenderer(String.class) instanceof BOLargeTTCellRenderer);
        // project, proposal, program
        assertEquals(3, table.getRowCount());
        OtTestSupport.onEdt(() -> {
            // Expansion changes the tree's layout, so it runs on the event thread.
            table.getTree().expandRow(1);
            return null;
        });
        // project, proposal (PI, CoI, goal, feedback), program
        assertEquals(7, table.getRowCount());
        // Column 1 holds a node's name, column 2 its type, and column 3 a details text that
        // includes the project code.
        assertEquals("Example Project", table.getValueAt(0, 1));
        assertEquals("ObsProposal", table.getValueAt(1, 2));
        assertEquals("Jane Doe", table.getValueAt(2, 1));
        assertTrue(String.valueOf(table.getValueAt(0, 3)).contains("Code=2013.1.00001.S"));
    }
}
