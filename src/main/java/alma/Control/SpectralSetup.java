/*
 * Plain record of four frequency and bandwidth doubles plus a net sideband, with public fields and
 * no checks. The no-argument constructor leaves the doubles at 0 and netSideband null;
 * SpectralSetupHelper uses it when reading and then fills every field from the stream.
 */
package alma.Control;

public final class SpectralSetup implements org.omg.CORBA.portable.IDLEntity
{
  public double centerFrequency = (double)0;
  public double refFrequency = (double)0;
  public double totalBandwidth = (double)0;
  public double effectiveBandwidth = (double)0;
  public alma.NetSidebandMod.NetSideband netSideband = null;

  public SpectralSetup ()
  {
  } // ctor

  public SpectralSetup (double _centerFrequency, double _refFrequency, double _totalBandwidth, double _effectiveBandwidth, alma.NetSidebandMod.NetSideband _netSideband)
  {
    centerFrequency = _centerFrequency;
    refFrequency = _refFrequency;
    totalBandwidth = _totalBandwidth;
    effectiveBandwidth = _effectiveBandwidth;
    netSideband = _netSideband;
  } // ctor

} // class SpectralSetup
