/*
 * Backs the investigators JTable with a LinkedList of TableInvestigator rows, each pairing an
 * Investigator with a fixed PI or CoI role. The setPi, addCoi(s), removeCois and clearAll methods
 * change the list and then fire a whole-table change so the view redraws. setPi puts the PI at the
 * head, so it is row 0 and the CoIs follow in the order they were added. Cells cannot be edited in
 * place.
 */
package alma.obsprep.ot.editors.investigator;

import alma.obsprep.bo.obsproposal.Investigator;

import java.util.LinkedList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

@SuppressWarnings("serial")
public class InvestigatorsTableModel extends AbstractTableModel {
    
    /**
     * Six headers, so getColumnCount returns 6 and getValueAt answers columns 0 to 5; column 5
     * shows the associated ARC.
     */
    String[] columnNames = { "Title", "Full name", "Email", "Affiliation", "ALMA ID", "Executive" };
    LinkedList<TableInvestigator> investigators = new LinkedList<TableInvestigator>();
    
    public int getColumnCount() {
        return columnNames.length;
    }

    public String getColumnName(int column) {
        return columnNames[column];
    }

    public int getRowCount() {
        return investigators.size();
    }

    public TableInvestigator getUserAt(int row) {
        return investigators.get(row);
    }

    /**
     * Column 0 comes from the row's role, not the Investigator: a row built with USER_TYPE.PI
     * shows "PI", every other row "CoI". Empty name, e-mail, affiliation or ID strings show as
     * "Not set".
     */
    public Object getValueAt(int row, int col) {
        final TableInvestigator investigator = getUserAt(row);
        switch (col) {
        case 0:
            if (investigator.getUserType() == TableInvestigator.USER_TYPE.PI) {
                return "PI";
            }
            return "CoI";
        case 1:
            return investigator.getFullName().equals("") ? "Not set" : investigator.getFullName();
        case 2:
            return investigator.getEMail().equals("") ? "Not set" : investigator.getEMail();
        case 3:
            return investigator.getOrganisation().equals("") ? "Not set" : investigator.getOrganisation();
        case 4:
            return investigator.getUserId().equals("") ? "Not set" : investigator.getUserId();
        case 5:
        	return investigator.getAssociatedArc();
        default:
            return null;
        }

    }

    /*
     * JTable uses this method to determine the default renderer/
     * editor for each cell.
     */
    public Class<?> getColumnClass(int c) {
        // The class is taken from the value in row 0 of that column.
        return getValueAt(0, c).getClass();
    }

    /*
     * No cell can be edited in place.
     */
    public boolean isCellEditable(int row, int col) {
        return false;
    }

    /*
     * Not used while the table is uneditable.
     */
    public void setValueAt(Object value, int row, int col) {
        final TableInvestigator invr = getUserAt(row);
        
        // Only String values are applied, and each handled column also clears the verified flag on
        // the wrapped Investigator.
        if (value instanceof String) {
            switch (col) {
            case 1:
                invr.setFullName((String)value);
                invr.setVerfiedUser(false);
                break;
            case 2:
                invr.setEMail((String)value);
                invr.setVerfiedUser(false);
                break;
            case 3:
                invr.setOrganisation((String)value);
                invr.setVerfiedUser(false);
                break;
            case 4:
                invr.setUserId((String)value);
                invr.setVerfiedUser(false);
                break;
            case 5:
                invr.setAssociatedArc((String)value);
                invr.setVerfiedUser(false);
                break;       
            }
            fireTableCellUpdated(row, col);
        }
    }
    
    public void clearAll() {
        investigators.clear();
        fireTableDataChanged();
    }
    
    public void setPi(Investigator pi) {
        if (pi != null) {
            removePi();
            // push inserts at the head, so the new PI is row 0 once removePi has dropped the old
            // one; a null pi changes nothing but still fires the event.
            investigators.push(new TableInvestigator(pi, TableInvestigator.USER_TYPE.PI));
        }
        fireTableDataChanged();
    }
    
    public void setPi(List<Investigator> result) {
        // Only the first element is used; an empty list changes nothing and fires no event.
        if (result.size() > 0) {
            setPi(result.get(0));
        }
    }

    public void addCoi(Investigator coi) {
        if (coi != null) {
            investigators.add(new TableInvestigator(coi, TableInvestigator.USER_TYPE.COI));
        }
        fireTableDataChanged();
    }
    
    public void addCois(List<Investigator> coiList) {
        for (final Investigator coi : coiList) {
            investigators.add(new TableInvestigator(coi, TableInvestigator.USER_TYPE.COI));
        }
        fireTableDataChanged();
    }
    
    public void removeCois(List<TableInvestigator> cois) {
        for (TableInvestigator coi : cois) {
            // PI rows are skipped, so a selection that includes the PI removes only the CoIs.
            // remove matches by identity because TableInvestigator does not override equals, which
            // works because the rows passed in come from getUserAt.
            if (coi.getUserType() == TableInvestigator.USER_TYPE.COI) {
                investigators.remove(coi);
            }
        }
        fireTableDataChanged();
    }


    private void removePi() {
        for (TableInvestigator investigator : investigators) {
            if (investigator.getUserType() == TableInvestigator.USER_TYPE.PI) {
                investigators.remove(investigator);
                // Returning right after the removal ends the for-each loop before its iterator
                // steps over the changed list, which would throw ConcurrentModificationException;
                // it also means at most one PI row is removed.
                return;
            }
        }
    }

}
