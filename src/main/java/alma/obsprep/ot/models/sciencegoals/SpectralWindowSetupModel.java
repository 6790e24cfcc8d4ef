/*
 * Shows the science spectral windows of one group of a SpectralSetupParameters document in a
 * MultiResolutionElementTableModel, the group being chosen by groupIndex, which is -1 until set.
 * Adding or deleting a window, setDocument and setGroupIndex each rebind the table to the document
 * and group and fire a data-changed event. The table listener installed in the constructor
 * forwards each of those events to the controller as FID_TABLE, which is the field
 * SfiSpectralSetupModel's table subscriber reacts to. update ignores editor input and returns
 * null.
 */
package alma.obsprep.ot.models.sciencegoals;

import alma.obsprep.bo.obsproject.ScienceSpectralWindow;
import alma.obsprep.bo.obsproject.SpectralSetupParameters;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.editors.sciencegoals.SpectralWindowSetupEditor;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class SpectralWindowSetupModel extends Model {

    private MultiResolutionElementTableModel tableModel;

    private int groupIndex = -1;

    public SpectralWindowSetupModel(Object document) {
        super(document);
        // groupIndex is already -1 here because field initializers run before the constructor
        // body.
        tableModel = new MultiResolutionElementTableModel(getSpectralSetupParameters());
        TableModelListener listener = new TableModelListener() {

            public void tableChanged(TableModelEvent e) {
                // Every table event is reported to the controller, so getController() must return
                // one by the time the table first changes.
                getController().modelChanged(SpectralWindowSetupEditor.FID_TABLE,
                        tableModel.getDocument());
            }
        };
        tableModel.addTableModelListener(listener);
    }

    public SpectralSetupParameters getSpectralSetupParameters() {
        return (SpectralSetupParameters) document;
    }

    public ScienceSpectralWindow[] getSpectralWindows() {
        if (document == null) {
            return new ScienceSpectralWindow[0];
        } else {
            // Returns the windows of the current group only.
            return getSpectralSetupParameters().getScienceSpectralWindowGroup(groupIndex);
        }
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
        // Without a document only the index is stored; the table is rebound later by setDocument,
        // which reads it.
        if (document != null) {
            tableModel.setDocument(getSpectralSetupParameters(), groupIndex);
            publish(SpectralWindowSetupEditor.FID_TABLE, tableModel.getDocument());
            tableModel.fireTableDataChanged();
        }
    }

    public MultiResolutionElementTableModel getTableModel() {
        return tableModel;
    }

    public void publish() {
        publish(SpectralWindowSetupEditor.FID_TABLE, document);
        tableModel.fireTableDataChanged();
    }

    public Object update(Editor source, FieldID field, Object data) {
        return null;
    }

    /**
     * <p>
     * Adds a new science spectral window to the document
     * </p>
     *
     * @param position position of the new window in the array.
     * @return a new window that was created and set at position index of the array.
     */
    public ScienceSpectralWindow addWindow(int position) {
        ScienceSpectralWindow window = ScienceSpectralWindow.createScienceSpectralWindow();
        window.setGroupIndex(groupIndex);
        getSpectralSetupParameters().addScienceSpectralWindow(groupIndex, position, window);
        // After a window is added to group -1 the document adjusts its group indexes.
        if (groupIndex == -1) {
            this.getSpectralSetupParameters().adjustGroupIndex();
        }
        tableModel.setDocument(getSpectralSetupParameters(), groupIndex);
        tableModel.fireTableDataChanged();
        return window;
    }

    /**
     * Deletes a ScienceSpectralWindow from the array.
     *
     * @param position position of the ScienceSpectralWindow position to be deleted.
     */
    public void deleteWindow(int position) {
        // position indexes the current group's array, so a value outside it throws an
        // ArrayIndexOutOfBoundsException before anything is removed.
        ScienceSpectralWindow window = getSpectralWindows()[position];
        getSpectralSetupParameters().removeAbstractScienceSpectralWindow(window);
        tableModel.setDocument(getSpectralSetupParameters(), groupIndex);
        tableModel.fireTableDataChanged();
    }

    /**
     * Deletes a given science spectral window from the document
     *
     * @param window science spectral window to be deleted.
     */
    public void deleteWindow(ScienceSpectralWindow window) {
        getSpectralSetupParameters().removeAbstractScienceSpectralWindow(window);
        tableModel.setDocument(getSpectralSetupParameters(), groupIndex);
        tableModel.fireTableDataChanged();
    }

    public int getWindowCount() {
        // Counts windows in the current group only, and returns 0 when no document is bound.
        return getSpectralWindows() == null ? 0 : getSpectralWindows().length;
    }

    public void setDocument(Object document) {
        this.document = document;
        // The table is rebound with the current group even when the document is null.
        tableModel.setDocument(getSpectralSetupParameters(), groupIndex);
        tableModel.fireTableDataChanged();
    }
}
