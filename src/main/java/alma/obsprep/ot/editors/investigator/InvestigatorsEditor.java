package alma.obsprep.ot.editors.investigator;

import alma.obsprep.bo.obsproposal.Investigator;
import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.boEditors.FieldIDs;
import alma.obsprep.ot.gui.toplevel.InitServices;
import alma.obsprep.ot.gui.toplevel.ObservingToolController;
import alma.obsprep.ot.models.obsproject.ObsProposalModel;
import alma.obsprep.ot.userdb.UserDatabase;
import alma.obsprep.services.network.investigatorDb.InvestigatorDbService;
import alma.obsprep.util.GUIUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultCellEditor;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * A part of the investigators editor
 * 
 * <p>
 * Provides buttons and tableCellEditor screens
 */
@SuppressWarnings("serial")
public class InvestigatorsEditor extends Editor implements Observer, ListSelectionListener {

    /**
     * Define the table model
     */
    private InvestigatorsTableModel tableModel = new InvestigatorsTableModel();

    /**
     * Enables the Select PI and Add CoI buttons. It starts true in the constructor and is re-read
     * from InvestigatorDbService whenever a UserDatabase notification arrives.
     */
    private boolean isOnline;

    /**
     * Only removeDuplicateInvestigators reads this, to get the current PI and CoIs to check
     * against.
     */
    private final ObsProposalModel model;

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton addCoIButton;

    private JButton importButton;

    private JButton removeCoIButton;

    private JScrollPane scrollPane;

    private JButton setPIButton;

    private JTable table;

    // End of variables declaration//GEN-END:variables

    /**
     * Creates new form InvestigatorsEditor
     * 
     * @param model final ObsProposalModel
     */
    public InvestigatorsEditor(final ObsProposalModel model) {
        // build() must run first because setModel and setButtons use the table and buttons it
        // creates. During build() isOnline still holds its default false, so the PI and CoI
        // buttons start out disabled.
        build();
        this.model = model;
        setModel(model, true);
        // Initialize with all buttons only enabled if online.
        isOnline = ObservingToolController.getMyInstance().heap.getNetworkServiceHandler().getService(InvestigatorDbService.class).isOnline();
        // This second call enables the PI and CoI buttons if the service is online.
        setButtons();
        ObservingToolController.getMyInstance().heap.getNetworkServiceHandler().getService(InvestigatorDbService.class).addObserver(this);
    }
    
    /**
     * Observes InvestigatorDbService again when the editor is shown, and re-reads the online
     * status.
     */
    @Override
    public void addNotify() {
        super.addNotify();
        final InvestigatorDbService service = ObservingToolController.getMyInstance().heap.getNetworkServiceHandler().getService(InvestigatorDbService.class);
        service.addObserver(this);
        isOnline = service.isOnline();
        setButtons();
    }

    /**
     * Stops observing InvestigatorDbService when the editor leaves the component hierarchy.
     */
    @Override
    public void removeNotify() {
        ObservingToolController.getMyInstance().heap.getNetworkServiceHandler().getService(InvestigatorDbService.class).deleteObserver(this);
        super.removeNotify();
    }

    protected void build() {
        initComponents();
        // Index 5 is the last of the six columns in InvestigatorsTableModel, the one whose values
        // come from getAssociatedArc.
        setUpArcColumn(table, table.getColumnModel().getColumn(5));
        // Call the setButtons function to check whether or not the table has
        // selected value and set the button states accordingly.
        table.getSelectionModel().addListSelectionListener(this);
        setButtons();
    }
    
    /**
     * Updates the table when the investigators in the model change
     */
    public void modelChanged(Model m, FieldID fid, Object data) {
        // Field IDs are compared by identity. A payload of the wrong type is ignored, and the list
        // casts below are unchecked.
        if (fid == FieldIDs.investigatorSetPiFID && data instanceof Investigator) {
            tableModel.setPi((Investigator) data);
        } else if (fid == FieldIDs.investigatorAddCoiFID && data instanceof List) {
            tableModel.addCois((List<Investigator>) data);
        } else if (fid == FieldIDs.investigatorRemoveCoiFID && data instanceof List) {
            // These are the TableInvestigator wrappers taken from the table in
            // removeCoIButtonActionPerformed. They are matched by identity, so only those same
            // instances get removed.
            tableModel.removeCois((List<TableInvestigator>) data);
        } else if (fid == FieldIDs.investigatorClearAllFID) {
            tableModel.clearAll();
        }
    }
    
