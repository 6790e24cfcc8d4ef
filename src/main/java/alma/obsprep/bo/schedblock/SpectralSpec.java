package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.BindingMapping;
import alma.entity.xmlbinding.schedblock.ACACorrelatorConfigurationT;
import alma.entity.xmlbinding.schedblock.BLCorrelatorConfigurationT;
import alma.entity.xmlbinding.schedblock.BaseBandSpecificationT;
import alma.entity.xmlbinding.schedblock.FrequencySetupT;
import alma.entity.xmlbinding.schedblock.SpectralSpecT;
import alma.entity.xmlbinding.schedblock.SpectralSpecTChoice;
import alma.entity.xmlbinding.schedblock.types.SpectralSpecTReceiverTypeType;
import alma.entity.xmlbinding.valuetypes.FrequencyT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;
import alma.obsprep.bo.annotations.SpectralSpecDocument;
import alma.valuetypes.Frequency;

import java.io.StringReader;
import java.io.StringWriter;

/**
 * A spectral setup of a SchedBlock: the rest frequency and receiver band, the four basebands, and
 * a correlator configuration (baseline or ACA) or a square-law setup, and the switching.
 */
public class SpectralSpec extends BusinessObject implements CompositionChild, SpectralSpecDocument {

    /** The switching types; getSwitchingType() returns these very instances. */
    public static final String SWITCHINGTYPE_NO_SWITCHING = "NO_SWITCHING";
    public static final String SWITCHINGTYPE_BEAM_SWITCHING = "BEAM_SWITCHING";
    public static final String SWITCHINGTYPE_FREQUENCY_SWITCHING = "FREQUENCY_SWITCHING";
    public static final String SWITCHINGTYPE_POSITION_SWITCHING = "POSITION_SWITCHING";

    public SpectralSpec(SpectralSpecT castor) {
        super(castor);
    }

    /**
     * A spectral spec at 100 GHz in band 3 with four basebands (LO2 at 10 GHz) and a baseline
     * correlator configuration, without switching.
     */
    public static SpectralSpec createSpectralSpec() {
        SpectralSpecT castor = new SpectralSpecT();
        castor.setEntityPartId(IdObjectRegistry.newPartId());
        castor.setName("Spectral Spec");
        castor.setSwitchingType(SWITCHINGTYPE_NO_SWITCHING);
        FrequencySetupT setup = new FrequencySetupT();
        setup.setRestFrequency(new FrequencyT());
        setup.getRestFrequency().setContentAndUnit(100, Frequency.UNIT_GHZ);
        setup.setTransitionName("");
        setup.setLO1Frequency(new FrequencyT());
        for (int i = 1; i <= 4; i++) {
            BaseBandSpecificationT bb = new BaseBandSpecificationT();
            bb.setBaseBandName("BB_" + i);
            bb.setLO2Frequency(new FrequencyT());
            bb.getLO2Frequency().setContentAndUnit(10, Frequency.UNIT_GHZ);
            setup.addBaseBandSpecification(bb);
        }
        castor.setFrequencySetup(setup);
        SpectralSpec spec = new SpectralSpec(castor);
        spec.setReceiverBandName(ReceiverBand.getReceiverBandName(100));
        spec.calculateIntermediateFrequency();
        spec.setCorrelatorConfiguration(BLCorrelatorConfiguration.createBLCorrelatorConfiguration());
        return spec;
    }

    @Override
    public SpectralSpecT getCastorObject() {
        return (SpectralSpecT) castorObject;
    }

    /** A copy of this spec under a new part id. */
    public SpectralSpec deepCopy() {
        StringWriter xml = new StringWriter();
        try {
            BindingMapping.marshal(getCastorObject(), xml);
            SpectralSpecT copy = BindingMapping.unmarshal(SpectralSpecT.class, new StringReader(xml.toString()));
            copy.setEntityPartId(IdObjectRegistry.newPartId());
            return new SpectralSpec(copy);
        } catch (org.exolab.castor.xml.XMLException e) {
            throw new IllegalStateException("Cannot copy " + getNameOrDefault(), e);
        }
    }

    public static String[] getKnownSwitchingTypeList() {
        return new String[] {SWITCHINGTYPE_NO_SWITCHING, SWITCHINGTYPE_BEAM_SWITCHING,
            SWITCHINGTYPE_FREQUENCY_SWITCHING, SWITCHINGTYPE_POSITION_SWITCHING};
    }

    @Override
    public String getName() {
        return getCastorObject().getName();
    }

