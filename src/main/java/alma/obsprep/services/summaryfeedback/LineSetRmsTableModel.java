/*
 * Lists one row for each spectral element of the inherited lineSet, showing its rest frequency in
 * GHz, its Tsys and its expected sensitivity for each of five array and scan type combinations.
 * Each sensitivity column reads the element's sensitivities entry for one ArrayScanType, the same
 * scan types that FieldInfoTableModel uses for its rows. Column order and headers come from
 * LineSetRmsCols.
 */
package alma.obsprep.services.summaryfeedback;

import alma.obsprep.services.summaryfeedback.ScienceGoalSummaryParameters.ArrayScanType;
import alma.obsprep.services.summaryfeedback.ScienceGoalSummaryParameters.SpectralElementInfo;
import alma.valuetypes.Sensitivity;
import alma.valuetypes.Temperature;

public class LineSetRmsTableModel extends LineSetTableModel {

	/**
	 * A column index is the constant's ordinal, and the headers line up entry for entry with
	 * longvalues.
	 */
	public static enum LineSetRmsCols {
	    FREQUENCY("<html>Frequency<br>GHz</html>",Double.class),
	    TSYS("Tsys",Temperature.class),
	    ARR12MSMI("<html>12m Array<br>Synthesis</html>",Sensitivity.class),
	    ARR12MOTF("<html>12m Array<br>OTF-TP</html>",Sensitivity.class),
	    ARR7MSMI("<html>ACA7m<br>Synthesis</html>",Sensitivity.class),
	    ARR7MOTF("<html>ACA7m<br>OTF-TP</html>",Sensitivity.class),
	    ARRTPOTF("<html>ACA12m<br>OTF-TP</html>",Sensitivity.class);
	    
	    public final String colName;
	    public final Class colClass;
	    
	    private LineSetRmsCols(String colName,Class colClass) {
	        this.colName=colName;
	        this.colClass=colClass;
	    }
	    
	    protected static int getColumnCount() { return values().length; }
	    protected static LineSetRmsCols getColumnDescriptor(int index) { return values()[index]; }
	    
	    protected String getColumnName() { return colName; }
	    protected Class getColumnClass() { return colClass; }
	}
	
	public int getColumnCount() {
		return LineSetRmsCols.getColumnCount();
	}

    @Override
    public String getColumnName(int column) {
        return LineSetRmsCols.getColumnDescriptor(column).getColumnName();
    }
    
	public Object getValueAt(int rowIndex, int columnIndex) {
	    if(lineSet==null) return null;
	    
	    SpectralElementInfo ei=lineSet.get(rowIndex);
	    // A missing element gives an empty row instead of an error.
	    if(ei==null) return null;
	    
	    LineSetRmsCols colDescr=LineSetRmsCols.getColumnDescriptor(columnIndex);
	    switch(colDescr) {
	    // This column shows the rest frequency, not the sky frequency.
	    case FREQUENCY:
	        return ei.restFrequency.getContentInGHz();
	    case TSYS: return ei.tsys;
	    case ARR12MSMI: return ei.sensitivities.get(ArrayScanType.ARRAY_12M_SMI);
	    case ARR12MOTF: return ei.sensitivities.get(ArrayScanType.ARRAY_12M_OTF);
	    case ARR7MSMI: return ei.sensitivities.get(ArrayScanType.ARRAY_7M_SMI);
	    case ARR7MOTF: return ei.sensitivities.get(ArrayScanType.ARRAY_7M_OTF);
	    case ARRTPOTF: return ei.sensitivities.get(ArrayScanType.ARRAY_TP_OTF);
	    // Every constant has a case, so this is reached only if a constant is added without one;
	    // an index outside the columns already fails in getColumnDescriptor.
	    default:
	        throw new IllegalArgumentException("Invalid column index : "+columnIndex+"("+colDescr+")");
	    }
	}
	
    /**
     * Sample texts, one per column in enum order; all five sensitivity columns share the same
     * sample.
     */
    private String[] longvalues = new String[] {
            " 100.123456 GHz ",
            "100.00 K ",
            "  xxx.xxx mJy, yy.yyy K   ",
            "  xxx.xxx mJy, yy.yyy K   ",
            "  xxx.xxx mJy, yy.yyy K   ",
            "  xxx.xxx mJy, yy.yyy K   ",
            "  xxx.xxx mJy, yy.yyy K   ",
    };
    
    public String[] getLongValues() {
        return longvalues;
    }
}
