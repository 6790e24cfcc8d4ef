/*
 * Converts ACA spectral specifications, taken from a scheduling block or cut out of raw XML text,
 * into correlator configuration structures. Both public entry points pass each spectral spec to
 * getOneCorrelatorConfiguration. That method fills the top-level fields and then goes down through
 * getBaseBandConfigs, getSpectralWindows and getChannelAvgRegions to build the nested arrays.
 * Frequencies are converted to MHz and durations to ticks of 100 ns by two private factor helpers.
 * getOneCorrelatorConfiguration writes the switching flags and pairSpecification as instance
 * fields, and getBaseBandConfigs reads them, so calls on one instance must not overlap.
 */
package alma.acacorrelator.ACACorrConfigValidator;

import alma.ACAPolarizationMod.ACAPolarization;
import alma.ACSErrTypeCommon.wrappers.AcsJBadParameterEx;
import alma.AtmPhaseCorrectionMod.AtmPhaseCorrection;
import alma.Correlator.ACAPhaseSwitchingConfigurations;
import alma.Correlator.BaseBandConfig;
import alma.Correlator.BinSwitching_t;
import alma.Correlator.ChannelAverageRegion;
import alma.Correlator.CorrelatorConfiguration;
import alma.Correlator.SpectralWindow;
import alma.ReceiverSidebandMod.ReceiverSideband;
import alma.StokesParameterMod.StokesParameter;
import alma.correlatorSrc.CorrConfigValidator.SBConversionException;
import alma.correlatorSrc.CorrConfigValidator.XMLParserBase;
import alma.entity.xmlbinding.schedblock.ACABaseBandConfigT;
import alma.entity.xmlbinding.schedblock.ACACorrelatorConfigurationT;
import alma.entity.xmlbinding.schedblock.ACAPhaseSwitchingConfigurationT;
import alma.entity.xmlbinding.schedblock.ACASpectralWindowT;
import alma.entity.xmlbinding.schedblock.AbstractBaseBandConfigT;
import alma.entity.xmlbinding.schedblock.AbstractCorrelatorConfigurationT;
import alma.entity.xmlbinding.schedblock.AbstractSpectralWindowT;
import alma.entity.xmlbinding.schedblock.AbstractSwitchingCycleT;
import alma.entity.xmlbinding.schedblock.BaseBandSpecificationT;
import alma.entity.xmlbinding.schedblock.ChannelAverageRegionT;
import alma.entity.xmlbinding.schedblock.FrequencySetupT;
import alma.entity.xmlbinding.schedblock.SchedBlock;
import alma.entity.xmlbinding.schedblock.SpectralSpecT;
import alma.entity.xmlbinding.schedblock.types.SpectralSpecTReceiverTypeType;
import alma.entity.xmlbinding.valuetypes.TimeT;
import alma.hla.datamodel.enumeration.JAccumMode;
import alma.hla.datamodel.enumeration.JBasebandName;
import alma.hla.datamodel.enumeration.JCorrelationBit;
import alma.hla.datamodel.enumeration.JCorrelationMode;
import alma.hla.datamodel.enumeration.JNetSideband;
import alma.hla.datamodel.enumeration.JReceiverBand;
import alma.hla.datamodel.enumeration.JSidebandProcessingMode;
import alma.hla.datamodel.enumeration.JStokesParameter;
import alma.hla.datamodel.enumeration.JSwitchingMode;
import alma.hla.datamodel.enumeration.JWindowFunction;

import java.io.StringReader;
import java.util.logging.Logger;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/** see XMLParserBase 
 *  This class can parse Spectral Spec prepared for ACA
 */
public class ACA_XMLParser extends XMLParserBase{
    /**
     * Logger named after the package; each conversion step logs its progress at INFO level.
     */
    private Logger m_logger = Logger.getLogger("alma.acacorrelator.ACACorrConfigValidator");

    /**
     * Switching flags, set from each spectral spec's switching cycle by getOneCorrelatorConfiguration.
     */
    private boolean m_frequencySwitching,m_beamSwitching,m_unknownSwitching;

