package alma.valuetypes.data;

import alma.valuetypes.Angle;

/**
 * The data part of {@link alma.valuetypes.Latitude}.
 */
public class LatitudeData extends Angle
{
    public LatitudeData()
    {
        super();
    }
}
