package alma.obsprep.services.summaryfeedback;

import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproposal.ObsProposal;

import com.lowagie.text.Document;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfWriter;

/** Writes the whole summary of a proposal to one PDF: its page, then one page per science goal. */
public class CompleteProposalExporter extends DefaultPdfExporter {

    private final ProposalSummaryView proposalView;
    private final ScienceGoalSummaryView goalView;
    private ObsProposal proposal;

    public CompleteProposalExporter(ProposalSummaryView proposalView, ScienceGoalSummaryView goalView) {
        super(proposalView);
        this.proposalView = proposalView;
        this.goalView = goalView;
    }

    public void setObsProposal(ObsProposal proposal) {
        this.proposal = proposal;
    }

    /** Only the proposal page, or with a proposal set, the proposal page and its goals' pages. */
    public void setScienceGoalsOnly(boolean goalsOnly) {
        setOffView(goalsOnly ? null : proposalView);
    }

    @Override
    protected void exportToPdfPage(Document document, PdfWriter writer, Rectangle rec) {
        SummaryFeedbackView first = offView;
        boolean drawn = first != null;
        if (drawn) {
            super.exportToPdfPage(document, writer, rec);
        }
        if (proposal != null) {
            offView = goalView;
            for (ScienceGoal goal : proposal.getAbstractScienceGoalScienceGoal()) {
                if (drawn) {
                    document.newPage();
                }
                goalView.getModel().setDocument(new ScienceGoalSummaryParameters(goal));
                super.exportToPdfPage(document, writer, rec);
                drawn = true;
            }
        }
        offView = first;
    }
}
