/*
 * Shows a line set's spectral elements as a read-only table, one element per row, with columns
 * defined by LineSetInfoCols in display order. getValueAt takes the SpectralElementInfo for the
 * row from the inherited lineSet and picks the field for the column, giving frequencies in GHz.
 * For a single-continuum set, the channel count and the bandwidth are returned as text that notes
 * four sets.
 */
package alma.obsprep.services.summaryfeedback;

import alma.obsprep.services.summaryfeedback.ScienceGoalSummaryParameters.SpectralElementInfo;
import alma.valuetypes.Frequency;

/**
 * A wrapper for jtable
 * 
 */
public class LineSetInfoTableModel extends LineSetTableModel {
	public enum LineSetInfoCols {
		RESTFREQUENCY("<html>Center Freq<br>Rest GHz</html>",Double.class),
		SKYFREQUENCY("<html>Center Freq<br>Sky GHz</html>",Double.class),
		TRANSITION("Line ID",String.class),
		STOKES("<html><center>Pol<br>Products</center></html>",String.class),
		NCHANNELS("<html># Channels<br>per product</html>",Integer.class),
		BANDWIDTH("Bandwidth",Frequency.class),
		RESOLUTION("Chan Spacing",Frequency.class);
		
	    public final String colName;
	    public final Class colClass;
	    
	    LineSetInfoCols(String colName,Class colClass) {
	        this.colName=colName;
	        this.colClass=colClass;
	    }
	    
	    protected static int getColumnCount() { return values().length; }
	    protected static LineSetInfoCols getColumnDescriptor(int index) { return values()[index]; }
		
		protected String getColumnName() { return colName; }
		protected Class getColumnClass() { return colClass; }
	}
	
	public int getColumnCount() {
		return LineSetInfoCols.getColumnCount();
	}

    @Override
    public String getColumnName(int column) {
        return LineSetInfoCols.getColumnDescriptor(column).getColumnName();
    }
    
	public Object getValueAt(int rowIndex, int columnIndex) {
		// With no line set, or no element at the row, the cell is empty instead of an error.
		if(lineSet==null) return null;
		
		SpectralElementInfo ei=lineSet.get(rowIndex);
		if(ei==null) return null;

		LineSetInfoCols colDescr=LineSetInfoCols.getColumnDescriptor(columnIndex);
		switch(colDescr) {
		case RESTFREQUENCY:
			return ei.restFrequency.getContentInGHz();
		case SKYFREQUENCY:
			return ei.skyFrequency.getContentInGHz();
		case TRANSITION:
			return ei.transitionName;
		case STOKES:
			return ei.stokes.polnProducts;
		case NCHANNELS:
			if(lineSet.isSingleContinuum()) {
				// The count is turned into text, e.g. 128 becomes "128( x 4 sets )".
				return ei.nChannels+"( x 4 sets )";
			}
			return ei.nChannels;
		case BANDWIDTH:
			if(lineSet.isSingleContinuum()) {
				// The bandwidth is rounded to whole GHz, e.g. 1.875 GHz becomes "2GHz ( x 4 sets
				// )".
				return String.format("%.0fGHz ( x 4 sets )",ei.bandwidth.getContentInGHz());
			}
			return ei.bandwidth;
		case RESOLUTION:
			return ei.resolution;
		}
		return null;
	}
	
	/**
	 * Sample cell texts in column order, seven entries for the seven columns.
	 */
	private String[] longvalues = new String[] {
			" 100.123456 ",
			" 100.123456 ",
			"xxx-xxx-xxx-xxx-xxx-xxx",
			"XX-YY-XY-YX",
			"      (0 x 4sets)     ",
			" 1000.0 MHz, 1000.0 km/s ",    
			" 11100.00 kHz, 0.0000 km/s  "
	};

	public String[] getLongValues() {
		return longvalues;
	}

}