    /**
     * Set for each spectral spec from its receiver type: "yes" only for DSB, and "no" for NOSB,
     * TSB and SSB. getBaseBandConfigs reads it to choose the sideband separation mode.
     */
    private String pairSpecification;

    //constructor
    public ACA_XMLParser(){
    }

    /**
     * Builds one configuration for each spectral spec in the block's choice, keeping the same
     * order and index. A block with no spectral specs gives an empty array. The first spec that
     * fails ends the whole conversion, so no partly filled array is ever returned.
     */
    public CorrelatorConfiguration[] getCorrelatorConfigurations(SchedBlock sb)
    throws SBConversionException {

        int spNum = sb.getSchedBlockChoice().getSpectralSpecCount();

        CorrelatorConfiguration[] corrConfs = new CorrelatorConfiguration[spNum];

        // loop over the spectral specs in the schedule block

        for (int i=0; i<spNum; i++) {
            SpectralSpecT spectralSpec = sb.getSchedBlockChoice().getSpectralSpec(i);
            try {
                // Each call also resets the switching flags and pairSpecification for this spec.
                corrConfs[i] = getOneCorrelatorConfiguration(spectralSpec);
            } catch (SBConversionException e) {
                throw e;
            }
        }
        return corrConfs;
    }


    // convert spectral spec XML to a correlator configuration IDL
    public CorrelatorConfiguration translateSpectralSpecXml2CorrConfigIdl(String SpectralSpecXml)
    throws SBConversionException {
        // Cuts the spectral spec element out of arbitrary XML text, unmarshals and validates it
        // with Castor, and then converts it the same way as a spec taken from a scheduling block.
        String SpectralSpecString = "";
        int spectralSpecStartPos=0, spectralSpecEndPos=-1;
        SpectralSpecT _spectralSpec = null;
        CorrelatorConfiguration corrConf = null;
	
        // Spaces inside tag brackets are removed pass after pass until none remain, so "<
        // SpectralSpec" needs two passes to become "<SpectralSpec". The tag searches below depend
        // on this exact spelling.
        String SpecXml = SpectralSpecXml;

        // remove all spaces before / after < and >
        while (SpecXml.contains("< "))SpecXml=SpecXml.replaceAll("< ", "<");
        while (SpecXml.contains(" >"))SpecXml=SpecXml.replaceAll(" >", ">");

        // get sp1 (<SpectralSpec ...> with <sbl:SpectralSpec...> if needed
        if (SpecXml.contains("<SpectralSpec")){
            // The unprefixed tag wins. The sbl-prefixed form is searched for only when no
            // unprefixed opening tag exists.
            spectralSpecStartPos = SpecXml.indexOf("<SpectralSpec");
        }
        else if (SpecXml.contains("<sbl:SpectralSpec")){
            spectralSpecStartPos = SpecXml.indexOf("<sbl:SpectralSpec");
        }
        else {
            throw new SBConversionException("No SpectralSpec element found");
        }

        // get sp2 (</SpectralSpec> with </sbl:SpectralSpec> if needed
        if (SpecXml.contains("SpectralSpec>")){
            // Matches the first text ending in "SpectralSpec>", which covers both the plain and
            // the sbl-prefixed closing tag. The end index points just past the '>', as substring
            // expects. In "<a><SpectralSpec x="1">..</SpectralSpec></a>" the slice runs from the
            // opening tag through the closing one, because an opening tag with attributes does not
            // contain that text.
            spectralSpecEndPos = SpecXml.indexOf("SpectralSpec>") + "SpectralSpec>".length() ;
        }
        else if (SpecXml.contains("SpectralSpecT>")){
            // Fallback for a closing tag ending in SpectralSpecT. If neither form is found, the
            // end stays at -1 and the text is rejected below.
            spectralSpecEndPos = SpecXml.indexOf("SpectralSpecT>") + "SpectralSpecT>".length() ;
        }

        // get the SpectralSpecT XML string
        if (spectralSpecStartPos >= 0 && spectralSpecEndPos >= 0){

            // check which switching mode we use
            if (SpecXml.contains("BeamSwitchingCycle")){
                // These flags come only from a text search. getOneCorrelatorConfiguration
                // recomputes all three from the unmarshalled object.
                m_beamSwitching = true;
            } else if (SpecXml.contains("FrequencySwitchingCycle")) {
                m_frequencySwitching = true;
            } else {
                m_unknownSwitching = true;
            }

            SpectralSpecString = SpecXml.substring(spectralSpecStartPos, spectralSpecEndPos);
        }
        else {
            throw new SBConversionException("No SpectralSpecT element found");
        }

        // get the SpectralSpecT XML string to get the spectralSpec
        try {
            // Castor parse failures and validation failures are both rewrapped, so callers only
            // have to handle SBConversionException.
            _spectralSpec = SpectralSpecT.unmarshalSpectralSpecT(new StringReader(SpectralSpecString));
        } catch (MarshalException e) {
            throw new SBConversionException("Exception translating Spectral Spec castor unmarshalling: "+e.toString());

        } catch (ValidationException e) {
            throw new SBConversionException("Exception translating Spectral Spec castor validation: "+e.toString());
        }

        try {
            // A separate validate pass checks the schema constraints of the unmarshalled object
            // before conversion.
            _spectralSpec.validate();
        } catch (ValidationException e) {
            throw new SBConversionException("Invalid SpectralSpec : " + e.getMessage());
        }

        // get the correlator configuration from the spectral spec
        try {
            corrConf = getOneCorrelatorConfiguration(_spectralSpec);
        } catch (SBConversionException e) {
            throw e;
        } catch (NullPointerException e) {
            // A null reached anywhere during the conversion is reported as a conversion error
            // carrying its text, instead of escaping as a runtime exception.
            throw new SBConversionException("Error parsing spectral spec: "+e.toString());
        }

        m_logger.info(" ACA_XMLParser:: translateSpectralSpecXml2CorrConfigIdl function returns a CorrConfigIDL ! ");
        return corrConf;
    }


