/*
 * Plain data struct describing one baseband for an SSB frequency setup: sky and IF frequencies in
 * hertz, a weight and a sideband preference. The numeric fields start at zero and the preference
 * at null.
 */
package alma.Control;


//
// For frequency setup using SSB sidebands.
//
public final class SSBbasebandSpec implements org.omg.CORBA.portable.IDLEntity
{

  public double skyFreqHz = (double)0;

  public double weight = (double)0;

  public double ifFreqHz = (double)0;

  public alma.Control.SidebandPreference sidebandPref = null;

  public SSBbasebandSpec ()
  {
  } // ctor

  public SSBbasebandSpec (double _skyFreqHz, double _weight, double _ifFreqHz, alma.Control.SidebandPreference _sidebandPref)
  {
    skyFreqHz = _skyFreqHz;
    weight = _weight;
    ifFreqHz = _ifFreqHz;
    sidebandPref = _sidebandPref;
  } // ctor

} // class SSBbasebandSpec
