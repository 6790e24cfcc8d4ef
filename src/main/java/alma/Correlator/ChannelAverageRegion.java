package alma.Correlator;

import org.omg.CORBA.portable.IDLEntity;

/**
 * CORBA struct: a run of channels averaged together.
 */
public final class ChannelAverageRegion
    implements IDLEntity
{
    public int startChannel;
    public int numberChannels;

    public ChannelAverageRegion()
    {
    }
}
