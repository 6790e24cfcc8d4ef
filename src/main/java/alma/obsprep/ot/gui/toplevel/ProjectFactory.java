/*
 * Builds one sample observing project in memory and returns it without saving it: it sets the
 * project's own fields, then fills the proposal taken from the project with an abstract, a
 * principal investigator, one added co-investigator and one science goal.
 */
package alma.obsprep.ot.gui.toplevel;

import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproposal.Investigator;
import alma.obsprep.bo.obsproposal.ObsProposal;

/** Makes sample projects for demos and tests. */
public class ProjectFactory {

    /** A complete Phase 1 project: named, with a proposal, its PI, a co-investigator and a science goal. */
    public static ObsProject exampleProject() throws UnknownEntityException {
        ObsProject project = ObsProject.createObsProject();
        project.setProjectName("Example Project");
        project.setVersion("1");
        project.setPI("jdoe");
        // The project and its proposal get the same code string, so keep the two in step when
        // changing it.
        project.setCode("2013.1.00001.S");
        ObsProposal proposal = project.getObsProposal();
        proposal.setCode("2013.1.00001.S");
        proposal.setAbstract("An example of a proposal.");
        Investigator pi = proposal.getPrincipalInvestigator();
        // The same user id as the project's PI field above, so the two agree.
        pi.setUserId("jdoe");
        pi.setFullName("Jane Doe");
        pi.setAssociatedArc(Investigator.ASSOCIATEDARC_EU);
        Investigator coi = Investigator.createInvestigator();
        coi.setUserId("rroe");
        coi.setFullName("Richard Roe");
        // A different associated ARC from the PI's, so the sample holds two of them.
        coi.setAssociatedArc(Investigator.ASSOCIATEDARC_NA);
        proposal.addCoInvestigator(coi);
        ScienceGoal goal = ScienceGoal.createScienceGoal();
        goal.setName("Science Goal 1");
        proposal.addAbstractScienceGoal(goal);
        return project;
    }
}
