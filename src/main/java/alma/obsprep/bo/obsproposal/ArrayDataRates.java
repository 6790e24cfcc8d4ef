/*
 * Passes an ArrayDataRatesT binding object to the ArrayDataRatesData base constructor, adding no
 * behaviour.
 */
package alma.obsprep.bo.obsproposal;

import alma.entity.xmlbinding.obsproposal.ArrayDataRatesT;
import alma.obsprep.bo.obsproposal.data.ArrayDataRatesData;

public class ArrayDataRates extends ArrayDataRatesData {

	public ArrayDataRates(ArrayDataRatesT theArrayDate) {
		super(theArrayDate);
	}
}