    //return one correlator configuration
    public CorrelatorConfiguration getOneCorrelatorConfiguration(SpectralSpecT spectralSpec)
    throws SBConversionException {
        // Fills the top-level fields from the frequency setup and the ACA correlator
        // configuration, then builds the baseband array.
        CorrelatorConfiguration config = new CorrelatorConfiguration();
        ACACorrelatorConfigurationT corrConf;

        double unitFactor;
        double  factor;

        m_logger.info(" ACA_XMLParser:: Enter getOneCorrelatorConfiguration()");
        // Beam switching takes precedence. Frequency switching counts only when there is no beam
        // cycle, and unknown switching only when there is neither, so exactly one flag is true.
        // getBaseBandConfigs reads these flags later.
        m_beamSwitching = spectralSpec.getSpectralSpecTChoice2().getBeamSwitchingCycle() != null;
        m_frequencySwitching = !m_beamSwitching && spectralSpec.getSpectralSpecTChoice2().getFrequencySwitchingCycle() != null;
        m_unknownSwitching = !m_beamSwitching && !m_frequencySwitching;

        // correlator config choice
        corrConf = spectralSpec.getSpectralSpecTChoice().getACACorrelatorConfiguration();
        m_logger.info(" ACA_XMLParser:: getACACorrelatorConfiguration() returns ");
        // Only the ACA branch of the correlator choice is handled, so a spec with any other
        // correlator kind is rejected here.
        if (corrConf == null)
            throw new SBConversionException("No ACA correlator configuration found");

        // These fields come from sbl:FrequencySetupT   
        unitFactor=getFrequencyUnits(spectralSpec.getFrequencySetup().getLO1Frequency().getUnit());
        // LO1 is converted to MHz: 100 GHz gives 1000 × 100 = 100000 MHz. An unknown unit gives a
        // factor of 0 and therefore 0 MHz.
        config.LO1FrequencyMHz = unitFactor * spectralSpec.getFrequencySetup().getLO1Frequency().getContent();
        m_logger.info(" ACA_XMLParser:: getLO1Frequency() returns ");

        // These fields come from sbl:correlatorConfigurationT
        factor=getTimeUnits(corrConf.getIntegrationDuration().getUnit());
        // Durations become ticks of 100 ns, and the cast truncates. 2 s gives 20,000,000, and 0.25
        // us gives 2.5, stored as 2.
        config.integrationDuration = (long) (factor * corrConf.getIntegrationDuration().getContent());
        m_logger.info(" ACA_XMLParser:: getIntegrationDuration() returns ");
        factor=getTimeUnits(corrConf.getChannelAverageDuration().getUnit());
        config.channelAverageDuration = (long)(factor * corrConf.getChannelAverageDuration().getContent());
        m_logger.info(" ACA_XMLParser:: getChannelAverageDuration() returns ");

        // These two durations are set to zero here rather than read from the spec.
        config.subScanDurationACA = 0;
        config.dumpDuration = 0;

        SpectralSpecTReceiverTypeType recType;           // it gets the receiverType
        recType = spectralSpec.getReceiverType();

        // The receiver type also fixes pairSpecification. Any value other than the four listed
        // throws.
        if (recType == SpectralSpecTReceiverTypeType.NOSB){
            config.receiverType = ReceiverSideband.NOSB;
            pairSpecification = "no";
        }
        else if (recType == SpectralSpecTReceiverTypeType.DSB){
            config.receiverType = ReceiverSideband.DSB;
            pairSpecification = "yes";
        }
        else if (recType == SpectralSpecTReceiverTypeType.TSB){
            config.receiverType = ReceiverSideband.TSB;
            pairSpecification = "no";
        }
        else if (recType == SpectralSpecTReceiverTypeType.SSB){
            config.receiverType = ReceiverSideband.SSB;
            pairSpecification = "no";
        }
        else {
            throw new SBConversionException("Reciever type "+recType+" is not recognized");
        }

        String recBandX;                                     // it gets the receiver band
        // The band enumeration is passed in its string form to the JReceiverBand factory, and the
        // factory's AcsJBadParameterEx is rewrapped below.
        recBandX = spectralSpec.getFrequencySetup().getReceiverBand().toString();
        m_logger.info(" ACA_XMLParser:: getReceiverBand() returns ");

        try {
            config.receiverBand = JReceiverBand.newReceiverBand(recBandX);
        } catch(AcsJBadParameterEx ex) {
            throw new SBConversionException("Receiver band");
        }

        // We can chose which kind of atm phase we want.         
        if (corrConf.getAPCDataSets().toString().equals("AP_UNCORRECTED")) {
            config.APCDataSets = new AtmPhaseCorrection[1];
            config.APCDataSets[0] = AtmPhaseCorrection.AP_UNCORRECTED;
        } else if (corrConf.getAPCDataSets().toString().equals("AP_CORRECTED")) {
            config.APCDataSets = new AtmPhaseCorrection[1];
            config.APCDataSets[0] = AtmPhaseCorrection.AP_CORRECTED;
        } else if (corrConf.getAPCDataSets().toString().equals("AP_CORRECTED+AP_UNCORRECTED")){
            config.APCDataSets = new AtmPhaseCorrection[2];
            config.APCDataSets[0] = AtmPhaseCorrection.AP_CORRECTED;
            config.APCDataSets[1] = AtmPhaseCorrection.AP_UNCORRECTED;
        }
        else {
            throw new SBConversionException("APCDataSets are not recognized");
        }

        // get the phase switching configuration
        ACAPhaseSwitchingConfigurationT phsw = corrConf.getACAPhaseSwitchingConfiguration();
        // The phase switching flags are copied unchanged. The D180 duration is converted to 100 ns
        // ticks like the other durations.
        boolean d180modulation = phsw.getDoD180modulation();
        boolean d180demodulation = phsw.getDoD180demodulation();
        double factor1 = getTimeUnits(phsw.getD180Duration().getUnit());
        long d180Duration = (long)(factor1 * phsw.getD180Duration().getContent());
        config.ACAPhaseSwConfig = new ACAPhaseSwitchingConfigurations(d180modulation, d180demodulation, d180Duration);

        // get the baseband configs and add them into an array
        m_logger.info(" ACA_XMLParser:: call getBaseBandConfigs() ");
        try {
            // This must come after the receiver-type step above, because getBaseBandConfigs reads
            // pairSpecification.
            config.baseBands = getBaseBandConfigs(corrConf, spectralSpec);
        } catch (SBConversionException e){
            throw e;	
        }

        m_logger.info(" ACA_XMLParser:: getOneCorrelatorConfiguration returns one CorrConfigIDL ---! ");
        return config;
    }

