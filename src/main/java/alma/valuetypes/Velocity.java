package alma.valuetypes;

import alma.hla.runtime.obsprep.bo.BusinessObject;

/**
 * The line-of-sight velocity of a source: a centre speed, the rest frame it is given in and the
 * Doppler convention that relates it to frequencies.
 */
public class Velocity extends BusinessObject
{
    /** f = f0 (1 - v/c) */
    public static final String DOPPLER_RADIO = "RADIO";
    /** f = f0 / (1 + v/c) */
    public static final String DOPPLER_OPTICAL = "OPTICAL";
    /** f = f0 sqrt((1 - v/c) / (1 + v/c)) */
    public static final String DOPPLER_RELATIVISTIC = "RELATIVISTIC";

    public static final String REFERENCE_LSRK = "lsrk";
    public static final String REFERENCE_BARYCENTRIC = "bar";
    public static final String REFERENCE_TOPOCENTRIC = "topo";

    private static final double C_KM_S = 299792.458;

    private Speed centerVelocity;
    private String referenceSystem = REFERENCE_LSRK;
    private String dopplerCalcType = DOPPLER_RADIO;

    public Velocity()
    {
        super(null);
        setCenterVelocity(Speed.createSpeed(0, Speed.UNIT_KM_S));
    }

    /** @return a velocity of 0 km/s (radio convention, LSRK) */
    public static Velocity createVelocity()
    {
        return new Velocity();
    }

    /** @return the centre speed; never null */
    public Speed getCenterVelocity()
    {
        return centerVelocity;
    }

    public void setCenterVelocity(Speed speed)
    {
        Speed old = centerVelocity;
        centerVelocity = speed;
        speed.setParent(this);
        firePropertyChange("centerVelocity", old, speed);
    }

    public String getReferenceSystem()
    {
        return referenceSystem;
    }

    public void setReferenceSystem(String referenceSystem)
    {
        String old = this.referenceSystem;
        this.referenceSystem = referenceSystem;
        firePropertyChange("referenceSystem", old, referenceSystem);
    }

    public String getDopplerCalcType()
    {
        return dopplerCalcType;
    }

    public void setDopplerCalcType(String dopplerCalcType)
    {
        String old = this.dopplerCalcType;
        this.dopplerCalcType = dopplerCalcType;
        firePropertyChange("dopplerCalcType", old, dopplerCalcType);
    }

    /** @return observed frequency / rest frequency under this velocity's convention */
    private double ratio()
    {
        double beta = centerVelocity.getContentInUnits(Speed.UNIT_KM_S) / C_KM_S;
        if(DOPPLER_OPTICAL.equals(dopplerCalcType))
        {
            return 1 / (1 + beta);
        }
        if(DOPPLER_RELATIVISTIC.equals(dopplerCalcType))
        {
            return Math.sqrt((1 - beta) / (1 + beta));
        }
        return 1 - beta;
    }

    /** @return the frequency at which a line of this rest frequency is observed, in its unit */
    public Frequency dopplerShift(Frequency rest)
    {
        return Frequency.createFrequency(rest.getContent() * ratio(), rest.getUnit());
    }

    /** @return the rest frequency of a line observed at this frequency, in its unit */
    public Frequency reverseShift(Frequency observed)
    {
        return Frequency.createFrequency(observed.getContent() / ratio(), observed.getUnit());
    }

    public Velocity deepCopy()
    {
        Velocity copy = new Velocity();
        copy.setCenterVelocity(centerVelocity.deepCopy());
        copy.referenceSystem = referenceSystem;
        copy.dopplerCalcType = dopplerCalcType;
        return copy;
    }

    public String toString()
    {
        return centerVelocity + " (" + dopplerCalcType + ", " + referenceSystem + ")";
    }
}
