package alma.obsprep.ot.valdef.obsproposal;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.observatorycharacteristics.policies.AlmaPolicies;
import alma.obsprep.bo.enumerations.Array;
import alma.obsprep.bo.obsattachment.DocumentLink;
import alma.obsprep.bo.obsattachment.ObsAttachment;
import alma.obsprep.bo.obsproject.AbstractScienceGoal;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproposal.Investigator;
import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.ot.gui.toplevel.ObservingToolController;
import alma.obsprep.ot.userdb.User;
import alma.obsprep.ot.userdb.UserDatabase;
import alma.obsprep.ot.userdb.exceptions.CommunicationException;
import alma.obsprep.ot.userdb.exceptions.InvestigatorDatabaseException;
import alma.obsprep.ot.valdef.AbstractValidator;
import alma.obsprep.ot.valdef.ProblemListModel;
import alma.obsprep.problems.DefaultProblem;
import alma.obsprep.services.etc.ObservingTimeCalculator;
import alma.valuetypes.Status;
import alma.valuetypes.Time;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Unlike the target checks, this method can stop early: once if the project is missing, and again
 * if the project is not in a phase 1 state.
 */
public class ObsProposalValidator extends AbstractValidator {

    /**
     * The policy limits are read once when the class loads, and every validation afterwards uses
     * those values.
     */
    static AlmaPolicies apol = AlmaPolicies.getInstance();
    static double MAX_ALLOWED_TIME_HRS = apol.getMaxProposalTimeHours();
    static int MAX_ABSTRACT_WORDS = apol.getMaxAbstractWords();

