/*
 * Plain data struct holding one set of tuning values, marked IDLEntity so CORBA helpers can
 * marshal it; TuningParametersHelper reads and writes its eleven fields in their declared order.
 */
package alma.Control;

import alma.ReceiverBandMod.ReceiverBand;

import org.omg.CORBA.portable.IDLEntity;

public final class TuningParameters implements IDLEntity {

    public TuningParameters() {}

    /**
     * Arguments come in the same order as the fields are declared and sent on the wire, though
     * several parameter names differ from the field they fill, for example sfLO sets LSFrequency
     * and idx sets index.
     */
    public TuningParameters(ReceiverBand band, double sfLO, double floogFrequency, boolean tfTuneHigh, short multiplier, boolean b0b1U, boolean b2b3U, LO2Parameters[] lo2, double error, double scoreValue, short idx) {
        receiverBand = band;
        LSFrequency = sfLO;
        FLOOGFrequency = floogFrequency;
        tuneHigh = tfTuneHigh;
        coldMultiplier = multiplier;
        band0band1selectUSB = b0b1U;
        band2band3selectUSB = b2b3U;
        LO2 = lo2;
        weightedError = error;
        score = scoreValue;
        index = idx;
    }

    public ReceiverBand receiverBand;
    public double LSFrequency;
    public double FLOOGFrequency;
    public boolean tuneHigh;
    public short coldMultiplier;
    public boolean band0band1selectUSB;
    public boolean band2band3selectUSB;
    /**
     * Array of per-entry parameters; the no-arg constructor leaves it null until it is assigned.
     */
    public LO2Parameters[] LO2;
    public double weightedError;
    public double score;
    public short index;


}
