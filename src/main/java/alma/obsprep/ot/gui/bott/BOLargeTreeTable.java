/*
 * Wraps a BOLargeTTModel in a JTreeTable and draws its String-typed cells with a
 * BOLargeTTCellRenderer. The model is also kept in a typed field, so callers get it back without a
 * cast. The main method builds an example project, sets fixed names and versions on it and its
 * proposal, and shows the tree table in a scrolling frame.
 */
package alma.obsprep.ot.gui.bott;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.ot.gui.toplevel.ProjectFactory;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

public class BOLargeTreeTable extends JTreeTable {
	BOLargeTTModel model;
	public BOLargeTreeTable(BOLargeTTModel model) {
        // super(model) must run first because the renderer built next is given this table and
        // draws through it.
        super(model); 
        this.model = model;
        BOLargeTTCellRenderer renderer = new BOLargeTTCellRenderer(this);
        // Only cells whose column class is String use this renderer; columns of other classes keep
        // the JTreeTable defaults.
        super.setDefaultRenderer(String.class, renderer);
    }
	/**
	 * @return the model
	 */
	public BOLargeTTModel getBOTreeTableModel(){
	    // Same object that was passed to the constructor and to super, returned with its own type
	    // instead of the generic tree table model.
	    return this.model;
	}
	 public static void main(String[] args) {
	        try{
	        ObsProject project = ProjectFactory.exampleProject();
	        project.getObsProgram();
            ObsProposal obsProposal = project.getObsProposal();
            project.setProjectName("Project");
            project.setVersion("0.0");
            obsProposal.setTitle("Proposal");
            obsProposal.setCode("0.0");
            JFrame frame = new JFrame("BOLargeTreeTable");
            frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
            
            Container contentPane = frame.getContentPane();
            BOLargeTTModel treeTableModel = new BOLargeTTModel(project);
            JTreeTable treeTable = new BOLargeTreeTable(treeTableModel);
            JScrollPane scrollpane = new JScrollPane(treeTable);
            // The preferred size only sets the starting window size: frame.pack() below sizes the
            // frame around it.
            scrollpane.setPreferredSize(new Dimension(750, 200));
             // Force the JTreeTable to compute its initial layout
            treeTable.doLayout();
            scrollpane.getViewport().setBackground(Color.white);
            contentPane.add(scrollpane);
            frame.pack();
            frame.setVisible(true);
	        } catch (Exception e){
	            // A failure anywhere before setVisible is printed, and the frame is then not
	            // shown.
	            e.printStackTrace();
	        }
	    }

}
