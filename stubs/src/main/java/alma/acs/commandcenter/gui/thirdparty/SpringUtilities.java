package alma.acs.commandcenter.gui.thirdparty;

import java.awt.Component;
import java.awt.Container;

import javax.swing.Spring;
import javax.swing.SpringLayout;

/**
 * Stand-in for the ACS command center's SpringLayout helper: lays the children of a container
 * out as a compact grid, each column as wide as its widest cell and each row as high as its
 * highest cell.
 */
public class SpringUtilities {

    /**
     * Lays out the parent, whose layout must be a SpringLayout, as a grid of the given columns;
     * rows 0 means as many rows as the children need.
     */
    public static void makeCompactGrid(Container parent, int rows, int cols) {
        SpringLayout layout = (SpringLayout) parent.getLayout();
        int n = parent.getComponentCount();
        if (rows == 0) {
            rows = (n + cols - 1) / cols;
        }
        Spring x = Spring.constant(0);
        for (int c = 0; c < cols; c++) {
            Spring width = Spring.constant(0);
            for (int r = 0; r < rows && r * cols + c < n; r++) {
                width = Spring.max(width, layout.getConstraints(parent.getComponent(r * cols + c)).getWidth());
            }
            for (int r = 0; r < rows && r * cols + c < n; r++) {
                SpringLayout.Constraints cons = layout.getConstraints(parent.getComponent(r * cols + c));
                cons.setX(x);
                cons.setWidth(width);
            }
            x = Spring.sum(x, width);
        }
        Spring y = Spring.constant(0);
        for (int r = 0; r < rows; r++) {
            Spring height = Spring.constant(0);
            for (int c = 0; c < cols && r * cols + c < n; c++) {
                height = Spring.max(height, layout.getConstraints(parent.getComponent(r * cols + c)).getHeight());
            }
            for (int c = 0; c < cols && r * cols + c < n; c++) {
                Component comp = parent.getComponent(r * cols + c);
                SpringLayout.Constraints cons = layout.getConstraints(comp);
                cons.setY(y);
                cons.setHeight(height);
            }
            y = Spring.sum(y, height);
        }
        SpringLayout.Constraints pCons = layout.getConstraints(parent);
        pCons.setConstraint(SpringLayout.SOUTH, y);
        pCons.setConstraint(SpringLayout.EAST, x);
    }
}