    /**
     * Builds one baseband entry for each ACA baseband config, pairing config i with
     * frequency-setup baseband specification i by position. It relies on the switching flags and
     * pairSpecification set by getOneCorrelatorConfiguration for the same spec; if
     * pairSpecification is still null, the equals calls in the loop throw NullPointerException.
     */
    protected BaseBandConfig[] getBaseBandConfigs(AbstractCorrelatorConfigurationT corrConf,SpectralSpecT spectralSpec) 
    throws SBConversionException {
        int bbNum;
        BaseBandSpecificationT baseBandSpec;
        FrequencySetupT freqSetup;
        ACABaseBandConfigT baseBandConf;
        ACACorrelatorConfigurationT assocNature;
        String camBbs;
        boolean useHalPhS;
        boolean dual90;
        String LOOffsetMode;
        String mode;
        BinSwitching_t switchingMode;     // binSwitching

        freqSetup = spectralSpec.getFrequencySetup();

        // The cast assumes the ACA subtype, so any other configuration kind throws
        // ClassCastException.
        assocNature = (ACACorrelatorConfigurationT)corrConf;

        bbNum = assocNature.getACABaseBandConfigCount();
        // not used
        useHalPhS = assocNature.getEnable180DegreeWalshFunction();
        // dual90 and the LO offsetting mode, together with pairSpecification, choose the sideband
        // separation mode inside the loop.
        dual90 = assocNature.getEnable90DegreeWalshFunction();
        LOOffsetMode = assocNature.getLOOffsettingMode().toString();

        // we use an array to have the same structure as the ALMA-IDL
        BaseBandConfig[] baseBandConfs = new BaseBandConfig[bbNum];

        m_logger.info(" ACA_XMLParser:: loop number of baseband configs ");
        for (int i=0; i<bbNum; i++) {	
            baseBandConf = assocNature.getACABaseBandConfig(i);
            // The same index i is used for both lists, so the frequency setup must list its
            // baseband specifications in the same order as the ACA baseband configs.
            baseBandSpec = freqSetup.getBaseBandSpecification(i);

            // Some fields are set from sbl:BasebandConfigT.
            baseBandConfs[i] = new BaseBandConfig();
            String bbs = baseBandSpec.getBaseBandName().toString();

            try {  
                baseBandConfs[i].basebandName = JBasebandName.newBasebandName(bbs);
            } catch(AcsJBadParameterEx ex) {
                throw new SBConversionException("Baseband name");
            }

            // The accumulation mode is read from the correlator-wide configuration, so every
            // baseband gets the same CAM.
            camBbs = assocNature.getCAM().toString();
            m_logger.info(" ACA_XMLParser:: corrConf.getCAM() ---! ");
            try {  
                baseBandConfs[i].CAM =  JAccumMode.newAccumMode(camBbs);
            } catch(AcsJBadParameterEx ex) {
                throw new SBConversionException("accumulation mode");
            }

            // mode first holds the data-products string and is reused below for the sideband
            // separation mode name.
            mode = baseBandConf.getDataProducts().toString();
            try {
                baseBandConfs[i].dataProducts = JCorrelationMode.newCorrelationMode(mode);
            } catch(AcsJBadParameterEx ex) {
                throw new SBConversionException("correlation mode");
            }

            m_logger.info(" ACA_XMLParser:: getSpectralWindows ---! ");

            try {
                baseBandConfs[i].spectralWindows = getSpectralWindows(baseBandConf);
            } catch (SBConversionException e){
                throw e;
            }

            // choose the sideband separation mode
            if (pairSpecification.equals("no")) {
                // Without sideband pairing: no 90-degree Walsh function and no LO offsetting gives
                // NONE, while no 90-degree Walsh function with any LO offsetting gives
                // FREQUENCY_OFFSET_REJECTION.
                if (!dual90 && LOOffsetMode.equals("NONE")){
                    mode = "NONE";
                } else if (!dual90 && !LOOffsetMode.equals("NONE")) {
                    mode = "FREQUENCY_OFFSET_REJECTION";
                }
            }
            else if (pairSpecification.equals("yes")) {
                // With pairing (DSB only), phase-switch separation is allowed only without the
                // 90-degree Walsh function and without LO offsetting. Every other combination is
                // rejected.
                if (!dual90 && LOOffsetMode.equals("NONE")){
                    mode = "PHASE_SWITCH_SEPARATION";
                } else {
                    throw new SBConversionException("Sideband separation setting");
                }
            }
            else {
                // Reached only if pairSpecification holds a non-null value other than "yes" or
                // "no".
                throw new SBConversionException("Sideband separation setting");
            }

            m_logger.info(" ACA_XMLParser:: Set the sideband separation mode  ---! ");
            try {
                baseBandConfs[i].sideBandSeparationMode = JSidebandProcessingMode.newSidebandProcessingMode(mode);
            } catch(AcsJBadParameterEx ex)  {
                throw new SBConversionException("sideband processing");
            }

            // Fields of bbSwitchingT
            double addFactor=getFrequencyUnits(baseBandSpec.getLO2Frequency().getUnit());
            // LO2 is converted to MHz for each baseband using its own unit: 8.5 GHz gives 8500.
            baseBandConfs[i].LO2FrequencyMHz = addFactor * baseBandSpec.getLO2Frequency().getContent();
            // The switching type belongs to the whole spec and is read again for each baseband.
            String swMode = spectralSpec.getSwitchingType().toString();
            m_logger.info(" ACA_XMLParser:: spectralSpec.getSwitchingType called ---! ");

            double fact;
            int count;
            int pos;

            // switchingMode is of type BinSwitching_t
            switchingMode = new BinSwitching_t();
            try{
                switchingMode.SwitchingType = JSwitchingMode.newSwitchingMode(swMode);
            } catch(AcsJBadParameterEx ex) {  
                throw new SBConversionException("bin switching");
            }

            // is there beam switching
            if (m_beamSwitching) {

                // Beam switching gives each of the numberOfPositions positions the same converted
                // dwell time. Each position also gets a dead time from the transition of the beam
                // switching state at that index, converted with that transition's own unit, so the
                // cycle must hold at least that many states. Two positions with a 10 ms dwell and
                // 1 ms transitions give dwellTime {100000,100000} and deadTime {10000,10000}.
                AbstractSwitchingCycleT beamSwitchCyc = spectralSpec.getSpectralSpecTChoice2().getBeamSwitchingCycle();
                m_logger.info(" ACA_XMLParser:: getBeamSwitchingCycle called ---! ");
                count=beamSwitchCyc.getNumberOfPositions();
                switchingMode.dwellTime=new long[count];
                switchingMode.deadTime=new long[count];

                TimeT dwellTime = beamSwitchCyc.getDwellTime();
                fact = getTimeUnits(dwellTime.getUnit());
                switchingMode.numberOfPositions = beamSwitchCyc.getNumberOfPositions();

                // loop over the beamSwitchingCycleTs = positions
                for (pos = 0; pos < count; pos++) {
                    switchingMode.dwellTime[pos] = (long) (fact * dwellTime.getContent());
                    TimeT actualDeadTime = spectralSpec.getSpectralSpecTChoice2().getBeamSwitchingCycle().getBeamSwitchingState(pos).getTransition();
                    double deadFact = getTimeUnits(actualDeadTime.getUnit());
                    switchingMode.deadTime[pos] = (long) (deadFact * actualDeadTime.getContent());
                }
            }
            else { 
                if (m_frequencySwitching) {
                    // is there frequency switching
                    AbstractSwitchingCycleT freqSwitchCyc = spectralSpec.getSpectralSpecTChoice2().getFrequencySwitchingCycle();
                    m_logger.info(" ACA_XMLParser:: getFrequencySwitchingCycle called ---! ");
                    count=freqSwitchCyc.getNumberOfPositions();
                    switchingMode.dwellTime=new long[count];
                    switchingMode.deadTime=new long[count];

                    TimeT dwellTime = freqSwitchCyc.getDwellTime();
                    fact = getTimeUnits(dwellTime.getUnit());
                    switchingMode.numberOfPositions = freqSwitchCyc.getNumberOfPositions();

                    // loop over the frequencySwitchingCycleTs = positions
                    for (pos = 0; pos < count; pos++) {
                        switchingMode.dwellTime[pos] = (long) (fact * dwellTime.getContent());
                        switchingMode.deadTime[pos] = 0;
                    }
                }
                else {
                    // there is no switching
                    AbstractSwitchingCycleT beamSwitchCyc = null;
                    // Without switching, a single position is reported. New long arrays start at
                    // 0, so its dwell and dead times are both 0.
                    count=1;
                    switchingMode.numberOfPositions = count;
                    switchingMode.dwellTime=new long[1];
                    switchingMode.deadTime =new long[1];
                }
            }
            baseBandConfs[i].binSwitchingMode = switchingMode;
            m_logger.info(" --- get bin switching Mode -");
            // The polarization mode is a fixed value for every baseband and is not read from the
            // spec.
            baseBandConfs[i].polarizationMode = ACAPolarization.ACA_STANDARD;
            m_logger.info(" --- get polarizationMode  -");
            double factor11 = getFrequencyUnits(baseBandConf.getCenterFreqOfResidualDelay().getUnit());
            baseBandConfs[i].centerFreqOfResidualDelayMHz = factor11 * baseBandConf.getCenterFreqOfResidualDelay().getContent();
            // The residual-delay centre is first converted to MHz and then replaced by 4000 minus
            // itself. 3 GHz gives 3000 MHz and is stored as 1000; an unknown unit gives 0 and
            // stores 4000.
            baseBandConfs[i].centerFreqOfResidualDelayMHz=4000-baseBandConfs[i].centerFreqOfResidualDelayMHz;  

        } // end loop over the baseband

        m_logger.info(" --- get baseBandConfs IDL  -");
        return baseBandConfs;
    }


