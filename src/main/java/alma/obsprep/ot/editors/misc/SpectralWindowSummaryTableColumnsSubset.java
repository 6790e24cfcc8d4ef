/*
 * Adapts one spectral window to the same summary table columns as a science goal, but fills only
 * columns 5 to 7: window type, transition name and centre frequency. Those three columns are
 * enabled. Only 6 and 7 accept edits, and setSummaryValueAt writes those back into the window.
 * Private helpers reach the enclosing spectral setup, the science goal, and the goal's performance
 * and calibration parameters by walking parent links.
 */
package alma.obsprep.ot.editors.misc;

import alma.obsprep.bo.obsproject.AbstractScienceSpectralWindow;
import alma.obsprep.bo.obsproject.CalibrationSetupParameters;
import alma.obsprep.bo.obsproject.PerformanceParameters;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproject.ScienceSpectralWindow;
import alma.obsprep.bo.obsproject.SpectralSetupParameters;
import alma.obsprep.ot.models.misc.SummaryTableRow;
import alma.valuetypes.Frequency;

/**
 * View of only a subset of AbstractScienceSpectralWindow properties, those that are shown in the summary table.
 *
 */
public class SpectralWindowSummaryTableColumnsSubset extends ScienceGoalSummaryTableColumns {
	
	/**
	 * The window being shown; getSummaryTableRow returns it as the row itself.
	 */
	protected AbstractScienceSpectralWindow spectralWindow;

	public SpectralWindowSummaryTableColumnsSubset(AbstractScienceSpectralWindow key) {
	this.spectralWindow = key;
    }

    @Override
    public SummaryTableRow getSummaryTableRow() {
	return spectralWindow;
    }
    
    @Override
    public Object getSummaryValueAt(int column) {
    	Object result = null;
    	switch (column) {
    		// Any column other than 5 to 7 yields null.
    		case 5: result = 
    			spectralWindow.getSpectralWindowType(); 
    			break;
    		case 6: result = 
    			spectralWindow.getTransitionName(); 
    			break;
    		case 7: result = 
    			spectralWindow.getCenterFrequency();   			
    			break;
    	}
    	return result;
    }

    @Override
    public boolean isSummaryCellEditable(int column) {
    	return (column >= 6 && column <= 7 );
    }

    @Override
    public boolean isSummaryCellEnable(int column) {
    	boolean result = false;
    	switch (column) {
    		case 5: result = true; 
    			break;
    		case 6: result = true; 
    			break;
    		case 7: result = true;  			
    			break;
    	}
    	return result;
    }

    /**
     * @param value as a parsed value, and not as the Java class to use in the JTable!
     */
    @Override
    public void setSummaryValueAt(Object value, int column) {
	switch (column) {
	    case 6:
	    	// The transition name is stored only for a ScienceSpectralWindow; for other window
	    	// kinds the edit is dropped silently.
	    	if (spectralWindow instanceof ScienceSpectralWindow) {
	    		ScienceSpectralWindow window = (ScienceSpectralWindow) spectralWindow;
	    		window.setTransitionName((String) value);
	    	}
	    	break;
	    case 7:
	    	Frequency frequency = (Frequency) value;
	    	// Content and unit are copied into the existing centre frequency object instead of
	    	// replacing it.
	    	spectralWindow.getCenterFrequency().setContent(frequency.getContent());
	    	spectralWindow.getCenterFrequency().setUnit(frequency.getUnit());
	    	break;
	}
    }

    private SpectralSetupParameters getSpectralSetupParameters() {
    	// Casting through Object assumes the window's direct parent is a SpectralSetupParameters;
    	// any other parent throws ClassCastException.
    	return (SpectralSetupParameters)(Object)spectralWindow.getParent();
    }
    
    private ScienceGoal getScienceGoal() {
    	// The spectral setup's own parent must be a ScienceGoal for this cast, and for the two
    	// helpers below, to succeed.
    	return (ScienceGoal)getSpectralSetupParameters().getParent();
    }
    
    private PerformanceParameters getPerformanceParameters() {
    	return getScienceGoal().getPerformanceParameters();
    }
    
    private CalibrationSetupParameters getCalibrationSetupParameters() {
    	return getScienceGoal().getCalibrationSetupParameters();
    }
}
