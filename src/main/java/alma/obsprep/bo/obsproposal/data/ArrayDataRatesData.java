/*
 * Wraps a Castor ArrayDataRatesT as a composition child, and getCastorObject narrows the stored
 * castorObject back to that type so callers can reach its fields.
 */
package alma.obsprep.bo.obsproposal.data;

import alma.entity.xmlbinding.obsproposal.ArrayDataRatesT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;

/** The data layer of the array data rates. */
public class ArrayDataRatesData extends BusinessObject implements CompositionChild {

    public ArrayDataRatesData(ArrayDataRatesT castor) {
        super(castor);
    }

    @Override
    public ArrayDataRatesT getCastorObject() {
        return (ArrayDataRatesT) castorObject;
    }
}
