package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.AbstractBaseBandConfigT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;

/** The correlator setup of one baseband: its data products. */
public abstract class AbstractBaseBandConfig extends BusinessObject implements CompositionChild {

    protected AbstractBaseBandConfig(AbstractBaseBandConfigT castor) {
        super(castor);
    }

    @Override
    public AbstractBaseBandConfigT getCastorObject() {
        return (AbstractBaseBandConfigT) castorObject;
    }

    /** The number (0 to 3) of the baseband, its place in its correlator configuration. */
    public int getBaseBandIndex() {
        AbstractBaseBandConfig[] all = ((AbstractCorrelatorConfiguration) getParent()).getBaseBandConfig();
        return java.util.Arrays.asList(all).indexOf(this);
    }

    @Override
    public String getName() {
        return "BB_" + (getBaseBandIndex() + 1);
    }

    /** CROSS_AND_AUTO or AUTO_ONLY. */
    public abstract String getDataProducts();

    public abstract void setDataProducts(String products);
}
