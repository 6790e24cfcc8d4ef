package alma.obsprep.bo.workbooks;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.util.Log;
import alma.obsprep.bo.MultipartBOComponent;
import alma.obsprep.bo.annotations.BOWithOwnRenderer;
import alma.obsprep.bo.obsproject.AbstractScienceGoal;
import alma.obsprep.guiutil.mvc.MultipageViewException;
import alma.obsprep.ot.boEditors.MultiPageEditor;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTree;

/**
 * Represents a page that can be included in a workbook. 
 * 
 */
public class WorkbookPage extends BusinessObject implements MultipartBOComponent,
	BOWithOwnRenderer {

	private Log.Logger logger = Log.logger(this);
    private MultiPageEditor collector;
    private AbstractScienceGoal wiz;
    private int index;
    private Color renderIn;

    /**
     * Used only through this() in the public constructor; the superclass always receives null
     * here.
     */
    private WorkbookPage() {
		super(null);
	}
	
	/**
	 * The index is this page's position in the collector; both the page name and the component
	 * number are derived from it.
	 */
	public WorkbookPage(MultiPageEditor collector, AbstractScienceGoal wiz, int index) {

		this();
		this.collector = collector;
		this.wiz = wiz;
		this.index = index;
        this.renderIn = Color.BLACK;
	}

//MultipartBOComponent
	
	/**
	 * Gets the Collector for this MultipartBOComponent.
	 * @return multiPageEditor active in Wizard
	 */
	public MultiPageEditor getCollector() {
		return collector;
	}


	public int getIndex() {
		return index;
	}

	/**
	 * Returns a name for this component, taken from the collector's
	 * page name at this page's index.
	 */
	@Override
	public String getName() {
		// The name is looked up on every call rather than stored. The index must be valid for the
		// collector's pages.
		return getCollector().getPageName(getIndex());
	}

	/**
	 * Alias for getName().
	 */
	@Override
	public String getNameOrDefault() {
		return getName();
	}

	@Override
	public String toTreeString(int nestLevel, boolean includeChildren, boolean firstOnly) {
		return getName();
	}


	/** Return parent */
	@Override
	public BusinessObject getParent() {
		// Returns the science goal passed at construction, not anything given to the superclass.
		return wiz;
	}

	/**
	 * This page does not carry data to the in-memory BO.
	 * @return null to signify lack of Castor representaion.
	 */
	@Override
	public Object getCastorObject() {
		return null;
	}

    @Override
    public int getComponentNumber() throws MultipageViewException {
        // The component number is the page index, which is why hasComponentNumber is always true.
        return getIndex();
    }

    @Override
    public boolean hasComponentNumber() {
        return true;
    }

    @Override
    public Component getTreeCellRendererComponent(Component theCellRenderer, JTree tree, Object value,
            boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {

        // Only the foreground colour is changed. A null colour leaves whatever the caller set, and
        // the same renderer is returned.
        if(renderIn!=null)theCellRenderer.setForeground(renderIn);

        return theCellRenderer;
    }

    public Component getTreeCellRendererComponentOLD(Component theCellRenderer, JTree tree, Object value,
            boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {

        if (logger.finest()) {
            logger.finest(String.format("%s(%h).getTreeCellRendererComponent(...) using collector at %h",
                    this.getClass().getSimpleName(), this.hashCode(), getCollector().hashCode()));
        }

        return theCellRenderer;
    }

	/**
	 * @return false because BO does not participate in Configuration
	 */
	@Override
	public boolean isSpatial() {
		return false;
	}
	
	/**
	 * @return false because BO does not participate in Configuration
	 */
	@Override
	public boolean isSpectral() {
		return false;
	}
	
	

}
