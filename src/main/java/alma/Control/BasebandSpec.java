/*
 * Plain data struct of three doubles (a sky frequency, a weight and an IF frequency), marshalled
 * by BasebandSpecHelper.
 */
package alma.Control;

import org.omg.CORBA.portable.IDLEntity;

//
// IDL:alma/Control/BasebandSpec:1.0
//
public final class BasebandSpec implements IDLEntity {

    public double skyFreqHz;

    public double weight;

    public double ifFreqHz;

    /**
     * All three fields stay at 0.0 until they are set.
     */
    public BasebandSpec() {
    }

    public BasebandSpec(
			double _skyFreqHz, double _weight, double _ifFreqHz) {
	skyFreqHz = _skyFreqHz;
	weight = _weight;
	ifFreqHz = _ifFreqHz;
    }
}
