package alma.obsprep.ot.boEditors;

/**
 * A panel with a frequency axis whose ticks {@link PanelUtilities} works out.
 */
public interface PanelUtilitiesClient {

    void setTickSpacing(double spacing);

    void setTicksPerMajor(int ticks);
}
