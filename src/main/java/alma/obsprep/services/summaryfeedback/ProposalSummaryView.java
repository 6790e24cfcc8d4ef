/*
 * Lays out the proposal summary page as a bold heading above a two-column grid of labels and
 * read-only wrapping text areas. Each text area is registered under a FieldID, and the inherited
 * update fills it. TITLEPANEL is handled here instead, because it builds the heading from the
 * whole parameters object. createOffView gives a separate view on the same document for export.
 */
package alma.obsprep.services.summaryfeedback;

import alma.obsprep.guiutil.mvc.FieldID;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/** The proposal summary page: title, code, category, time, investigators, abstract and goals. */
public class ProposalSummaryView extends SummaryFeedbackView {

    /**
     * Each FieldID is told apart by identity; update compares with ==.
     */
    public static final FieldID TITLEPANEL = new FieldID(), PROJECTCODE = new FieldID(), TITLE = new FieldID(),
            ASTRONCATEG = new FieldID(), TOTALTIME = new FieldID(), COINAMES = new FieldID(), SHARES = new FieldID(),
            RESUBMISSION = new FieldID(), STUDENT = new FieldID(), ABSTRACT = new FieldID(), SGINFO = new FieldID(),
            TIMECONSTRAINTS = new FieldID(), EXTRATIME = new FieldID(), PICONTACTINFO = new FieldID();

    private JLabel titlePanel;

    public ProposalSummaryView(ProposalSummaryModel model) {
        super(model);
    }

    @Override
    protected void build() {
        setLayout(new BorderLayout());
        titlePanel = new JLabel();
        titlePanel.setFont(titlePanel.getFont().deriveFont(Font.BOLD, 16f));
        titlePanel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        add(titlePanel, BorderLayout.NORTH);
        JPanel rows = new JPanel(new GridBagLayout());
        rows.setOpaque(false);
        // Each pair holds a label and the field it shows; the array order is the row order on the
        // page.
        Object[][] fields = {{"Project code", PROJECTCODE}, {"Title", TITLE}, {"Scientific category", ASTRONCATEG},
            {"Total time", TOTALTIME}, {"PI", PICONTACTINFO}, {"Co-investigators", COINAMES}, {"Executive shares", SHARES},
            {"Resubmission of", RESUBMISSION}, {"Student project", STUDENT}, {"Abstract", ABSTRACT},
            {"Science goals", SGINFO}, {"Time constraints", TIMECONSTRAINTS}, {"Extra time", EXTRATIME}};
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(2, 8, 2, 8);
        for (int i = 0; i < fields.length; i++) {
            c.gridy = i;
            c.gridx = 0;
            // Labels take no extra width, while value areas take it all and fill it horizontally.
            c.weightx = 0;
            c.fill = GridBagConstraints.NONE;
            rows.add(new JLabel(fields[i][0] + ":"), c);
            // One row and 60 columns set the preferred size; longer text wraps at word boundaries.
            JTextArea value = new JTextArea(1, 60);
            value.setEditable(false);
            value.setLineWrap(true);
            value.setWrapStyleWord(true);
            value.setOpaque(false);
            c.gridx = 1;
            c.weightx = 1;
            c.fill = GridBagConstraints.HORIZONTAL;
            rows.add(value, c);
            // Registration lets the inherited update put each field's value into this text area.
            register(value, (FieldID) fields[i][1]);
        }
        // the rows stay at the top of the page
        c.gridy = fields.length;
        // The filler takes all spare height, so the rows stay at the top of the page.
        c.weighty = 1;
        rows.add(new JLabel(), c);
        add(rows, BorderLayout.CENTER);
    }

    @Override
    public void update(FieldID fid, Object value) {
        if (fid == TITLEPANEL) {
            ProposalSummaryParameters p = (ProposalSummaryParameters) value;
            // Code "X" and title "T" give "Proposal X - T"; an empty code gives "Proposal - T"
            // with no doubled space.
            titlePanel.setText("Proposal " + p.projectCode + (p.projectCode.isEmpty() ? "" : " ") + "- " + p.title);
        } else {
            super.update(fid, value);
        }
    }

    @Override
    public SummaryFeedbackView createOffView() {
        ProposalSummaryModel model = new ProposalSummaryModel();
        ProposalSummaryView view = new ProposalSummaryView(model);
        model.setDocument(getModel().getDocument());
        return view;
    }
}