    /**
     * Converts each ACA spectral window of one baseband config into a SpectralWindow, in order.
     * The cast requires the ACA baseband subtype.
     */
    protected SpectralWindow[] getSpectralWindows(AbstractBaseBandConfigT baseBandConf)
    throws SBConversionException {

        int count;
        ACASpectralWindowT sw;
        ACABaseBandConfigT assocNature ;
        assocNature = (ACABaseBandConfigT)baseBandConf;

        count = assocNature.getACASpectralWindowCount();
        SpectralWindow[] SWs = new SpectralWindow[count];
        for (int i = 0; i < count; i++) {
            sw = assocNature.getACASpectralWindow(i);
            SWs[i] = new SpectralWindow();

            double addFactor = getFrequencyUnits(sw.getCenterFrequency().getUnit());
            // The centre frequency in MHz is subtracted from 4000, and a fixed constant is
            // subtracted as well, so a 2 GHz centre is stored as 2000 minus that constant. An
            // unknown unit makes the converted part 0.
            SWs[i].centerFrequencyMHz = 4000- addFactor * sw.getCenterFrequency().getContent()-0.0019073486328125;

            addFactor = getFrequencyUnits(sw.getEffectiveBandwidth().getUnit());
            // The bandwidth is only converted to MHz, without the 4000 offset applied to the
            // centre frequency.
            SWs[i].effectiveBandwidthMHz = addFactor * sw.getEffectiveBandwidth().getContent();

            SWs[i].effectiveNumberOfChannels  =  sw.getEffectiveNumberOfChannels();
            SWs[i].spectralAveragingFactor  =  sw.getSpectralAveragingFactor();

            String mode = sw.getSideBand().toString();
            try {
                SWs[i].sideBand = JNetSideband.newNetSideband(mode);
            } catch(AcsJBadParameterEx ex)   {
                throw new SBConversionException("net sideband mode");
            }

            SWs[i].associatedSpectralWindowNumberInPair = sw.getAssociatedSpectralWindowNumberInPair();
            SWs[i].useThisSpectralWindow = sw.getUseThisSpectralWindow();

            mode = sw.getWindowFunction().toString();
            try {
                SWs[i].windowFunction = JWindowFunction.newWindowFunction(mode);
            } catch(AcsJBadParameterEx ex)   {
                throw new SBConversionException("Window function");  
            }

            SWs[i].frqChProfReproduction = sw.getFrqChProfReproduction();

            // Correlation bits, Nyquist oversampling and quantization correction are fixed values
            // for every window and are not read from the spec.
            mode = "BITS_2x2";
            try {
                SWs[i].correlationBits = JCorrelationBit.newCorrelationBit(mode);
            } catch(AcsJBadParameterEx ex)   {
                throw new SBConversionException("Correlation bit");  	
            }

            SWs[i].correlationNyquistOversampling = false;

            String mod = sw.getPolnProducts().toString();
            // Products are comma separated, so "XX,YY" gives two Stokes entries. The -1 limit
            // keeps trailing empty pieces, so "XX," gives a second, empty name that is passed to
            // the factory like any other.
            String[] productsV = mod.split(",", -1);

            SWs[i].polnProductsSeq= new StokesParameter[productsV.length];

            for (int j = 0; j < productsV.length; j++){
                try{
                    SWs[i].polnProductsSeq[j] =  JStokesParameter.newStokesParameter(productsV[j]);
                } catch(AcsJBadParameterEx ex)   {
                    throw new SBConversionException("poln products");
                }
            }
            SWs[i].quantizationCorrection = true;
            try {
                SWs[i].channelAverageRegions = getChannelAvgRegions(sw);
            } catch (SBConversionException e){
                throw e;
            }
        }
        return SWs;
    }

