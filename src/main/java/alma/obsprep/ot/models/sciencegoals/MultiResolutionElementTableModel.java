/*
 * Presents the spectral windows of one window group of a spectral setup as rows of a Swing table.
 * Every read and write goes back to the window objects, with no copy kept here. The centre is
 * shown and set in GHz, and the bandwidth and resolution in MHz.
 */
package alma.obsprep.ot.models.sciencegoals;

import alma.obsprep.bo.obsproject.ScienceSpectralWindow;
import alma.obsprep.bo.obsproject.SpectralSetupParameters;
import alma.valuetypes.Frequency;

import javax.swing.table.AbstractTableModel;

/**
 * The spectral windows of one group (baseband; -1 for all) as table rows: transition, centre
 * (GHz), whether that is a sky frequency, bandwidth and resolution (MHz). Every cell is editable.
 */
public class MultiResolutionElementTableModel extends AbstractTableModel {

    private static final String[] COLUMNS = {"Transition", "Centre (GHz)", "Sky frequency", "Bandwidth (MHz)", "Resolution (MHz)"};

    private SpectralSetupParameters document;
    /**
     * Passed as given to getScienceSpectralWindowGroup, so -1 stands for every group there.
     */
    private int group = -1;

    public MultiResolutionElementTableModel(SpectralSetupParameters document) {
        this.document = document;
    }

    public Object getDocument() {
        return document;
    }

    public void setDocument(SpectralSetupParameters document, int group) {
        // No table event is fired here.
        this.document = document;
        this.group = group;
    }

    public ScienceSpectralWindow getWindow(int row) {
        // The group's array is fetched anew on each call, so rows follow the document's current
        // windows.
        return document.getScienceSpectralWindowGroup(group)[row];
    }

    public int getRowCount() {
        return document == null ? 0 : document.getScienceSpectralWindowGroup(group).length;
    }

    public int getColumnCount() {
        return COLUMNS.length;
    }

    public String getColumnName(int column) {
        return COLUMNS[column];
    }

    public Class<?> getColumnClass(int column) {
        // The transition is a String, sky frequency a Boolean and the three frequencies Double,
        // which lets JTable choose a check box or number editor for each cell.
        return column == 0 ? String.class : column == 2 ? Boolean.class : Double.class;
    }

    public boolean isCellEditable(int row, int column) {
        return true;
    }

    public Object getValueAt(int row, int column) {
        ScienceSpectralWindow w = getWindow(row);
        switch (column) {
            case 0: return w.getTransitionName();
            case 1: return w.getCenterFrequency().getContentInGHz();
            case 2: return w.getIsSkyFrequency();
            case 3: return w.getBandWidth().getContentInUnits(Frequency.UNIT_MHZ);
            default: return w.getSpectralResolution().getContentInUnits(Frequency.UNIT_MHZ);
        }
    }

    public void setValueAt(Object value, int row, int column) {
        ScienceSpectralWindow w = getWindow(row);
        switch (column) {
            case 0: w.setTransitionName((String) value); break;
            // The value is stored together with its unit, so an entry of 0.5 here sets the centre
            // to 0.5 GHz whatever unit it held before.
            case 1: w.getCenterFrequency().setContentAndUnit(((Number) value).doubleValue(), Frequency.UNIT_GHZ); break;
            case 2: w.setIsSkyFrequency((Boolean) value); break;
            case 3: w.getBandWidth().setContentAndUnit(((Number) value).doubleValue(), Frequency.UNIT_MHZ); break;
            default: w.getSpectralResolution().setContentAndUnit(((Number) value).doubleValue(), Frequency.UNIT_MHZ); break;
        }
        // Only the edited row is redrawn.
        fireTableRowsUpdated(row, row);
    }
}
