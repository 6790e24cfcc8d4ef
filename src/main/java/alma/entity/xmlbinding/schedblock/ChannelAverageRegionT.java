/*
 * Stores a start channel and a number of channels as two unchecked ints, both 0 until set;
 * ACASpectralWindowT keeps a list of these.
 */
package alma.entity.xmlbinding.schedblock;

/**
 * A run of channels averaged together.
 */
public class ChannelAverageRegionT implements java.io.Serializable {
    private int _startChannel;
    private int _numberChannels;

    public int getStartChannel() {
        return _startChannel;
    }

    public void setStartChannel(int startChannel) {
        _startChannel = startChannel;
    }

    public int getNumberChannels() {
        return _numberChannels;
    }

    public void setNumberChannels(int numberChannels) {
        _numberChannels = numberChannels;
    }
}
