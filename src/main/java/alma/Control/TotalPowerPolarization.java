/*
 * Per-polarization total-power settings: a polarization number, a correlation count, one Stokes
 * parameter per entry of corrType, a two-level array of polarization types for the correlation
 * products, and the spectral setups.
 */
package alma.Control;

import alma.PolarizationTypeMod.PolarizationType;
import alma.StokesParameterMod.StokesParameter;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL struct "TotalPowerPolarization".
 */
public final class TotalPowerPolarization implements IDLEntity {

	public int polarization;

	/**
	 * Nothing in this class ties numCorr to the lengths of corrType or corrProduct.
	 */
	public int numCorr;

	public StokesParameter[] corrType;

	public PolarizationType[][] corrProduct;

	public SpectralSetup[] spectSetup;

	public TotalPowerPolarization() {
	}

	public TotalPowerPolarization(final int polarization, final int numCorr, final StokesParameter[] corrType,
			final PolarizationType[][] corrProduct, final SpectralSetup[] spectSetup) {
		this.polarization = polarization;
		this.numCorr = numCorr;
		this.corrType = corrType;
		this.corrProduct = corrProduct;
		this.spectSetup = spectSetup;
	}

}
