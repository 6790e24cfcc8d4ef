/*
 * Pages through a project's proposal summary and then one summary page for each science goal, in
 * the proposal's science goal order. The current page is found from the view being shown: the
 * proposal summary view stands for the proposal, and otherwise the user object of the science goal
 * view's document is the current goal. hasNext and hasPrev test whether a step is possible, and
 * showNext and showPrev switch views and rebuild the page for the neighbouring object. For
 * printing and PDF export it hands out a whole-proposal printable and an exporter built on
 * off-screen copies of both views.
 */
package alma.obsprep.services.summaryfeedback;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.util.Log;
import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproposal.ObsProposal;

import java.awt.print.Printable;

public class FeedbackSummaryObsProject extends FeedbackSummary implements ExportableFeedback {

	private FeedbackSummaryObsProposal propSummary;
	private FeedbackSummarySgCollection allSgSummary;
	private ObsProject project;
	private ObsProposal proposal;
    
    /**
     * With a null project or a proposal that cannot be read, construction stops early and leaves
     * propSummary null, so navigation finds no pages and getPdfExporter returns null.
     */
    public FeedbackSummaryObsProject(ObsProject project) {
        if(project==null) {
            Log.logger(this).warning("project must not be null");
            return;
        }
        this.project=project;
    	setUserObject(project);

    	try {
	        proposal=project.getObsProposal();
    	}
    	catch(UnknownEntityException e) {
		    Log.logger(this).warning("Can not get proposal : "+e.getMessage());
		    return;
    	}
		
		propSummary = new FeedbackSummaryObsProposal(proposal);
		allSgSummary = new FeedbackSummarySgCollection(proposal);
		
		setView(propSummary.view);
	}

	public BusinessObject getCurrentObject() {
		if(propSummary==null) return null;
		// The proposal page is recognised by its view; any other view holds a science goal page.
		if(view==propSummary.view) {
			return proposal;
		}
		
		SummaryDocument doc=(SummaryDocument)view.getModel().getDocument();
		return doc==null ? null : doc.getUserObject();
	}
	
	public boolean hasNext() {
		if(proposal==null) return false;
		
		BusinessObject o=getCurrentObject();
		if(o==null) return false;
		
		if(o==proposal) {
			// From the proposal page the first step goes to science goal 0, so a single goal is
			// enough to give a next page.
			return (proposal.getAbstractScienceGoalScienceGoalCount() > 0);
		}
		else if(o instanceof ScienceGoal) {
			ScienceGoal sg=(ScienceGoal)o;
			int index=proposal.indexOf(sg);
			if(index==-1) return false;
			
			// With 3 goals, index 1 has a next page and index 2, the last one, does not.
			return index < proposal.getAbstractScienceGoalScienceGoalCount() - 1;
		}
        else {
            Log.logger(this).warning("Unexpected object : "+o);
        }
		return false;
	}

	public boolean hasPrev() {
		if(proposal==null) return false;
		
		BusinessObject o=getCurrentObject();
		if(o==null) return false;
		
		if(o==proposal) {
			return false;
		}
		else if(o instanceof ScienceGoal) {
			// Every goal page has a previous page, because goal 0 steps back to the proposal.
			return true;
		}
        else {
            Log.logger(this).warning("Unexpected object : "+o);
        }
		return false;
	}

	public void showNext() {
		if(!hasNext()) return;
		if(proposal==null) return;
		
		BusinessObject o=getCurrentObject();
		// hasNext returned true, so the current object is the proposal or a ScienceGoal and the
		// cast below cannot fail.
		if(o==proposal) {
			setView(allSgSummary.view);
			allSgSummary.buildPage(proposal.getAbstractScienceGoalScienceGoal()[0]);
		}
		else {
			ScienceGoal sg=(ScienceGoal)o;
			int index=proposal.indexOf(sg);
			sg=proposal.getAbstractScienceGoalScienceGoal()[index+1];
			allSgSummary.buildPage(sg);
		}
	}

	public void showPrev() {
		if(!hasPrev()) return;
		if(proposal==null) return;
		
		BusinessObject o=getCurrentObject();
		if(o instanceof ScienceGoal) {
			ScienceGoal sg=(ScienceGoal)o;
			int index=proposal.indexOf(sg);
			// Goal 0 steps back to the proposal summary, whose page is rebuilt; the other branch
			// reselects the goal view before building the page for goal index-1.
			if(index==0) {
				setView(propSummary.view);
				propSummary.buildPage(proposal);
			}
			else {
				setView(allSgSummary.view);
				sg=proposal.getAbstractScienceGoalScienceGoal()[index-1];
				allSgSummary.buildPage(sg);
			}
		}
	}

	public Printable getAllPagePrintable() {
		return new CompleteProposalPrintable(proposal);
	}
	
	public PdfExporter getPdfExporter() {
		if(propSummary==null) return null;
		// The exporter gets views made by createOffView instead of the views shown on screen.
		ProposalSummaryView view1 = (ProposalSummaryView)propSummary.view.createOffView();
		ScienceGoalSummaryView view2 = (ScienceGoalSummaryView)allSgSummary.view.createOffView();
		CompleteProposalExporter exporter = new CompleteProposalExporter(view1,view2);
		exporter.setObsProposal(proposal);
		return exporter;
	}
}
