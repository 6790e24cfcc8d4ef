/*
 * Exposes a proposal's PI and CoIs and carries investigator edits between the investigator table
 * editors and the proposal. publish rebuilds the editors' view from the proposal in a fixed order:
 * clear, then PI, then CoIs. update applies an incoming field id to the proposal and returns the
 * value so it is echoed, or null for ids it does not handle.
 */
package alma.obsprep.ot.models.obsproject;

import alma.obsprep.bo.obsproposal.Investigator;
import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.boEditors.FieldIDs;
import alma.obsprep.ot.editors.investigator.TableInvestigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * The model of a proposal's investigators. It applies the four investigator field ids to the
 * proposal and echoes each with the same data, so that every editor of the proposal follows.
 */
public class ObsProposalModel extends Model {

    public ObsProposalModel(ObsProposal proposal) {
        super(proposal);
    }

    private ObsProposal getObsProposal() {
        return (ObsProposal) getDocument();
    }

    public Investigator getPrincipalInvestigator() {
        return getObsProposal().getPrincipalInvestigator();
    }

    public Collection<Investigator> getCoInvestigators() {
        // A fixed-size list view over the proposal's CoI array; publish copies it into an
        // ArrayList before sending.
        return Arrays.asList(getObsProposal().getCoInvestigator());
    }

    public void addCoInvestigator(Investigator coi) {
        getObsProposal().addCoInvestigator(coi);
    }

    public void addCoInvestigators(Investigator[] cois) {
        for (Investigator coi : cois) {
            addCoInvestigator(coi);
        }
    }

    /** Clears the editors, then sends the PI and the CoIs, so that a repeated publish adds no rows. */
    @Override
    public void publish() {
        if (getObsProposal() == null) {
            return;
        }
        publish(FieldIDs.investigatorClearAllFID, Boolean.TRUE);
        if (getPrincipalInvestigator() != null) {
            publish(FieldIDs.investigatorSetPiFID, getPrincipalInvestigator());
        }
        // The CoIs go as one list, the same shape update expects for investigatorAddCoiFID.
        publish(FieldIDs.investigatorAddCoiFID, new ArrayList<Investigator>(getCoInvestigators()));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object update(Editor source, FieldID fid, Object value) {
        ObsProposal proposal = getObsProposal();
        if (fid == FieldIDs.investigatorSetPiFID) {
            proposal.setPrincipalInvestigator((Investigator) value);
        } else if (fid == FieldIDs.investigatorAddCoiFID) {
            for (Investigator coi : (List<Investigator>) value) {
                proposal.addCoInvestigator(coi);
            }
        } else if (fid == FieldIDs.investigatorRemoveCoiFID) {
            // Rows of the removal list that are not of CoI type, such as the PI row, are skipped,
            // so removing a selection that includes the PI leaves the PI in place.
            for (TableInvestigator ti : (List<TableInvestigator>) value) {
                if (ti.getUserType() == TableInvestigator.USER_TYPE.COI) {
                    proposal.removeCoInvestigator(ti.getInvestigator());
                }
            }
        } else if (fid == FieldIDs.investigatorClearAllFID) {
            proposal.clearCoInvestigator();
            // A clear leaves a newly created investigator as PI rather than null, so
            // getPrincipalInvestigator still returns an object afterwards.
            proposal.setPrincipalInvestigator(Investigator.createInvestigator());
        } else {
            return null;
        }
        return value;
    }
}
