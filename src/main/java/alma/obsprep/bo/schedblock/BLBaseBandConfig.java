/*
 * Baseline variant of a baseband setup: it narrows the Castor object to BLBaseBandConfigT and
 * reads and writes the data-products string that AbstractBaseBandConfig requires.
 */
package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.BLBaseBandConfigT;

/** The baseline correlator setup of one baseband. */
public class BLBaseBandConfig extends AbstractBaseBandConfig {

    public BLBaseBandConfig(BLBaseBandConfigT castor) {
        super(castor);
    }

    @Override
    public BLBaseBandConfigT getCastorObject() {
        return (BLBaseBandConfigT) castorObject;
    }

    public String getDataProducts() {
        return getCastorObject().getDataProducts();
    }

    public void setDataProducts(String products) {
        getCastorObject().setDataProducts(products);
    }
}
