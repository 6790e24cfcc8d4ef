/*
 * Publishes a baseband configuration's data products together with the second LO frequency and
 * switching type of the spectral spec that holds it; only data products are written back. Nothing
 * is published while there is no configuration.
 */
package alma.obsprep.ot.models.schedblock;

import alma.obsprep.bo.schedblock.AbstractBaseBandConfig;
import alma.obsprep.bo.schedblock.SpectralSpec;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.util.TextUtils;

/**
 * Model of the correlator setup of one baseband: its data products, and the second LO and the
 * switching of its spectral spec.
 */
public class BaseBandConfigModel extends Model {

    public static final FieldID DATAPRODUCTS_FID = new FieldID("baseBandDataProducts");
    public static final FieldID LO2_FID = new FieldID("baseBandLO2");
    public static final FieldID SWITCHING_FID = new FieldID("baseBandSwitching");

    public BaseBandConfigModel(AbstractBaseBandConfig document) {
        super(document);
    }

    private AbstractBaseBandConfig getConfig() {
        return (AbstractBaseBandConfig) getDocument();
    }

    /** The spectral spec of the baseband, or null. */
    private SpectralSpec getSpectralSpec() {
        // The spec is looked for two parent levels up; if either level is missing or the
        // grandparent is not a SpectralSpec, the result is null, and LO2 and switching publish as
        // empty strings.
        Object parent = getConfig() == null || getConfig().getParent() == null ? null : getConfig().getParent().getParent();
        return parent instanceof SpectralSpec ? (SpectralSpec) parent : null;
    }

    public void publish() {
        if (getConfig() != null) {
            publish(DATAPRODUCTS_FID, getConfig().getDataProducts());
            SpectralSpec spec = getSpectralSpec();
            // LO2 is the spec's adjusted value for this configuration's baseband index.
            publish(LO2_FID, spec == null ? "" : TextUtils.format(spec.getAdjustedLO2Frequency(getConfig().getBaseBandIndex()), 4));
            publish(SWITCHING_FID, spec == null ? "" : spec.getSwitchingType());
        }
    }

    public Object update(Editor source, FieldID fid, Object value) {
        if (fid == DATAPRODUCTS_FID && getConfig() != null) {
            getConfig().setDataProducts((String) value);
            return value;
        }
        return null;
    }
}
