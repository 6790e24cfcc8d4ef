/*
 * Extends the ObsProposalData base with proposal-specific behaviour. initAsNew fills in a new
 * proposal's cycle number, a fresh principal investigator and telescope-dependent defaults. The
 * name used for display falls back to the title, which is read from and written to the linked
 * ObsProject. Requested and on-source times are summed over the science goals, per array.
 */
package alma.obsprep.bo.obsproposal;

import alma.entity.xmlbinding.obsproposal.ObsProposalRefT;
import alma.hla.runtime.obsprep.util.Log;
import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.observatorycharacteristics.policies.AlmaPolicies;
import alma.obsprep.bo.enumerations.Array;
import alma.obsprep.bo.enumerations.Telescope;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproposal.data.ObsProposalData;
import alma.obsprep.services.generator.InvalidObsProgramParametersException;
import alma.valuetypes.Time;

public class ObsProposal extends ObsProposalData 
{


    public ObsProposal(alma.entity.xmlbinding.obsproposal.ObsProposal theObsProposalObj)
    {
        super(theObsProposalObj);
    }

   public void initAsNew() 
   {
       super.initAsNew();
       
       // The cycle number comes from the AlmaPolicies singleton rather than from the stored
       // document.
       setCycle(AlmaPolicies.getInstance().getCycleNumber()); 

       setPrincipalInvestigator(Investigator.createInvestigator());
       
       ProposalFeedback feedback = getProposalFeedback();
       // called only for its side effect; the result is not used
       feedback.getTimeAllocationBreakdown();
       
       // Only the ESALMA telescope selection sets these defaults; other selections leave the base
       // values.
       if (Telescope.getTelescopeSelection() == Telescope.ESALMA) {
    	   this.setPreviousProposals("Not Applicable for this cycle");
    	   this.setContinuation(false);
       }
    }

    public ObsProposalRefT getReference() 
    {
        ObsProposalRefT reference =  super.getReference();
        // Each returned reference has its document version overwritten with "1".
        reference.setDocumentVersion("1");
        return reference;
    }

    @Override
    public String toTreeString(int theLevel, boolean theExpanded, boolean theSelected) 
    {
       // This calls the base version directly, so the tree label skips the title fallback below
       // and ignores all three arguments.
       return super.getNameOrDefault();
    }

    @Override
    public String getNameOrDefault()
    {
        String name = getName();
        // A null or all-whitespace name counts as missing; for example, name "  " with title "M87"
        // returns "M87".
        if( name == null || name.trim().length() == 0 )
        {
        	String title = this.getTitle();
        	if (title != null && title.trim().length() > 0) {
        		return title;
        	}
        }
        return super.getNameOrDefault();
    }
    
    public String getTitle() {
    	// Stays "" when there is no project or the project lookup throws UnknownEntityException.
    	String prjTitle = "";
    	try {
    		ObsProject prj = this.getObsProject();
    		if (prj != null) {
    			prjTitle = prj.getProjectName();
    		}
    	}
    	catch (UnknownEntityException e) {
    		// ignore
    	}
    	return prjTitle;
    }
    
    public void setTitle(String theTitle) {
    	try {
    		ObsProject prj = this.getObsProject();
    		// With no project, or a failed lookup, the new title is silently dropped.
    		if (prj != null) {
    			prj.setProjectName(theTitle);
    		}
    	}
    	catch (UnknownEntityException e) {
    		// ignore
    	}
    }
    
    public Time getTotalRequestedTime() {
    	// The no-argument totals count only the 12 m array.
    	return getTotalRequestedTime(Array.ARRAY_12M);
    }
    
    public Time getTotalOnSourceTime() {
    	return getTotalOnSourceTime(Array.ARRAY_12M);
    }
    
    public Time getTotalRequestedTime(Array theArray) {
        Time totalTime = Time.createTime();
        ScienceGoal[] goalAry = this.getAbstractScienceGoalScienceGoal();
        for (ScienceGoal goal : goalAry) {
        	try {
            // A goal that throws is logged and skipped, so the result can be a partial sum.
            totalTime.aggregate(goal.getTotalRequestedTime(theArray));
        	}
        	catch (InvalidObsProgramParametersException theException) {
        		Log.logger(this).warning(theException.getMessage());
        	}
        }
        return totalTime;
    }
    
    public Time getTotalOnSourceTime(Array theArray) {
    	Time totalTime = Time.createTime();
    	ScienceGoal[] goalAry = this.getAbstractScienceGoalScienceGoal();
    	for (ScienceGoal goal : goalAry) {
    		try {
    		totalTime.aggregate(goal.getTotalOnSourceTime(theArray));
    		}
        	catch (InvalidObsProgramParametersException theException) {
        		Log.logger(this).warning(theException.getMessage());
        	}
        }
    	return totalTime;
    }

    public boolean isToO() {
    	String propType = this.getProposalTypeCode();
    	// Only the exact code "T" marks a ToO proposal; null gives false.
    	return propType != null && propType.equals("T"); 
    }

}