    /**
     * Copies each region's start channel and channel count, in order; a window with no regions
     * gives an empty array. The cast requires the ACA window subtype.
     */
    protected ChannelAverageRegion[] getChannelAvgRegions(AbstractSpectralWindowT spectralWindow)
    throws SBConversionException {
        int count;
        ChannelAverageRegionT car;
        ACASpectralWindowT acaSpectralWindow;
        

        acaSpectralWindow = (ACASpectralWindowT)spectralWindow;

        count = acaSpectralWindow.getChannelAverageRegionCount();
        ChannelAverageRegion[] CARs = new ChannelAverageRegion[count];


        for (int i = 0; i < count; i++) {
            car = acaSpectralWindow.getChannelAverageRegion(i);
            CARs[i] = new ChannelAverageRegion();
            CARs[i].startChannel = car.getStartChannel();
            CARs[i].numberChannels = car.getNumberChannels();
        }
        return CARs;
    }

    /**
     * Returns the multiplier that turns a duration into ticks of 100 ns: 1e7 for s or sec, 1e4 for
     * ms or msec and 10 for us or usec, matched without regard to case. Any other unit keeps the
     * factor 1, so the value is used unchanged.
     */
    private  double getTimeUnits(String unit) {
        String units;
        double factor = 1;

        units = unit.toLowerCase();

        if (units.equals("sec") || units.equals("s")){
            factor = 10*1000*1000;
        }
        else if (units.equals("msec") || units.equals("ms")) {
            factor = 10*1000;
        }
        else if (units.equals("usec") || units.equals("us")) {
            factor = 10;
        }
        return factor;
    }

    /**
     * Converts a frequency unit to a factor to MHz, e.g. 3.5 GHz gives 3500 and 125000 Hz gives
     * 0.125. Any other unit returns 0, so the derived frequency silently becomes 0 MHz.
     */
    private  double getFrequencyUnits(String unit) {
        String units;
        double factor = 1;

        units = unit.toLowerCase();

        // Matching ignores case, so "GHz", "ghz" and "GHZ" all give 1000.
        if (units.equals("mhz")){
            factor = 1;
        }
        else if (units.equals("ghz")) {
            factor = 1*1000;
        }
        else if (units.equals("hz")) {
            factor = 1.0e-6;
        }
        else{
            return 0;
        }
        return factor;
    }


}
