/*
 * ACA variant of a baseband setup: it narrows the Castor object to ACABaseBandConfigT and reads
 * and writes the data-products string that AbstractBaseBandConfig requires.
 */
package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.ACABaseBandConfigT;

/** The ACA correlator setup of one baseband. */
public class ACABaseBandConfig extends AbstractBaseBandConfig {

    public ACABaseBandConfig(ACABaseBandConfigT castor) {
        super(castor);
    }

    @Override
    public ACABaseBandConfigT getCastorObject() {
        return (ACABaseBandConfigT) castorObject;
    }

    public String getDataProducts() {
        return getCastorObject().getDataProducts();
    }

    public void setDataProducts(String products) {
        getCastorObject().setDataProducts(products);
    }
}
