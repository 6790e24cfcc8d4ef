/*
 * Sets up a bandpass calibration observation whose defaults for SNR, flux and cycle time come from
 * the calibration properties. Its default channel width comes from the science goal's most
 * stringent spectral window.
 */
package alma.obsprep.services.calibration;

import alma.obsprep.bo.enumerations.CorrFilter;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproject.ScienceSpectralWindow;
import alma.obsprep.services.experts.InvalidFrequencyException;
import alma.valuetypes.Flux;
import alma.valuetypes.Frequency;
import alma.valuetypes.Time;

public class BandpassCalObs extends CalObs {

    public BandpassCalObs() {
        super();
        setCalType(CalType.Bandpass);
    }

    public BandpassCalObs(ScienceGoal aScienceGoal) {
        this();
        scienceGoal = aScienceGoal;
        configure();
    }

    // Number of spectral channels binned together for the given correlator filter
    private int getBinSize(CorrFilter filter) {
        // TFB maps to the FDM bin size and TDM to the TDM bin size. Any other filter throws
        // IllegalArgumentException.
        switch (filter) {
            case TFB:
                return getCalObsProperties().getBandpassCalBinsizeFDM();
            case TDM:
                return getCalObsProperties().getBandpassCalBinsizeTDM();
            default:
                throw new IllegalArgumentException("Unexpected filter : " + filter);
        }
    }

    @Override
    public boolean atmCalRequired(){
        return true;
    }
    
    @Override
      public Frequency getDefaultChannelWidth() {
          // With no goal or no spectral windows, a fixed 0.48828125 MHz width is returned.
          if (scienceGoal == null || scienceGoal.getSpectralSetupParameters().getAbstractScienceSpectralWindowCount() == 0) {
              return Frequency.createFrequencyMHZ(0.48828125);
          }
          ScienceSpectralWindow stringentSpectralWindow = scienceGoal.getSpectralSetupParameters()
                  .getStringentSpectralWindow();
          int binSize = getBinSize(stringentSpectralWindow.getCorrConfigMode().getFilter());
          // Width is the window's spectral resolution times the bin size; for example, a 0.5 MHz
          // resolution with bin size 4 gives 2 MHz.
          return (Frequency) stringentSpectralWindow.getSpectralResolution().multiply(binSize);
    }

    @Override
    public double getDefaultSNR() {
        return getCalObsProperties().getBandpassCalSNR();
    }
    
    @Override
    public Flux getDefaultFlux() {
        Flux flux = getCalObsProperties().getBandpassFlux();
        try {
            // Bands numbered below 7 use the normal bandpass flux and bands 7 and up use the
            // strong flux, so band 6 gets normal and band 7 gets strong. If the band cannot be
            // determined, the normal flux is used.
            if (getCalibrationReceiverBand().getNumber()<7) {
                return flux;
            } else {
                return getCalObsProperties().getBandpassStrongFlux();
            }
            
        } catch (InvalidFrequencyException e) {
            return flux;
        }       
    }



    @Override
    public Time rawCycleTime() {
        return getCalObsProperties().getBandpassCycleTime(); 
    }

}
