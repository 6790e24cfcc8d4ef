/*
 * Supplies a read-only Swing table of field and time estimates for one array type, read from the
 * ScienceGoalSummaryParameters given to setDocument. The TP array has one row (OTF-TP), while the
 * 12m and 7m arrays have two rows, Synthesis and then OTF-TP. Each row is combined with the array
 * to give an ArrayScanType, which picks the FieldInfo entry that fills that row's cells. The
 * FieldInfoCols enum sets the column order and headers. setDocument fires no table event.
 */
package alma.obsprep.services.summaryfeedback;

import alma.obsprep.bo.enumerations.Array;
import alma.obsprep.services.summaryfeedback.ScienceGoalSummaryParameters.ArrayScanType;
import alma.obsprep.services.summaryfeedback.ScienceGoalSummaryParameters.FieldInfo;
import alma.valuetypes.DataRate;
import alma.valuetypes.StorageVolume;
import alma.valuetypes.Time;

import javax.swing.table.AbstractTableModel;

/**
 * 
 * This class is mutated by calling setDocument()
 * with a new ScienceGoalSummaryParameters instance.
 * 
 */
public class FieldInfoTableModel extends AbstractTableModel {
    
    /**
     * Column descriptors in display order; a column index is the constant's ordinal, so reordering
     * the constants reorders the table columns and must be matched in longvalues.
     */
    public static enum FieldInfoCols {
        MODE("Mode",String.class),
        TIME("Time",Time.class),
        MAPSIZE("Map Size",ScienceGoalSummaryParameters.Angle2D.class),
        NPOINTINGS("# ptgs or hpbw",Integer.class),
        SPACING("Spacing",ScienceGoalSummaryParameters.Angle2D.class),
        JOINT("Joint?",Boolean.class),
        DATAVOLUME("Data Vol",StorageVolume.class),
        DATARATE("Data Rate",DataRate.class);
        
        public final String colName;
        public final Class colClass;
        
        private FieldInfoCols(String colName,Class colClass) {
            this.colName=colName;
            this.colClass=colClass;
        }
        
        protected static int getColumnCount() { return values().length; }
        protected static FieldInfoCols getColumnDescriptor(int index) { return values()[index]; }
        
        protected String getColumnName() { return colName; }
        protected Class getColumnClass() { return colClass; }
    }
    
    private ScienceGoalSummaryParameters document;
    private Array array;

	public FieldInfoTableModel(Array arrayPercent) {
		super();
		this.array=arrayPercent;
	}

	public boolean isCellEditable(int arg0, int arg1) {
		return false;
	}

	public int getColumnCount() {
		return FieldInfoCols.getColumnCount();
	}

	public int getRowCount() {
		// TP has only the OTF-TP row; 12m and 7m also show a Synthesis row at index 0.
		return array==Array.ARRAY_TP ? 1 : 2;
	}

    @Override
    public String getColumnName(int column) {
        return FieldInfoCols.getColumnDescriptor(column).getColumnName();
    }
    
	public Object getValueAt(int rowIndex, int columnIndex) {
        ScienceGoalSummaryParameters p = getParameters();
        
        FieldInfoCols colDescr = FieldInfoCols.getColumnDescriptor(columnIndex); 
        
        switch (colDescr) {
        case MODE:
        {
            String text_value = "";
            // Mode depends only on the array and the row, so it is shown even before any document
            // is set.
            if (array != Array.ARRAY_TP && rowIndex == 0)
                text_value = "Synthesis";
            else
                text_value = "OTF-TP";
                {
                // Only the 12m Synthesis row is shown as plain text; the 7m Synthesis row and
                // every OTF-TP row come back as gray italic HTML.
                if (array == Array.ARRAY_12M
                        && rowIndex == 0) {
                    return text_value;
                } else {
                    text_value = 
                        "<html><font color=gray><i>" +
                        text_value +
                        "</i></font></html>";
                    return text_value;
                }
            }
        }
        // Every path through MODE returns, so only the other columns reach this branch.
        default:
            if(p==null) return null;
            
            ArrayScanType ast=getArrayScanType(rowIndex);
            // A scan type with no FieldInfo entry leaves the whole row blank except for Mode.
            FieldInfo fi = p.fieldInfoList.get(ast);
            if(fi==null) return null;
            
            switch(colDescr) {
            case TIME: return fi.totalTime;
            case MAPSIZE: return fi.areaSize;
            case NPOINTINGS: return fi.nPointings;
            case SPACING: return fi.spacing;
            case DATAVOLUME: return fi.dataVolume;
            case DATARATE: return fi.dataRate;
            // Joint is not read from the parameters and is always shown as false.
            case JOINT: return false; 
            }
        }
        
        return null;
    }
    // sample cell contents, one per column
    private String[] longvalues = new String[FieldInfoCols.getColumnCount()];
    {
        // Index 0 is the Mode column; all other columns use a 16-character placeholder.
        longvalues[0] = " Synthesis ";
        for(int i=1; i<longvalues.length; i++) {
            longvalues[i] = "xxxxxxxxxxxxxxxx";
        }
    }

    public String[] getLongValues() {
        return longvalues;
    }
    
    public ScienceGoalSummaryParameters getParameters() { return document; }
    public void setDocument(ScienceGoalSummaryParameters p) { document=p; }
    
    /**
     * Row 0 maps to the Synthesis scan type and any other row maps to OTF; TP maps every row to
     * OTF because it has only one row.
     */
    private ArrayScanType getArrayScanType(int rowIndex) {
        switch(array) {
        case ARRAY_12M:
            return rowIndex==0 ? ArrayScanType.ARRAY_12M_SMI : ArrayScanType.ARRAY_12M_OTF;
        case ARRAY_7M:
            return rowIndex==0 ? ArrayScanType.ARRAY_7M_SMI : ArrayScanType.ARRAY_7M_OTF;
        case ARRAY_TP:
            return ArrayScanType.ARRAY_TP_OTF;
        }
        // Reached only for an Array constant that has no case above.
        throw new IllegalArgumentException("Unknown array : "+array);
    }
}
