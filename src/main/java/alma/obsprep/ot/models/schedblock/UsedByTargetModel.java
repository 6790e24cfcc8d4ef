package alma.obsprep.ot.models.schedblock;

import alma.obsprep.bo.schedblock.SchedBlock;
import alma.obsprep.bo.schedblock.SpectralSpec;
import alma.obsprep.bo.schedblock.Target;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;

/**
 * Model of the targets of its SchedBlock that observe with a spectral spec: their number and names.
 */
public class UsedByTargetModel extends Model {

    public static final FieldID USED_BY_FID = new FieldID("usedByTargets");

    public UsedByTargetModel(SpectralSpec document) {
        super(document);
    }

    /** The targets using the spec, none without a SchedBlock. */
    public Target[] getTargets() {
        SpectralSpec spec = (SpectralSpec) getDocument();
        return spec == null || !(spec.getParent() instanceof SchedBlock) ? new Target[0]
                : ((SchedBlock) spec.getParent()).getTargetsUsing(spec);
    }

    public void publish() {
        StringBuilder text = new StringBuilder();
        for (Target t : getTargets()) {
            text.append(text.length() == 0 ? "" : ", ").append(t.getFieldSource() == null ? "?" : t.getFieldSource().getNameOrDefault());
        }
        publish(USED_BY_FID, getTargets().length + " target(s) " + text);
    }

    public Object update(Editor source, FieldID fid, Object value) {
        return null;
    }
}
