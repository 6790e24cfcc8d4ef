/*
 * Gathers a proposal's figures into display strings for the summary page. It reads the proposal,
 * its project, investigators, time breakdown and goals in one constructor pass, so each field
 * holds final text once construction ends. Absent values become "" or "None" rather than null
 * where the code checks for them.
 */
package alma.obsprep.services.summaryfeedback;

import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.obsproject.AbstractScienceGoal;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproject.PerformanceParameters;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproposal.ExecutiveFraction;
import alma.obsprep.bo.obsproposal.Investigator;
import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.bo.obsproposal.TimeAllocationBreakdown;
import alma.obsprep.util.TextUtils;
import alma.valuetypes.Time;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/** The figures of the proposal summary page, as text. */
public class ProposalSummaryParameters extends SummaryDocument {

    public String projectCode, title, astronomicalCategoryString, totalTime, cois, execshares, resubmission,
            student, abstractString, scienceGoalInfo, timeConstraints, extraTime, piContactInfo;

    public ProposalSummaryParameters(ObsProposal proposal) {
        super(proposal);
        ObsProject project = null;
        // A proposal with no reachable project leaves project null, which gives an empty title.
        try {
            project = proposal.getObsProject();
        } catch (UnknownEntityException e) {
            // a proposal on its own has no title
        }
        projectCode = proposal.getCode() == null ? "" : proposal.getCode();
        title = project == null ? "" : project.getProjectName();
        astronomicalCategoryString = proposal.getScientificCategoryString();
        Time total = proposal.getTotalRequestedTime();
        // The total is converted before it is formatted, so the text uses the friendlier unit with
        // two decimals.
        total.convertToFriendlyUnit();
        totalTime = TextUtils.format(total, 2) + " (12m array, with calibration)";
        List<String> names = new ArrayList<String>();
        for (Investigator coi : proposal.getCoInvestigator()) {
            names.add(coi.getFullName());
        }
        cois = String.join(", ", names);
        List<String> shares = new ArrayList<String>();
        TimeAllocationBreakdown breakdown = proposal.getProposalFeedback().getTimeAllocationBreakdown();
        // Fractions are allocated before they are read, so the loop sees the current shares.
        breakdown.allocateTimeToExecutives();
        for (ExecutiveFraction f : breakdown.getExecutiveFraction()) {
            // A fraction of 0.25 shows as "Name 25%"; the percentage is rounded to a whole number.
            shares.add(String.format("%s %.0f%%", f.getName(), f.getTimeFraction() * 100));
        }
        execshares = String.join(", ", shares);
        resubmission = proposal.getPreviousProposals() == null ? "" : proposal.getPreviousProposals();
        student = "";
        abstractString = proposal.getAbstract();
        List<String> goals = new ArrayList<String>();
        List<String> constraints = new ArrayList<String>();
        List<String> moreTime = new ArrayList<String>();
        // Every goal is listed, but only ScienceGoal instances add time constraints or extra-time
        // requests.
        for (AbstractScienceGoal goal : proposal.getAbstractScienceGoal()) {
            goals.add(goal.getNameOrDefault() + " (" + goal.getShortClassName() + ")");
            if (goal instanceof ScienceGoal) {
                PerformanceParameters pp = ((ScienceGoal) goal).getPerformanceParameters();
                if (pp.getIsTimeConstrained()) {
                    constraints.add(goal.getNameOrDefault() + ": " + pp.getTemporalParameters().getStartTime() + " - "
                            + pp.getTemporalParameters().getEndTime());
                }
                if (pp.getNeedsMoreTime()) {
                    moreTime.add(goal.getNameOrDefault());
                }
            }
        }
        // Two goals give "2 science goal(s): A (X), B (Y)", where X and Y are the goals' short
        // class names.
        scienceGoalInfo = goals.size() + " science goal(s): " + String.join(", ", goals);
        // Constraints are joined with "; " because each constraint already contains a " - " range.
        timeConstraints = constraints.isEmpty() ? "None" : String.join("; ", constraints);
        extraTime = moreTime.isEmpty() ? "None" : "Asked for " + String.join(", ", moreTime);
        Investigator pi = proposal.getPrincipalInvestigator();
        // Empty parts are dropped, so a PI with no organisation gives "Name, email" with no
        // doubled comma.
        piContactInfo = String.join(", ", Stream.of(pi.getFullName(), pi.getOrganisation(), pi.getEMail())
                .filter(t -> !t.isEmpty()).toArray(String[]::new));
    }
}