    public void setName(String name) {
        String old = getName();
        getCastorObject().setName(name);
        firePropertyChange("name", old, name);
    }

    /** The kind of receiver (a ReceiverType name), or null. */
    public String getReceiverType() {
        return getCastorObject().getReceiverType() == null ? null : getCastorObject().getReceiverType().name();
    }

    /** The switching type: one of the SWITCHINGTYPE_ constants (the same instance), or null. */
    public String getSwitchingType() {
        String type = getCastorObject().getSwitchingType();
        return type == null ? null : type.intern();
    }

    public void setSwitchingType(String type) {
        getCastorObject().setSwitchingType(type);
    }

    public FrequencySetup getFrequencySetup() {
        return wrap(getCastorObject().getFrequencySetup(), FrequencySetup::new);
    }

    /** The rest frequency of the frequency setup. */
    public Frequency getRestFrequency() {
        return getFrequencySetup().getRestFrequency();
    }

    /** Sets the receiver band, and the receiver type that band has. */
    public void setReceiverBandName(String name) {
        String old = getFrequencySetup().getReceiverBand();
        getFrequencySetup().setReceiverBand(name);
        ReceiverBand band = ReceiverBand.getReceiverBand(name);
        if (band != null) {
            getCastorObject().setReceiverType(SpectralSpecTReceiverTypeType.valueOf(band.getReceiverType()));
        }
        firePropertyChange("receiverBand", old, name);
    }

    /**
     * Tunes the first LO so that the rest frequency falls in the middle of the first baseband in
     * the upper sideband: at an intermediate frequency of 4 GHz plus half the baseband width
     * ({@link BaseBandSpecification#basebandWidth}), within the LO range of the receiver band. A
     * rest frequency outside every band leaves the LO as it is.
     */
    public void calculateIntermediateFrequency() {
        ReceiverBand band = ReceiverBand.getReceiverBand(getFrequencySetup().getReceiverBand());
        double rest = getRestFrequency().getContentInGHz();
        if (band == null || rest < band.getRFMin() || rest > band.getRFMax()) {
            return;
        }
        double lo = rest - (4 + BaseBandSpecification.basebandWidth.getContentInGHz() / 2);
        getFrequencySetup().getLO1Frequency().setContentAndUnit(Math.max(band.getLOMin(), Math.min(band.getLOMax(), lo)),
                Frequency.UNIT_GHZ);
    }

    /** The second LO of a baseband (0 to 3), as the user adjusted it. */
    public Frequency getAdjustedLO2Frequency(int baseband) {
        return getFrequencySetup().getBaseBandSpecification()[baseband].getLO2Frequency();
    }

    private SpectralSpecTChoice choice() {
        return getCastorObject().getSpectralSpecTChoice();
    }

    public boolean hasCorrelatorConfiguration() {
        return choice().getBLCorrelatorConfiguration() != null || choice().getACACorrelatorConfiguration() != null;
    }

    /** The baseline or ACA correlator configuration, or null. */
    public AbstractCorrelatorConfiguration getCorrelatorConfiguration() {
        BLCorrelatorConfigurationT bl = choice().getBLCorrelatorConfiguration();
        return bl != null ? wrap(bl, BLCorrelatorConfiguration::new)
                : wrap(choice().getACACorrelatorConfiguration(), ACACorrelatorConfiguration::new);
    }

    /** Makes the configuration (or none, for null) the only correlator configuration. */
    public void setCorrelatorConfiguration(AbstractCorrelatorConfiguration configuration) {
        choice().setBLCorrelatorConfiguration(configuration instanceof BLCorrelatorConfiguration
                ? (BLCorrelatorConfigurationT) configuration.getCastorObject() : null);
        choice().setACACorrelatorConfiguration(configuration instanceof ACACorrelatorConfiguration
                ? (ACACorrelatorConfigurationT) configuration.getCastorObject() : null);
        if (configuration != null) {
            adopt(configuration);
        }
        firePropertyChange("correlatorConfiguration", null, configuration);
    }

    public boolean hasSquareLawSetup() {
        return getCastorObject().getSquareLawSetup() != null;
    }

    public SquareLawSetup getSquareLawSetup() {
        return wrap(getCastorObject().getSquareLawSetup(), SquareLawSetup::new);
    }

    public void setSquareLawSetup(SquareLawSetup setup) {
        getCastorObject().setSquareLawSetup(setup == null ? null : setup.getCastorObject());
        if (setup != null) {
            adopt(setup);
        }
        firePropertyChange("squareLawSetup", null, setup);
    }
}
