/*
 * Shows the proposal's PI as read-only "name (e-mail)" text beside a button that picks a new PI.
 * The button opens InvestigatorSearchDialog, drops anyone already in the proposal, and passes the
 * first remaining choice to the controller as investigatorSetPiFID. The text changes only when
 * update(FieldID, Object) receives that field ID with an Investigator. The button is enabled only
 * while InvestigatorDbService reports online: the status is read at construction and in addNotify,
 * and refreshed by update(Observable, Object) while the editor is registered with the service.
 */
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

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

public class PiSummaryEditor extends Editor implements Observer {

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private boolean isOnline;
    /**
     * Not editable; its text is set only in update(FieldID, Object).
     */
    private JTextField piSummary;
    /**
     * Its enabled state and tooltip are set through setButtons, from isOnline.
     */
    private JButton setPiButton;

    // End of variables declaration//GEN-END:variables

    /**
     * Creates new form PiEditor
     */
    public PiSummaryEditor(final Model model) {
        // build() only creates the components. The button state is first set after isOnline
        // has been read from the service.
        build();
        // The model must be an ObsProposalModel, because getObsProposalModel casts it when
        // duplicates are filtered.
        setModel(model, true);
        // Initialize with all buttons only enabled if online.
        isOnline = getOnlineStatus();
        // Runs after build, so the button exists, and after isOnline is read, so the first state
        // matches the service rather than the field's default of false.
        setButtons();
        ObservingToolController.getMyInstance().heap.getNetworkServiceHandler().getService(InvestigatorDbService.class).addObserver(this);
    }
    
    /**
     * Observes InvestigatorDbService again when the editor is shown, and re-reads the online
     * status.
     */
    @Override
    public void addNotify() {
        // Re-reading the status here covers any change that happened while the editor was detached
        // and not observing the service.
        super.addNotify();
        ObservingToolController.getMyInstance().heap.getNetworkServiceHandler().getService(InvestigatorDbService.class).addObserver(this);
        isOnline = getOnlineStatus();
        setButtons();
    }

    /**
     * Stops observing InvestigatorDbService when the editor leaves the component hierarchy.
     */
    @Override
    public void removeNotify() {
        // Unregistering pairs with the registration in addNotify, so a detached editor receives no
        // status updates.
        ObservingToolController.getMyInstance().heap.getNetworkServiceHandler().getService(InvestigatorDbService.class).deleteObserver(this);
        super.removeNotify();
    }

    /**
     * Looks the service up through the controller singleton on each call instead of keeping a
     * reference.
     */
    private boolean getOnlineStatus(){
        final InvestigatorDbService investigatorDbService = ObservingToolController.getMyInstance().heap.getNetworkServiceHandler().getService(
            InvestigatorDbService.class);
        return investigatorDbService.isOnline();
    }
    
    protected void build(){
        initComponents();
    }

    private ObsProposalModel getObsProposalModel() {
        // Throws ClassCastException if the editor was given a model of another type.
        return (ObsProposalModel) getModel();
    }

    /**
     * Shows the name and e-mail of a newly set PI
     */
    public void update(FieldID fid, Object data) {
        // Other field IDs and non-Investigator data are ignored. For full name N and e-mail E the
        // text becomes "N (E)"; an empty name gives an empty field with no e-mail shown.
        if (fid == FieldIDs.investigatorSetPiFID && data instanceof Investigator) {
            final Investigator pi = (Investigator) data;
            StringBuffer sb = new StringBuffer(pi.getFullName()); 
            if (!pi.getFullName().equals("")) {
                sb.append(" (" + pi.getEMail() + ")");
            }
            piSummary.setText(sb.toString());
        }
    }
    
    // removes from the list any investigators who are already part of the proposal
    private void removeDuplicateInvestigators(final List<Investigator> list) {
        // A null list or a missing model leaves the list untouched and shows no message.
        if (list == null) {
            return;
        }
        final ObsProposalModel opm = getObsProposalModel();
        if (opm == null) {
            return;
        }
        final List<Investigator> existingList = new ArrayList<Investigator>();
        // add current Investigators to list of investigators to check for.
        existingList.addAll(opm.getCoInvestigators());
        // The current PI is checked too, so picking the existing PI again counts as a duplicate;
        // retainAll then keeps only members that also appear in the selection, matched by
        // Investigator.equals.
        existingList.add(opm.getPrincipalInvestigator());
        existingList.retainAll(list);

        // Wording follows the counts: one selected and already present gives the singular
        // sentence; 3 selected with 1 present gives "1 of ... is", with 2 present "2 of ... are";
        // none present shows nothing.
        if ((list.size() == 1) && (existingList.size() == 1)) {
            GUIUtilities.info(null, "The investigator you selected is already part of your project and will not be duplicated.");
        } else if (existingList.size() == 1) {
            GUIUtilities.info(null, "" + existingList.size() + " of the investigators you selected is already part of your project and will not be duplicated.");
        } else if (existingList.size() > 1) {
            GUIUtilities.info(null, "" + existingList.size() + " of the investigators you selected are already part of your project and will not be duplicated.");
        }
        // Filters the caller's list in place, so setPiButtonActionPerformed sees only new
        // investigators.
        list.removeAll(existingList);

    }
    
