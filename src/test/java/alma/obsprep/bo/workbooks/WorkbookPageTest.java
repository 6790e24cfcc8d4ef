/*
 * Builds a workbook with three pages over a do-nothing model, then checks how a WorkbookPage for
 * the page at index 1 names itself. It also checks where the page sits in the tree and how it
 * paints a tree cell.
 */
package alma.obsprep.bo.workbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.boEditors.MultiPageEditor;

import java.awt.Color;

import javax.swing.JLabel;

import org.junit.Test;

/**
 * A page node of a science-goal workbook.
 */
public class WorkbookPageTest
{
    @Test
    public void pageNodeStandsForItsGoalUnderThePageName() throws Exception
    {
        // The model ignores publish and update; the test only needs an instance to hand to the
        // editors.
        Model model = new Model(null)
        {
            public void publish()
            {
            }

            public Object update(Editor source, FieldID fid, Object value)
            {
                return null;
            }
        };
        MultiPageEditor workbook = new MultiPageEditor(model)
        {
        };
        for(String title : new String[] {"General", "Field Setup", "Spectral Setup"})
        {
            workbook.addPage(new MultiPageEditor(model), new MultiPageEditor.PageDescriptor(title), new String[0]);
        }
        ScienceGoal goal = ScienceGoal.createScienceGoal();
        // Index 1 is zero-based, so it picks the second page, Field Setup.
        WorkbookPage page = new WorkbookPage(workbook, goal, 1);

        assertEquals("Field Setup", page.getName());
        assertEquals("Field Setup", page.getNameOrDefault());
        assertEquals("Field Setup", page.toTreeString(0, false, false));
        assertSame(goal, page.getParent());
        // No castor object stands behind a page node, although its parent is the goal.
        assertNull(page.getCastorObject());
        assertEquals(1, page.getComponentNumber());
        assertTrue(page.hasComponentNumber());
        assertFalse(page.isSpatial() || page.isSpectral());
        JLabel cell = new JLabel("x");
        cell.setForeground(Color.RED);
        // The renderer hands back the same label it was given and resets the red foreground to
        // black.
        assertSame(cell, page.getTreeCellRendererComponent(cell, null, page, false, false, true, 0, false));
        assertEquals(Color.BLACK, cell.getForeground());
    }
}
