package alma.Correlator;

import org.omg.CORBA.portable.IDLEntity;

/**
 * CORBA struct: the 180-degree phase switching of the ACA correlator; the duration is in units
 * of 100 ns.
 */
public final class ACAPhaseSwitchingConfigurations
    implements IDLEntity
{
    public boolean doD180modulation;
    public boolean doD180demodulation;
    public long d180Duration;

    public ACAPhaseSwitchingConfigurations()
    {
    }

    public ACAPhaseSwitchingConfigurations(boolean doD180modulation, boolean doD180demodulation, long d180Duration)
    {
        this.doD180modulation = doD180modulation;
        this.doD180demodulation = doD180demodulation;
        this.d180Duration = d180Duration;
    }
}
