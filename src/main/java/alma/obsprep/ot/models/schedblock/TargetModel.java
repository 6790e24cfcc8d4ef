package alma.obsprep.ot.models.schedblock;

import alma.obsprep.bo.schedblock.SchedBlock;
import alma.obsprep.bo.schedblock.SpectralSpec;
import alma.obsprep.bo.schedblock.Target;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;

/**
 * Model of a SchedBlock target: its field source and the spectral spec it observes with, edited
 * in a sub-model (in the target's context, so the spec can be made the target's own).
 */
public class TargetModel extends Model {

    public static final FieldID FIELDSOURCE_FID = new FieldID("targetFieldSource");

    private final SpectralSpecModel spectralSpecModel = new SpectralSpecModel(null);

    public TargetModel(Target document) {
        super(document);
        spectralSpecModel.setTargetContext(true);
        registerSubModel(spectralSpecModel);
        setonlyDocument(document);
    }

    public SpectralSpecModel getSpectralSpecModel() {
        return spectralSpecModel;
    }

    public Target getTarget() {
        return (Target) getDocument();
    }

    public void setonlyDocument(Object document) {
        super.setonlyDocument(document);
        spectralSpecModel.setonlyDocument(document == null ? null : getTarget().getAbstractInstrumentSpec());
    }

    /** Gives the target a copy of its spectral spec, which no other target uses. */
    public void duplicateSpectralSpec() {
        SpectralSpec copy = getTarget().getAbstractInstrumentSpec().deepCopy();
        copy.setName(copy.getName() + " (copy)");
        ((SchedBlock) getTarget().getParent()).addSpectralSpec(copy);
        getTarget().setAbstractInstrumentSpec(copy);
        setDocument(getTarget());
    }

    public void publish() {
        if (getTarget() != null) {
            publish(FIELDSOURCE_FID, getTarget().getFieldSource() == null ? "" : getTarget().getFieldSource().getNameOrDefault());
        }
        spectralSpecModel.publish();
    }

    public Object update(Editor source, FieldID fid, Object value) {
        return null;
    }
}