    private void setButtons() {
            // The PI and CoI buttons depend only on the online status, never on the selection.
            setPIButton.setEnabled(isOnline);
            addCoIButton.setEnabled(isOnline);
        if (isOnline) {
            setPIButton.setToolTipText("Set the PI for this proposal");
            addCoIButton.setToolTipText("Add a CoI to this proposal");
        } else {
            setPIButton.setToolTipText("Cannot set the PI while offline");
            addCoIButton.setToolTipText("Cannot add a CoI while offline");
        }
        // Remove button is always enabled unless nothing is selected
        if (table.getSelectedRowCount() > 0) {
            removeCoIButton.setEnabled(true);
        } else {
            removeCoIButton.setEnabled(false);
        }
    }
    
    /**
     * Implement the ListSelectionListener interface:
     * refresh the button states when the selection changes
     */
    public void valueChanged(ListSelectionEvent e) {
        // Runs for every selection event, including ones fired while the selection is still
        // adjusting.
        setButtons();
    }
    
    /**
     * implementation of Observer pattern for isOnlineStatus changes.
     * 
     * @param observable
     *            The observable object
     * @param arg
     *            a {@link UserDatabase} if the online status may have changed.
     */
    
    public void update(final Observable observable, final Object arg) {
        // Other notifications are ignored. The status is read fresh from InvestigatorDbService
        // rather than taken from arg.
        if (arg instanceof UserDatabase) {
            isOnline = ObservingToolController.getMyInstance().heap.getNetworkServiceHandler().getService(InvestigatorDbService.class).isOnline();
                setButtons();
        }
    }
    
    /**
     * Set up "Associated ARC" colomn on the table.
     * 
     * @param table JTable
     * @param arcColumn The column of the Arc
     */
    public void setUpArcColumn(final JTable table, final TableColumn arcColumn) {
        // Set up the editor for the ARC cells.
        final JComboBox comboBox = new JComboBox();
        // The order added here is the order shown in the drop-down.
        comboBox.addItem(Investigator.ASSOCIATEDARC_CL);
        comboBox.addItem(Investigator.ASSOCIATEDARC_EA);
        comboBox.addItem(Investigator.ASSOCIATEDARC_EU);
        comboBox.addItem(Investigator.ASSOCIATEDARC_NA);
        comboBox.addItem(Investigator.ASSOCIATEDARC_OTHER);
        // A chosen item reaches the model through setValueAt, column 5, which sets the associated
        // ARC and marks the investigator unverified.
        arcColumn.setCellEditor(new DefaultCellEditor(comboBox));

        // Set up tool tips.
        final DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setToolTipText("Click to set the associated ARC for the investigator");
        arcColumn.setCellRenderer(renderer);
    }

