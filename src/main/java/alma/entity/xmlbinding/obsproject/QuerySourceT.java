/*
 * Describes a source catalogue query as a set of bounds that start wide: a 10 degree radius, 0 to
 * 1000 GHz, 0 to 1000 Jy and at most 20 sources. Every setter stores its value as given, and
 * nothing here keeps a minimum at or below its maximum.
 */
package alma.entity.xmlbinding.obsproject;

import alma.valuetypes.Angle;
import alma.valuetypes.Flux;
import alma.valuetypes.Frequency;
import alma.valuetypes.SkyCoordinates;

/**
 * A catalogue query for sources: around a position, within a frequency and a flux range.
 */
public class QuerySourceT implements java.io.Serializable {

    private String intendedUse = "";
    /**
     * The centre starts as whatever the SkyCoordinates factory builds by default.
     */
    private SkyCoordinates queryCenter = SkyCoordinates.createSkyCoordinates();
    private Angle searchRadius = Angle.createAngle(10, Angle.UNIT_DEG);
    private Frequency minFrequency = Frequency.createFrequencyGHZ(0);
    private Frequency maxFrequency = Frequency.createFrequencyGHZ(1000);
    private Flux minFlux = Flux.createFlux(0, Flux.UNIT_JY);
    private Flux maxFlux = Flux.createFlux(1000, Flux.UNIT_JY);
    /**
     * The cap on returned sources starts at 20; any int is stored, including zero or a negative
     * value.
     */
    private int maxSources = 20;

    public String getIntendedUse() { return intendedUse; }
    public void setIntendedUse(String value) { intendedUse = value; }

    public SkyCoordinates getQueryCenter() { return queryCenter; }
    public void setQueryCenter(SkyCoordinates value) { queryCenter = value; }

    public Angle getSearchRadius() { return searchRadius; }
    public void setSearchRadius(Angle value) { searchRadius = value; }

    public Frequency getMinFrequency() { return minFrequency; }
    public void setMinFrequency(Frequency value) { minFrequency = value; }

    public Frequency getMaxFrequency() { return maxFrequency; }
    public void setMaxFrequency(Frequency value) { maxFrequency = value; }

    public Flux getMinFlux() { return minFlux; }
    public void setMinFlux(Flux value) { minFlux = value; }

    public Flux getMaxFlux() { return maxFlux; }
    public void setMaxFlux(Flux value) { maxFlux = value; }

    public int getMaxSources() { return maxSources; }
    public void setMaxSources(int value) { maxSources = value; }
}
