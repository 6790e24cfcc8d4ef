/*
 * A spectral window that starts at a 100 GHz centre with a 1875 MHz bandwidth and belongs to no
 * group. Both flags start false, so a new window's centre counts as a rest frequency and the
 * window is not the representative one.
 */
package alma.entity.xmlbinding.obsproject;

import alma.valuetypes.Frequency;
import alma.valuetypes.UserFrequency;

/**
 * A spectral window: centre frequency, bandwidth, its group (baseband) and whether the centre is
 * a sky or a rest frequency.
 */
public class ScienceSpectralWindowT extends AbstractScienceSpectralWindowT {

    private Frequency centerFrequency = Frequency.createFrequencyGHZ(100);
    private UserFrequency bandWidth = UserFrequency.createUserFrequencyMHZ(1875);
    /**
     * -1 is the value a window holds before any group index is set.
     */
    private int groupIndex = -1;
    private boolean isSkyFrequency;
    private boolean representativeWindow;

    public Frequency getCenterFrequency() { return centerFrequency; }
    public void setCenterFrequency(Frequency value) { centerFrequency = value; }

    public UserFrequency getBandWidth() { return bandWidth; }
    public void setBandWidth(UserFrequency value) { bandWidth = value; }

    public int getGroupIndex() { return groupIndex; }
    public void setGroupIndex(int value) { groupIndex = value; }

    public boolean getIsSkyFrequency() { return isSkyFrequency; }
    public void setIsSkyFrequency(boolean value) { isSkyFrequency = value; }

    public boolean getRepresentativeWindow() { return representativeWindow; }
    public void setRepresentativeWindow(boolean value) { representativeWindow = value; }
}
