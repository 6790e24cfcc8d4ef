/*
 * Read-only model that pushes each field of a ProposalSummaryParameters document to the matching
 * ProposalSummaryView field id. setDocument stores the document and publishes at once, and update
 * ignores every edit by returning null.
 */
package alma.obsprep.services.summaryfeedback;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;

public class ProposalSummaryModel extends Model {
	
	public ProposalSummaryModel() {
		// Goes through setDocument so that constructing the model also publishes.
		super(null);
		setDocument(document);
	}


	public ProposalSummaryParameters getParameters() {
		return (ProposalSummaryParameters)getDocument();
	}

	@Override
    public void publish() {
		// With no document nothing is published, and the view's fields keep their current values.
		if(document==null) return;

		ProposalSummaryParameters p=getParameters();

		// The title panel receives the whole parameters object; every other id receives a single
		// field.
		publish(ProposalSummaryView.TITLEPANEL,p);
		publish(ProposalSummaryView.PROJECTCODE,p.projectCode);
		publish(ProposalSummaryView.TITLE,p.title);
		publish(ProposalSummaryView.ASTRONCATEG,p.astronomicalCategoryString);
		publish(ProposalSummaryView.TOTALTIME,p.totalTime);
		publish(ProposalSummaryView.COINAMES,p.cois);
		publish(ProposalSummaryView.SHARES,p.execshares);
		publish(ProposalSummaryView.RESUBMISSION,p.resubmission);
		publish(ProposalSummaryView.STUDENT,p.student);
		publish(ProposalSummaryView.ABSTRACT,p.abstractString);
		publish(ProposalSummaryView.SGINFO,p.scienceGoalInfo);
		publish(ProposalSummaryView.TIMECONSTRAINTS,p.timeConstraints);
		publish(ProposalSummaryView.EXTRATIME,p.extraTime);
		publish(ProposalSummaryView.PICONTACTINFO,p.piContactInfo);
    }

    public Object update(Editor editor, FieldID eid, Object value) {
        return null;
    }

    public void setDocument(Object document) {
        this.document=document;
        publish();
    }
}
