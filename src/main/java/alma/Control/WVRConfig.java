/*
 * Plain IDLEntity struct made of a name, one double and two double arrays; it is filled either
 * field by field or through the four-argument constructor, which takes its arguments in wire
 * order.
 */
package alma.Control;

import org.omg.CORBA.portable.IDLEntity;

/**
* Parameters to describe an WVR configuration.
 */

public final class WVRConfig implements IDLEntity {

    public WVRConfig() { }

    public WVRConfig(String configName, double loFreq, double[] freqsIF, double[] widths) { 
	name = configName;
	LOFreq = loFreq;
	chanFreqIF = freqsIF;
	chanWidths = widths;
    }
 
    /**
     * Only name has a default, so a no-arg instance has an empty name and null arrays.
     */
    public String name = "";
    public double LOFreq;
    public double[] chanFreqIF;
    public double[] chanWidths;
}