    /**
     * This method is called from within the constructor to initialize the form. WARNING: Do NOT modify this code. The
     * content of this method is always regenerated by the Form Editor.
     */
    private void initComponents() {// GEN-BEGIN:initComponents
    	addCoIButton = new JButton();
        importButton = new JButton();
        scrollPane = new JScrollPane();
        table = new JTable();
        removeCoIButton = new JButton();
        setPIButton = new JButton();

        // The table model must be in place before the selection model and viewport are attached.
        table.setModel(tableModel);
        table.setSelectionModel(new InvestigatorsListSelectionModel());
        scrollPane.setViewportView(table);

        // Delete CoI button: If a row is selected and the investigator is a CoI
        removeCoIButton.setText("Remove CoI");
        removeCoIButton.setToolTipText("Remove the selected CoI from this proposal");
        // Disabled until something is selected in the table.
        removeCoIButton.setEnabled(false);
        removeCoIButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent evt) {
                removeCoIButtonActionPerformed(evt);
            }
        });

        // Add CoI button: Add a new CoI to the table
        addCoIButton.setText("Add CoI...");
        addCoIButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent evt) {
                addCoIButtonActionPerformed(evt);
            }
        });

        // Set PI button: Add a new PI. Note that there can
        // only be one PI, if one already exists it gets replaced!
        setPIButton.setText("Select PI...");
        setPIButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent evt) {
                setPIButtonActionPerformed(evt);
            }
        });

        importButton.setText("Add from Proposal...");
        importButton.setToolTipText("Load investigators from a saved project, adding them as CoIs to this proposal");
        importButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent evt) {
                importButtonActionPerformed(evt);
            }
        });

        final GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 405, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(setPIButton)
                        .addGap(18, 18, 18)
                        .addComponent(addCoIButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(removeCoIButton)
                        .addGap(18, 18, 18)
                        .addComponent(importButton)
                    )
                )
                .addContainerGap()
            )
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 217, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(removeCoIButton)
                    .addComponent(addCoIButton)
                    .addComponent(setPIButton)
                    .addComponent(importButton)
                )
                .addContainerGap()
            )
        );
    }// </editor-fold>//GEN-END:initComponents
    
    private void setPIButtonActionPerformed(final ActionEvent evt) {

        // removeDuplicateInvestigators prunes the list in place. If every selected entry is
        // already in the project, the list ends up empty and nothing is sent.
        final List<Investigator> result = InvestigatorSearchDialog.showDialog(true, "Select PI");
        removeDuplicateInvestigators(result);
        if (result.size() > 0) {
            // Only the first remaining entry becomes PI; any others are dropped.
            getController().widgetUpdated(this, FieldIDs.investigatorSetPiFID, result.get(0));
        }
    }

    private void addCoIButtonActionPerformed(final ActionEvent evt) {

        final List<Investigator> result = InvestigatorSearchDialog.showDialog(false, "Add CoI");
        removeDuplicateInvestigators(result);
        // This is sent even when the pruned list is empty. addCois then adds nothing but still
        // fires a table refresh.
        getController().widgetUpdated(this, FieldIDs.investigatorAddCoiFID, result);
    }
    
    private void importButtonActionPerformed(final ActionEvent evt) {
        // Delegates to the import action of the active project, passing a null event.
        ObservingToolController.getOTGui().activeProjectCompartment().getProjectTiedActions().importInvestigators
                .actionPerformed(null);
    }
    
    /**
     * Remove Duplicate investigators from the list of investigators to be added as Co-Is
     * 
     * @param list
     */
    private void removeDuplicateInvestigators(List<Investigator> list) {
        // The existing investigators are copied into a new list so that retainAll changes neither
        // the model's lists nor the caller's list.
        List<Investigator> existingList = new ArrayList<Investigator>();
        // add current Investigators to list of investigators to check for.
        existingList.addAll(model.getCoInvestigators());
        existingList.add(model.getPrincipalInvestigator());
        // Keeps only existing investigators that equal a selected one. Example: the project has PI
        // A and CoIs B and C, and the selection is [B, D]. existingList becomes [B], the "1 of the
        // investigators ... is" message is shown, and list becomes [D].
        existingList.retainAll(list);

        // This branch is the wording for a single selection that is already present.
        if ((list.size() == 1) && (existingList.size() == 1)) {
            GUIUtilities.info(null, "The investigator you selected is already part of your project and will not be duplicated.");
        } else if (existingList.size() == 1) {
            GUIUtilities.info(null, "" + existingList.size() + " of the investigators you selected is already part of your project and will not be duplicated.");
        } else if (existingList.size() > 1) {
            GUIUtilities.info(null, "" + existingList.size() + " of the investigators you selected are already part of your project and will not be duplicated.");
        }
        // Mutates the caller's list and removes every occurrence of each duplicate.
        list.removeAll(existingList);    
    }
    
    // this does not act directly on the model but passes the message to controller
    private void removeCoIButtonActionPerformed(final ActionEvent evt) {
        // Rows are turned into wrappers here, before the controller changes the table, because the
        // row indices go stale once rows are removed. The indices are passed straight to the
        // model, so this assumes the table is neither sorted nor filtered.
        final List<TableInvestigator> investigatorsToRemove = new ArrayList<TableInvestigator>();
        final int[] selectedRows = table.getSelectedRows();
        for (final int selectedRow : selectedRows) {
            // A selected PI row is included too, but removeCois skips PI entries.
            investigatorsToRemove.add(tableModel.getUserAt(selectedRow));
        }

        getController().widgetUpdated(this, FieldIDs.investigatorRemoveCoiFID, investigatorsToRemove);
    }
    
    /**
     * A stand-alone harness that shows the editor in a window against a local investigator
     * service.
     */
    public static void main(final String argv[]) throws ClassNotFoundException, InstantiationException,
            IllegalAccessException, UnsupportedLookAndFeelException, MalformedURLException, InterruptedException {
        // The look and feel is set before any component is created, so every component uses it.
        UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());

        // Set up class registry etc.
        InitServices.initModelSupportClasses();

        final ObservingToolController otc = new ObservingToolController();
        final InvestigatorDbService dbService = new InvestigatorDbService();
        dbService.setUrl(System.getProperty(ObservingToolController.BASE_URL_PROPERTY, "http://127.0.0.1:8180"));
        otc.heap.setUserDatabase(dbService);
        otc.heap.getNetworkServiceHandler().addService(dbService);
        // The service goes online before the editor is built, which matches the constructor's
        // initial online state.
        otc.heap.getNetworkServiceHandler().goOnline();

        final ObsProposal proposal = ObsProposal.createObsProposal();
        final ObsProposalModel model = new ObsProposalModel(proposal);
        final InvestigatorsEditor investigatorsEditor = new InvestigatorsEditor(model);

        final JFrame window = new JFrame("Investigators Editor");
        window.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        window.getContentPane().add(investigatorsEditor);
        window.pack();
        window.setVisible(true);

        // Three seconds after the window appears the service is taken offline, to exercise the
        // switch to the offline button state.
        Thread.sleep(3000);
        otc.heap.getNetworkServiceHandler().goOffline();

    }

}
