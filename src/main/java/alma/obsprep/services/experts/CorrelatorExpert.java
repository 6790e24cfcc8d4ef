package alma.obsprep.services.experts;

import alma.CorrelatorNameMod.CorrelatorName;

/**
 * What the tool knows of a correlator: the duration of one integration (data dump) it makes by
 * default: 1.008 s for the baseline correlator, 2.016 s for the ACA correlator.
 */
public class CorrelatorExpert {

    private static final double BASELINE_INTEGRATION_S = 1.008;
    private static final double ACA_INTEGRATION_S = 2.016;

    private final CorrelatorName correlator;

    private CorrelatorExpert(CorrelatorName correlator) {
        this.correlator = correlator;
    }

    public static CorrelatorExpert getInstance(CorrelatorName correlator) {
        return new CorrelatorExpert(correlator);
    }

    /** The default integration duration, in seconds. */
    public double calcIntegrationDurationInsecs() {
        return correlator.value() == CorrelatorName._ALMA_ACA ? ACA_INTEGRATION_S : BASELINE_INTEGRATION_S;
    }
}