    public void localValidate(BusinessObject bo, ProblemListModel problemList) {

        ObsProposal op = (ObsProposal) bo;
        ObsProject obsPrj = null;

        // Grab the parent Project
        try {
            // Find out status of project - Note for ObsProposal, confinement
            // to an ObsProject = always good, just get the ref to do status.
            obsPrj = op.getObsProject();
        } catch (UnknownEntityException e) {
            // Our Project is missing
            problemList.add(DefaultProblem.createError(
                    "Cannot find the containing project!",
                    "Report this to your support centre",
                    bo));
            // Everything below needs the project's status, so nothing else can be checked without
            // it.
            return;
        }

        // Check duplication of investigators
        if (!op.getPrincipalInvestigator().getUserId().isEmpty()) {
            
            // Stuff the PI into the same List as the CoI's so they can be easily compared with a Set
            List<Investigator> inves = new ArrayList<Investigator>();
            // The PI goes into the same list as the co-investigators, so a PI who is also listed
            // as a CoI counts as a duplicate. Duplicates are whatever HashSet treats as equal
            // Investigators.
            inves.add(op.getPrincipalInvestigator());
            
            // Now put all CoI into the same List
            Investigator coInvestigator[] = op.getCoInvestigator();
            for (Investigator iCoInv : coInvestigator) {
                inves.add(iCoInv);
            }
            
            // Now de-dupe this list using a HashSet; comparing sizes before & after
            // tells whether there were any duplicates
            Set<Investigator> dedupedInvestigators = new HashSet<Investigator>();
            dedupedInvestigators.addAll(inves);

            // This if() is to eliminate n^2 iteration
            if (dedupedInvestigators.size() != inves.size()) {

                // At this point, we know (from size comparison) that there were duplicates - who dunnit?!!
            	for (Investigator i : dedupedInvestigators) {
                    // List.remove drops only the first occurrence, so each distinct investigator
                    // loses one copy and only the extra copies remain. For example, A, B, A, A
                    // leaves A, A.
                    inves.remove(i);
                }
                // what's left on the List are the duplicates only, lets collect them together
            	Set<String> dupeNames = new HashSet<String>();
                for (Investigator i : inves) {
                    // Collecting into a set means a name repeated several times is reported once.
                    dupeNames.add(i.getFullName());
                }
                List<String> manyDupes = new ArrayList<String>(dupeNames);
                // This can never be empty here, because the size comparison proved at least one
                // copy remains.
                String aDupe = manyDupes.remove(0);

                for (String ndx : manyDupes) {
                    aDupe += ", " + ndx;
                }
                // Compose the error message
                problemList.add(DefaultProblem.createError(
                        "Duplicate investigators found in proposal: " + aDupe,
                        "Select the proposal node in the Proposal tab and remove the duplicates",
                        bo));
            }

            // This function checks to see that any investigators associated with this proposal
            // are actually in the uDB somewhere. This check is made whether the submission is 
            // a new submission or an update so as to prevent confusing users by infs or pis appearing
            // in a proposal tab when not expected and not visible thru the registration screen.
            // First, load up the uId into a List
            List<String> ids = new ArrayList<String>();
            for (Investigator iCoInv : dedupedInvestigators) {
                ids.add(iCoInv.getUserId());
            }
            UserDatabase parkedWrde = ObservingToolController.getMyInstance().getUserDatabase();
            try {
                // A size mismatch alone decides whether to look further. Each returned uid then
                // removes one matching entry, and whatever ids remain are reported as
                // unregistered.
                List<User> pian = parkedWrde.matchUid(ids).getMatches();

                // Have to check each one individually, otherwise cant pinpoint which one failed
                
                if (pian.size() != ids.size()) {

                    // match in ids and rtrn'd ...
                    for (User eachHit : pian) {
                        // in the uid List, knock out the confirmed pIn
                        ids.remove(eachHit.getUid());
                    }
                    // left with only the non-hits here 
                    for (String aUserid : ids) {
                        problemList.add(DefaultProblem.createError(
                                aUserid + " is not a registered ALMA user",
                                "Remove '" + aUserid + "' from your proposal and search for this investigator again.",
                                op));
                    }
                }

            } catch (CommunicationException ce) {

                // Database failures are reported as errors, but validation carries on with the
                // remaining checks.
                problemList.add(DefaultProblem.createError(
                        "Network problem: could not contact the ALMA user database to confirm investigator details",
                        "Please check your network connection",
                        op));

            } catch (InvestigatorDatabaseException id) {

                problemList.add(DefaultProblem.createError(
                        "Remote user database reports a problem verifying investigators.",
                        "If the problem persists, please contact ALMA support",
                        op));
            }
        }

        // These checks below this if() are not triggered if the parent Project's status is not ready for Submission
        if (obsPrj.getStatus() != Status.STATE_NEWPHASE1 && obsPrj.getStatus() != Status.STATE_PHASE1SUBMITTED) {
            // Only projects in the new or submitted phase 1 state get the content checks below.
            return;
        }

        // Word Count in abstract
        String abstractTxt = op.getAbstract();
        // The pieces are the text between word runs. "one two three" splits into "", " ", " ",
        // giving 3. A trailing non-word character such as a full stop adds one more piece, and an
        // empty abstract gives 1.
        String[] words = Pattern.compile("[\\w]+").split(abstractTxt.trim());
        int strWLen = words.length;

        if (strWLen > MAX_ABSTRACT_WORDS) {
            problemList.add(DefaultProblem.createError(
                    "Abstract contains too many words (" + strWLen + ")",
                    "Select the proposal node in the Proposal tab and edit your abstract",
                    bo));
        }
        // This tests the untrimmed text, so only a zero-length abstract fires here.
        if (abstractTxt.isEmpty() || abstractTxt.length() == 0) {
            problemList.add(DefaultProblem.createError(
                    "Abstract appears to be empty",
                    "Select the proposal node in the Proposal tab and edit your abstract",
                    bo));
        }

        // Scient Cat code
        if (op.getScientificCategoryCode() == null || op.getScientificCategoryCode().equals("0")
                || op.getScientificCategoryString().equals("")) {
            // A code of "0" is treated the same as having no category at all.
            problemList.add(DefaultProblem.createError(
                    "No scientific category defined",
                    "Select Proposal node and set a scientific category",
                    bo));
        }

        // Proposal type code
        if (op.getProposalTypeCode() == null || op.getProposalTypeCode().equals("-")
                || op.getProposalTypeString().equals("")) {
            // A code of "-" is treated the same as having no proposal type.
            problemList.add(DefaultProblem.createError(
                    "No proposal type defined",
                    "Select Proposal node and set a proposal type",
                    bo));
        }

        // This proposal has no Science Goals
        int asgCount = op.getAbstractScienceGoalCount();
        if (asgCount == 0) {
            problemList.add(DefaultProblem.createError(
                    "This proposal contains no Science Goals",
                    "Select the Planned Observing node in the Proposal tab and add science goals",
                    bo));
        }

        // Check the attached documents for Type & Existence
        // Type - must be one of the known file types of DocumentLink
        // Existence - Also check for some SciCase
        try {
            ObsAttachment obsAtt = op.getDocuments();
            boolean SciCaseExists = false;
            boolean bFnameMatch = false;
            List<String> fnames = new ArrayList<String>();
            
            // With no attachment object there is one error, and the type, duplicate and science
            // case checks are skipped.
            if (obsAtt != null) {
                for (DocumentLink dl : obsAtt.getDocumentLink()) {
                    String thisFtype = dl.getFileType();
                    boolean badType = true;
                    
                    // The file type must match a known type exactly, including case.
                    for (String ndx : DocumentLink.getKnownFileTypeList()) {
                        if (thisFtype.equals(ndx))
                            badType = false;
                    }
                    if (badType) {
                        problemList.add(DefaultProblem.createError(
                                "Bad document type (" + dl.getFileName() + "): Only files of type " + join(Arrays.asList(DocumentLink.getKnownFileTypeList()), ", ") + " are accepted",
                                "Select the proposal node in the Proposal tab and attach a file of the correct type",
                                bo));
                    }
                    // compare against the filenames seen so far to find duplicates
                    for (String eNdx : fnames) {
                        if (dl.getFileName().equals(eNdx)) {
                            // Only a flag is set, so any number of repeated names produces a
                            // single error that does not name the files.
                            bFnameMatch = true;
                        }
                    }
                    // The name is added after the comparison so a document is never matched
                    // against itself.
                    fnames.add(dl.getFileName());

                    // Do we have mandatory docs? - At least 1
                    if (dl.getDocumentClass().equals(DocumentLink.DOCUMENTCLASS_SCIENCE_CASE)) {
                        SciCaseExists = true;
                    }
                }
                if (!SciCaseExists) {
                    problemList.add(DefaultProblem.createError(
                            "No science case: a Science and Technical Case is a mandatory document",
                            "Select the proposal node in the Proposal tab and add a science case",
                            bo));
                }

                // Deal with dupe fNames here
                if (bFnameMatch) {
                    problemList.add(DefaultProblem.createError(
                            "Duplicate filenames found",
                            "Select the proposal node in the Proposal tab and check the names of your attached files",
                            bo));
                }
            } else {
                problemList.add(DefaultProblem.createError(
                        "No document found - you must add a Science Case to your proposal",
                        "Select the proposal node in the Proposal tab and add your document",
                        bo));
            }

        } catch (UnknownEntityException e1) {
            problemList.add(DefaultProblem.createError(
                    "Could not find the expected document attachments - project may be corrupted",
                    "Recommend you contact your support centre",
                    bo));
        }

        // Check that the total requested time is not larger than that allowed
        AbstractScienceGoal[] asgArray = op.getAbstractScienceGoal();
        Time totalTime = Time.createTimeSec(0);
        for (AbstractScienceGoal t : asgArray) {
            try {
                // A goal that is not a ScienceGoal, or whose time cannot be calculated, throws and
                // is silently left out of the total.
                ScienceGoal sg = (ScienceGoal) t;
                ObservingTimeCalculator obsTC = new ObservingTimeCalculator(sg);
                // Time is always estimated for the 12m array, whatever the goal requests.
                Time sgtTime = obsTC.totalRequestedTime(Array.ARRAY_12M);
                // Validation stores the estimate on each goal as a side effect.
                sg.setEstimatedTotalTime(sgtTime);
                totalTime = (Time) totalTime.plus(sgtTime);
            } catch (Exception e) {
                // goals whose time cannot be calculated are left out of the total
            }
        }
        // The comparison is strict, so a total exactly equal to the limit is accepted.
        if (totalTime.getContentInUnits(Time.UNIT_H) > MAX_ALLOWED_TIME_HRS) {
            problemList.add(DefaultProblem.createError(
                    "Total time requested, including calibration, is greater than " + MAX_ALLOWED_TIME_HRS + " hours",
                    "Try to reduce time needed by changing sensitivity, resolution or number of targets",
                    bo));
        }
    } // Localvalidate()

    // HelperFunc's ...
    private static String join(Collection<String> s, String delimiter) {
        // The delimiter goes only between elements: a, b, c gives "a, b, c", and an empty
        // collection gives "".
        StringBuilder builder = new StringBuilder();
        Iterator<String> iter = s.iterator();
        while (iter.hasNext()) {
            builder.append(iter.next());
            if (!iter.hasNext()) {
                break;
            }
            builder.append(delimiter);
        }
        return builder.toString();
    }
}//class
