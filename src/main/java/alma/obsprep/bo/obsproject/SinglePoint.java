/*
 * Wraps one pointing field; the factory sets the new record's centre to relative sky coordinates
 * before wrapping, so the point is an offset from the target.
 */
package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.SinglePointT;
import alma.valuetypes.SkyCoordinates;

/** One pointing, by default on the target itself (offset 0, 0). */
public class SinglePoint extends Field {

    public SinglePoint(SinglePointT castor) {
        super(castor);
    }

    public static SinglePoint createSinglePoint() {
        SinglePointT castor = new SinglePointT();
        castor.setCentre(SkyCoordinates.createSkyCoordinates(SkyCoordinates.TYPE_RELATIVE));
        return new SinglePoint(castor);
    }
}
