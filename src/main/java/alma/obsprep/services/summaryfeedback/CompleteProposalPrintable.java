/*
 * Prints a proposal's summary as the pages of a printer job. Page 0 draws the proposal view, and
 * page i draws goal i-1 in one goal view whose document is replaced on each call. Each view is
 * laid out in an unshown frame, then scaled down to the printable width.
 */
package alma.obsprep.services.summaryfeedback;

import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproposal.ObsProposal;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/** Prints the whole summary of a proposal: its page, then one page per science goal, each fit to the page width. */
public class CompleteProposalPrintable implements Printable {

    private final ObsProposal proposal;
    private final ProposalSummaryView proposalView;
    private final ScienceGoalSummaryView goalView;

    public CompleteProposalPrintable(ObsProposal proposal) {
        this.proposal = proposal;
        proposalView = (ProposalSummaryView) new FeedbackSummaryObsProposal(proposal).view;
        goalView = (ScienceGoalSummaryView) new FeedbackSummarySgCollection(proposal).view;
    }

    public int print(Graphics graphics, PageFormat format, int pageIndex) {
        ScienceGoal[] goals = proposal.getAbstractScienceGoalScienceGoal();
        // With three goals, pages 0 to 3 exist and a request for page 4 ends the job.
        if (pageIndex > goals.length) {
            return NO_SUCH_PAGE;
        }
        SummaryFeedbackView view = proposalView;
        if (pageIndex > 0) {
            goalView.getModel().setDocument(new ScienceGoalSummaryParameters(goals[pageIndex - 1]));
            view = goalView;
        }
        // lay the view out in a frame that is never shown
        JFrame frame = new JFrame();
        frame.getContentPane().add(new JScrollPane(view));
        // Packing gives the view the laid-out size that getWidth reads below.
        frame.pack();
        Graphics2D g2 = (Graphics2D) graphics;
        g2.translate(format.getImageableX(), format.getImageableY());
        // Scaling only shrinks: a 936-pixel view on a 468-point printable width prints at 0.5, and
        // a narrower view prints at full size.
        double scale = Math.min(format.getImageableWidth() / view.getWidth(), 1.0);
        g2.scale(scale, scale);
        view.print(g2);
        frame.dispose();
        return PAGE_EXISTS;
    }
}
