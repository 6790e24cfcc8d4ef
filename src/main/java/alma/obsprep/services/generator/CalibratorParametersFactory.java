package alma.obsprep.services.generator;

import alma.obsprep.bo.schedblock.AmplitudeCalParameters;
import alma.obsprep.bo.schedblock.AtmosphericCalParameters;
import alma.obsprep.bo.schedblock.BandpassCalParameters;
import alma.obsprep.bo.schedblock.CalibratorParameters;
import alma.obsprep.bo.schedblock.DelayCalParameters;
import alma.obsprep.bo.schedblock.FocusCalParameters;
import alma.obsprep.bo.schedblock.PhaseCalParameters;
import alma.obsprep.bo.schedblock.PointingCalParameters;
import alma.obsprep.bo.schedblock.PolarizationCalParameters;

/**
 * Implementations supply calibrator parameters per spectral setup. getCalibratorParameters picks
 * the kind by the calType string, while each typed getter below returns one concrete parameter
 * class for the given spectral setup id.
 */
public interface CalibratorParametersFactory {

    /** 
     *  Get the calibrator parameters for a given calibrator type.
     */ 
    public CalibratorParameters getCalibratorParameters(String calType, int spectralSetupId);
    
    /**
     *  Get the amplitude calibrator parameters for a calibrated spectral setup
     */ 
    public AmplitudeCalParameters getAmplitudeCalParameters(int SpectralSetupId);

    /**
     *   Get the bandpass calibrator parameters for a calibrated spectral setup
     */ 
    public BandpassCalParameters getBandpassCalParameters(int SpectralSetupId);

    /**
     * Get the delay calibrator parameters for a calibrated spectral setup. 
     */ 
    public DelayCalParameters getDelayCalParameters(int SpectralSetupId);

    /**
     * Get the focus calibrator parameters for a calibrated spectral setup. 
     */ 
    public FocusCalParameters getFocusCalParameters(int SpectralSetupId);

    /**
     * Get the phase calibrator parameters for a calibrated spectral setup. 
     */ 
    public PhaseCalParameters getPhaseCalParameters(int SpectralSetupId);
    
    /**
     * Get the pointing calibrator parameters for a calibrated spectral setup. 
     */
    public PointingCalParameters getPointingCalParameters(int SpectralSetupId);
    
    /**
     * Get the atmospheric calibrator parameters for a calibrated spectral setup.
     */
    public AtmosphericCalParameters getAtmosphericCalParameters(int SpectralSetupId);
    
    /**
     * Get the polarizationCal calibrator parameters for a given calibration spectral setup. 
     */ 
    public PolarizationCalParameters getPolarizationCalParameters(int SpectralSetupId);
}
