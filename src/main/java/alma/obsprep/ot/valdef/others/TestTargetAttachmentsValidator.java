/*
 * Takes the part ID from each reference in the Target's Castor object and passes it to the
 * matching find method on the parent SchedBlock. The references covered are the field source, the
 * instrument spec and each observing-parameters entry. checkNotNull turns each null result into an
 * error. An absent single reference is skipped rather than reported, and objects that are not
 * Targets are ignored.
 */
package alma.obsprep.ot.valdef.others;

import alma.entity.xmlbinding.schedblock.SchedBlockRefT;
import alma.entity.xmlbinding.schedblock.TargetT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.obsprep.bo.schedblock.SchedBlock;
import alma.obsprep.bo.schedblock.Target;
import alma.obsprep.ot.valdef.AbstractValidator;
import alma.obsprep.ot.valdef.ProblemListModel;
import alma.obsprep.problems.DefaultProblem;

/**
 * Checks that the parts a Target is attached to exist in its parent SchedBlock.
 */
public class TestTargetAttachmentsValidator extends AbstractValidator {

    @Override
    protected void localValidate(BusinessObject obj, ProblemListModel problemModel) {
        if (!(obj instanceof Target)) return;
        Target o = (Target)obj;
        TargetT castor = o.getCastorObject();
        
        // A Target without parent is not attached to the hierarchy tree; do not validate it
        SchedBlock parentSB = (SchedBlock)o.getParent();
        if (parentSB == null) return;
        
        // Field source attach
        SchedBlockRefT ref = castor.getFieldSourceRef();
        if (ref != null) {
            String ent = ref.getPartId();
            checkNotNull(parentSB.findFieldSource(ent), "Broken attach-link: FieldSource '" + ent + "' doesn't exist in parent sb", o, problemModel);
        }
        
        // InstrumentSpec attach
        ref = castor.getAbstractInstrumentSpecRef();
        if (ref != null) {
            String ent = ref.getPartId();
            checkNotNull(parentSB.findInstrumentSpec(ent), "Broken attach-link: InstrumentSpec '" + ent + "' doesn't exist in parent sb", o, problemModel);
        }
        
        // ObservingParameters attach
        for (SchedBlockRefT item: castor.getObservingParametersRef()) {
                String ent = item.getPartId();
                checkNotNull(parentSB.findObservingParameters(ent), "Broken attach-link: ObservingParameters '" + ent + "' doesn't exist in parent sb", o, problemModel);
        }        
    }
    
    private void checkNotNull(Object o, String message, BusinessObject obj, ProblemListModel problemModel) {
        if (o == null) {
            // The second argument is the full class name, then '@', then the hash code. For
            // example, a Target whose hashCode is 1234 yields its class name followed by '@1234'.
            problemModel.add(DefaultProblem.createError(message, (obj.getClass().getName() + "@" + obj.hashCode()), obj));
        }
    }
}