    /**
     * Both the enabled state and the tooltip follow isOnline, replacing the tooltip set in
     * initComponents.
     */
    private void setButtons() {
        setPiButton.setEnabled(isOnline);
        if (isOnline) {
            setPiButton.setToolTipText("Click to assign a PI");
        } else {
            setPiButton.setToolTipText("Cannot change PI while offline");
        }
    }
    // FIXME This method and setButtons() are duplicated in InvestigatorsEditor
    /**
     * implementation of Observer pattern for isOnlineStatus changes.
     * 
     * @param observable
     *            The observable object
     * @param arg
     *            a {@link UserDatabase} if the online status may have changed.
     */
    
    public void update(final Observable observable, final Object arg) {
        // Only a UserDatabase argument counts as a possible status change, and the status is
        // re-read from the service rather than taken from the argument.
        if (arg instanceof UserDatabase) {
            isOnline = ObservingToolController.getMyInstance().heap.getNetworkServiceHandler().getService(InvestigatorDbService.class).isOnline();
                setButtons();
        }
    }

    /**
     * This method is called from within the constructor to initialize the form. WARNING: Do NOT modify this code. The
     * content of this method is always regenerated by the Form Editor.
     */
    private void initComponents() {// GEN-BEGIN:initComponents
        piSummary = new JTextField();
        setPiButton = new JButton();

        piSummary.setEditable(false);
        piSummary.setToolTipText("The name of the principal investigator for this project");

        setPiButton.setText("Select PI...");
        // This is the online text; setButtons replaces it once the real status is known.
        setPiButton.setToolTipText("Click to assign a PI");
        setPiButton.addActionListener(new ActionListener() {

            public void actionPerformed(final ActionEvent evt) {
                setPiButtonActionPerformed(evt);
            }
        });

        final GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(piSummary, GroupLayout.DEFAULT_SIZE, 329, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(setPiButton)
                .addContainerGap()
            )
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(piSummary, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(setPiButton)
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            )
        );
    }// </editor-fold>//GEN-END:initComponents

    private void setPiButtonActionPerformed(final ActionEvent evt) {
        // The result is filtered in place and only its first remaining entry is sent; if every
        // pick was a duplicate, nothing is sent and the PI stays as it is.
        final List<Investigator> result = InvestigatorSearchDialog.showDialog(true, "Select PI");
        removeDuplicateInvestigators(result);
        if (result.size() > 0) {
            // The editor does not set the PI itself; the controller receives the change.
            getController().widgetUpdated(this, FieldIDs.investigatorSetPiFID, result.get(0));
        }
    }

    /**
     * Demo entry point that wires a controller, an InvestigatorDbService at the URL from
     * BASE_URL_PROPERTY or a local default, and a new proposal model, then shows the editor in its
     * own window.
     */
    public static void main(final String argv[]) throws MalformedURLException {
        // Set up class registry etc.
        InitServices.initModelSupportClasses();

        final ObservingToolController otc = new ObservingToolController();
        final InvestigatorDbService dbService = new InvestigatorDbService();
        dbService.setUrl(System.getProperty(ObservingToolController.BASE_URL_PROPERTY, "http://127.0.0.1:8180"));
        // The service is set as the user database and added to the network service handler, which
        // is where the editor looks it up.
        otc.heap.setUserDatabase(dbService);
        otc.heap.getNetworkServiceHandler().addService(dbService);

        final ObsProposal proposal = ObsProposal.createObsProposal();
        final ObsProposalModel model = new ObsProposalModel(proposal);
        final PiSummaryEditor piSummaryEditor = new PiSummaryEditor(model);

        final JFrame window = new JFrame("PI Summary Editor");
        window.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        window.getContentPane().add(piSummaryEditor);
        window.pack();
        window.setVisible(true);

        // Going online happens after the window is shown, so the button's first state reflects the
        // status at construction and any later change reaches the editor only through
        // update(Observable, Object).
        otc.heap.getNetworkServiceHandler().goOnline();

    }

}
