package alma.Correlator.CorrConfigModeClass;

import alma.CorrConfigModeErr.wrappers.AcsJAccessFileEx;
import alma.CorrConfigModeErr.wrappers.AcsJConstructorFailureEx;
import alma.CorrConfigModeErr.wrappers.AcsJEmptyTableEx;
import alma.CorrConfigModeErr.wrappers.AcsJFcOutOfRangeEx;
import alma.CorrConfigModeErr.wrappers.AcsJInvalidFcEx;
import alma.CorrConfigModeErr.wrappers.AcsJInvalidFormatEx;
import alma.CorrConfigModeErr.wrappers.AcsJInvalidKeyEx;
import alma.CorrConfigModeErr.wrappers.AcsJInvalidModeEx;
import alma.CorrConfigModeErr.wrappers.AcsJInvalidStokesParameterEx;
import alma.CorrConfigModeErr.wrappers.AcsJInvalidTypeEx;
import alma.CorrConfigModeErr.wrappers.AcsJModeInconsistencyEx;
import alma.CorrConfigModeErr.wrappers.AcsJReadTypeEx;
import alma.CorrelationBitMod.CorrelationBit;
import alma.Correlator.ConfigMode;
import alma.Correlator.eFilterMode;
import alma.Correlator.eFraction;
import alma.Correlator.ePolarization;
import alma.PolarizationTypeMod.PolarizationType;
import alma.StokesParameterMod.StokesParameter;
import alma.acstime.Duration;

import com.cosylab.CDB.DAL;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/** 
 *
 * This class offers services for gaining access to correlator configuration
 * modes information. These modes are statically defined in discrete tables
 * with a growing integer index as key. All the information for a particular
 * mode may then be extracted by supply of that key.
 *
 * The definition table to use is based on physical HW type as read from an
 * MCD attribute. 
 *
 */
public class CorrConfigModeClass {

  // constants to be used during computation at VE/TPs
  private final float CORR_CONFIG_MODE_TFB_DDS_STEP = 31.25F / 1024;
  /**
   * Both values equal 1/16, so the effective bandwidth and channel count of an FDM mode are 15/16
   * of nominal.
   */
  private final float CORR_CONFIG_MODE_TFB_SUBBAND_HALF_BW = 31.25F;
  private final float CORR_CONFIG_MODE_TFB_DROPOFF_FRACTION = 0.0625F;
  /**
   * Used only in getVs, where it is multiplied by the raw Vra value.
   */
  private final float CORR_CONFIG_MODE_Vs_CONST = 1.7539656F;

  // constructor
  public CorrConfigModeClass(DAL cdb) throws AcsJConstructorFailureEx {

    // init set of known correlator HW types
    setKnownHWTypes();

    // read correlator type
    try {
      // m_type has to be set before generateModesTable, because the table filtering branches on
      // it.
      readType(cdb);
    } catch (AcsJReadTypeEx ex) {
      throw new AcsJConstructorFailureEx(ex);
    }

    // check correlator type
    if (!m_knownTypes.contains(m_type)) {
      AcsJInvalidTypeEx ex = new AcsJInvalidTypeEx(m_type + " not a valid correlator type");
      throw new AcsJConstructorFailureEx("cdb reports invalid correlator type", ex.getCause());
    }

    // generate modes-table
    try {
      // Any failure to read, parse or filter the bundled modes file aborts construction, so an
      // instance always holds a non-empty table.
      generateModesTable();
    } catch (AcsJAccessFileEx ex) {
      throw new AcsJConstructorFailureEx(ex);
    } catch (AcsJInvalidFormatEx ex) {
      throw new AcsJConstructorFailureEx(ex);
    } catch (AcsJEmptyTableEx ex) {
      throw new AcsJConstructorFailureEx(ex);
    }

  }

  /**
   * Takes the hardware type directly and skips the CDB read. The type must be one of the strings
   * added in setKnownHWTypes.
   */
  public CorrConfigModeClass(String type) throws AcsJConstructorFailureEx {

    // init set of known correlator HW types
    setKnownHWTypes();

    // check correlator type
    if (!m_knownTypes.contains(type)) {
      AcsJInvalidTypeEx ex = new AcsJInvalidTypeEx(type + " not a valid correlator type");
      throw new AcsJConstructorFailureEx("constructor received unknow correlator type", ex.getCause());
    }

    // set correlator type
    m_type = type;

    // generate modes-table
    try {
      generateModesTable();
    } catch (AcsJAccessFileEx ex) {
      throw new AcsJConstructorFailureEx(ex);
    } catch (AcsJInvalidFormatEx ex) {
      throw new AcsJConstructorFailureEx(ex);
    } catch (AcsJEmptyTableEx ex) {
      throw new AcsJConstructorFailureEx(ex);
    }

  }

  // for accessing correlator type
  public String getType() {
    return m_type;
  }

  // for getting table size
  public int getSize() {
    return m_table.size();
  }

  // for finding modes' keys
  // use only the field values for nominal bandwidth number of channels and freq mode
  public int findModeFromNominal(float bandWidth, long channels, CorrelationBit bits, boolean overSampled, StokesParameter[] polz) throws AcsJInvalidModeEx {

    // get table keys
    Iterator iter = m_table.keySet().iterator();

    // decode requested polarizations
    ePolarization polz_code;
    try {
      polz_code = decodePolzSeq(polz);
    } catch (AcsJInvalidStokesParameterEx ex) {
      throw new AcsJInvalidModeEx("invalid sequence", ex.getCause());
    }

    // look for exact match
    while (iter.hasNext()) {
      // The table is a HashMap, so if several modes match, which key is returned depends on its
      // iteration order.
      int curr_key = ((Integer)iter.next()).intValue();
      ConfigMode mode = m_table.get(curr_key);
      // The bandwidth is compared with exact float equality, so callers must pass the nominal
      // value exactly as parsed from the file (for example 2000.0, not 1999.99).
      if ((mode.bandWidth == bandWidth) &&
	  (mode.channels == channels) &&
	  (mode.bits == bits) &&
	  (mode.overSampled == overSampled) &&
	  (mode.polarizationProducts == polz_code))
	return curr_key;
    }

    // if here, combination is invalid
    throw new AcsJInvalidModeEx("parameters do not map to any valid mode");

  }

  // use only the field values for effective bandwidth and number of channels
  public int findModeFromEffective(float bandWidth, long channels, CorrelationBit bits, boolean overSampled, StokesParameter[] polz) throws AcsJInvalidModeEx {

    // check for the tdm key-only basic modes
    boolean tdm = false;

    // effective channels exponent
    int effective_chan_exp = -1;
    // overlap fraction exponent
    int fraction_exp = -1;
    // nominal bandwidth fraction exponent
    int nominal_bw_exp = -1;

    // decode requested polarizations
    ePolarization polz_code;
    try {
      polz_code = decodePolzSeq(polz);
    } catch (AcsJInvalidStokesParameterEx ex) {
      throw new AcsJInvalidModeEx("invalid sequence", ex.getCause());
    }

    // check for some possibly TDM effective channels
    if (((channels == 256) && (bits == CorrelationBit.BITS_2x2) &&
	 (!overSampled) && 
	 ((polz_code == ePolarization.POLZ_SINGLE_X) ||
	  (polz_code == ePolarization.POLZ_SINGLE_Y))) ||
	(channels == 64) ||
	(channels == 128)) {
      tdm = true;
    }

    // TDM
    if (tdm) {
      // make sure number of cannels is a supported one
      if ((channels != 256) && (channels != 128) && (channels != 64)) {
	throw new AcsJInvalidModeEx("invalid TDM mode number of channels");
      }

      // other input parameters match, just forward them
      return findModeFromNominal(bandWidth, channels, bits, overSampled, polz);
    }
    
    // non-TDM, effective channels
    for (int i = 8 ; i <= 13 ; i++) {
      // Picks the smallest power of two from 2^8 to 2^13 that is not below the request. For
      // example 3840 gives 12 (4096). Requests above 8192 are rejected.
      if (channels <= (1 << i)) {
	effective_chan_exp = i;
	break;
      }
    }
    if (effective_chan_exp == -1) {
      throw new AcsJInvalidModeEx("invalid effective number of channels");
    }

    // simplest case
    if ((1 << effective_chan_exp) == channels) {
      return findModeFromNominal(bandWidth, channels, bits, overSampled, polz);
    }

    // channels difference to a power of 2
    for (int i = 3 ; i <= 6 ; i++) {
      // The shortfall to the power of two must be 2^exp/2^i. For example 4096 - 3840 = 256 =
      // 4096/16, which gives fraction_exp 4.
      if (((1 << effective_chan_exp) - channels) == (1 << (effective_chan_exp - i))) {
	fraction_exp = i;
      }
    }
    // Only a shortfall of exactly 1/16 (fraction_exp 4) matches the drop-off fraction used by the
    // FDM modes.
    if ((fraction_exp == -1) || ((1 << fraction_exp) != 16)) {
      // only 1/16 fractions are allowed
      throw new AcsJInvalidModeEx("effective channels do not mach the drop-off" +
							   "fraction");
    }

    // bandwidth fraction
    for (int i = 0 ; i < m_knownNominalBandwidths.length ; i++ ) {

      // The effective bandwidth must equal a known nominal bandwidth times 0.9375 exactly. For
      // example 1875 matches index 6 (2000). All the products are exact binary fractions, so exact
      // comparison works for valid inputs.
      if (bandWidth == (m_knownNominalBandwidths[i] *
			(1.0 - CORR_CONFIG_MODE_TFB_DROPOFF_FRACTION))) {
	nominal_bw_exp = i;
      }

    }
    if (nominal_bw_exp == -1) {
      throw new AcsJInvalidModeEx("effective bandwidth does not mach the drop-off " +
							   "fraction");
    }

    // call overloaded method
    return findModeFromNominal((1 << nominal_bw_exp) * CORR_CONFIG_MODE_TFB_SUBBAND_HALF_BW,
			       channels + (1 << (effective_chan_exp - fraction_exp)),
			       bits, overSampled, polz);

  }

  /**
   * Returns the stored record itself, so changes made by the caller affect this table.
   */
  public ConfigMode getMode(int key) throws AcsJInvalidKeyEx {
    
    // try to find the requested configuration mode
    ConfigMode outMode = m_table.get(key);

    // check if found
    if (outMode == null) {
      throw new AcsJInvalidKeyEx("invalid key " + key);
    }

    // return requested mode
    return outMode;

  }

  public int[] getKeys() {
    // temporal data
    int keys[] = new int[m_table.size()];
    Iterator iter;
    int index;

    // make a temporal copy, navigate through it, copying pairs' keys
    iter = new TreeMap(m_table).entrySet().iterator();
    index = 0;

    // navigate through
    while (iter.hasNext()) {
      Map.Entry pair = (Map.Entry)iter.next();
      keys[index++] = ((Integer)pair.getKey()).intValue();
    }
    
    // done
    return keys;
 
  }

  // for getting a string representation
  public String asString() {
    // temporal data
    String outString;
    Iterator iter;

    // type header
    outString = "# " + m_type + "\n";

    // table size
    outString = outString + "# size " + m_table.size() + "\n";

    // column headers
    outString = outString + "# mode\tbw\tchan\tbits\t2nyq.\tpolz\tfilterMode\n";

    // make a temporal copy, navigate through it, building output string
    iter = new TreeMap(m_table).entrySet().iterator();

    // navigate through
    while (iter.hasNext()) {
      Map.Entry pair = (Map.Entry)iter.next();
      ConfigMode mode = (ConfigMode)pair.getValue();

      // mode field output
      outString = outString + "  " + pair.getKey() + "\t";
      
      // bandWidth field output
      outString = outString + mode.bandWidth + "\t";

      // channels field output
      outString = outString + mode.channels + "\t";

      // bits field output
      outString = outString + mode.bits.toString() + "\t";

      // over-sampled field output
      if (mode.overSampled) {
	outString = outString + "true\t";
      } else {
	outString = outString + "false\t";
      }

      // polz field output
      outString = outString + enumAsString(mode.polarizationProducts) + "\t";

      // filter mode field, line terminator
      outString = outString + enumAsString(mode.filterMode) + "\n";

    }
    
    // done
    return outString;

  }

  // for getting the quadrant (code) fraction to be correlated for this mode
  public eFraction getFraction(int key) throws AcsJInvalidKeyEx, 
			   AcsJModeInconsistencyEx {

    // try to get mode record
    ConfigMode mode;
    try {
      mode = getMode(key);
    } catch (AcsJInvalidKeyEx ex) {
      throw ex;
    }

    // multi-resolution supports only 2x2
    if ((mode.filterMode == eFilterMode.FILTER_TDM) ||
	(mode.bits != CorrelationBit.BITS_2x2)) {
      return eFraction.FRACTION_FULL;
    }

    // multi-resolution in 2x2

    // inital full number of channels
    int full_channels;
    // The value() codes follow the ePolarization order: 0 single X, 1 single Y, 2 double, 3 full.
    switch (mode.polarizationProducts.value()) {
    case 0: // single-x
    case 1: // single-y
      full_channels = 8 * 1024;
      break;
    case 2: // double
      full_channels = 4 * 1024;
      break;
    case 3: // full
      full_channels = 2 * 1024;
      break;
    default:
      throw new AcsJModeInconsistencyEx("unexpected polarization products");
    }

    // full down to one-eighth fractions
    if (mode.channels == full_channels) {
      return eFraction.FRACTION_FULL;
    } else if ((mode.channels << 1) == full_channels) {
      return eFraction.FRACTION_ONE_HALF;
    } else if ((mode.channels << 2) == full_channels) {
      return eFraction.FRACTION_ONE_FOURTH;
    } else if ((mode.channels << 3) == full_channels) {
      return eFraction.FRACTION_ONE_EIGHTH;
    } else {
      throw new AcsJModeInconsistencyEx("unexpected number of channels for a multi-resolution mode");
    }

  }


  // for getting the number of TFB sub-bands for this mode
  public int getNumberSubBands(int key) throws AcsJInvalidKeyEx, 
			   AcsJModeInconsistencyEx {

    // try to get mode record
    ConfigMode mode;
    try {
      mode = getMode(key);
    } catch (AcsJInvalidKeyEx ex) {
      throw ex;
    }

    // TDM doesn't involve sub-bands
    if (mode.filterMode != eFilterMode.FILTER_FDM) {
      throw new AcsJModeInconsistencyEx("this mode does not involve any TFB sub-band");
    }

    // FDM modes are assumed to involve a single sub-band or 2,4,8,16,32 at the most
    if (mode.bandWidth == 2000.0) {
      return 32;
    } else if (mode.bandWidth == 1000.0) {
      return 16;
    } else if (mode.bandWidth == 500.0) {
      return 8;
    } else if (mode.bandWidth == 250.0) {
      return 4;
    } else if (mode.bandWidth == 125.0) {
      return 2;
    } else if ((mode.bandWidth == 62.5) ||
	       (mode.bandWidth == 31.25)) {
      return 1;
    } else {
      throw new AcsJModeInconsistencyEx("unexpected band-width " + mode.bandWidth);
    }

  }

  // for getting the polarization products for this mode
  public int getNumberPolzProducts(int key) throws AcsJInvalidKeyEx {

    // try to get mode record
    ConfigMode mode;
    try {
      mode = getMode(key);
    } catch (AcsJInvalidKeyEx ex) {
      throw ex;
    }

    // depending on number of products
    if ((mode.polarizationProducts == ePolarization.POLZ_SINGLE_X) ||
	(mode.polarizationProducts == ePolarization.POLZ_SINGLE_Y)) {
      return 1;
    } else if (mode.polarizationProducts == ePolarization.POLZ_DOUBLE) {
      return 2;
    } else {
      return 4;
    }

  }

  // for getting the polarization products types (or polarization IDs)
  public PolarizationType[][] getPolzProductTypes(int key) throws AcsJInvalidKeyEx {

    // to be filled with the products types
    PolarizationType[] currProd_types = new PolarizationType[2];
    // If the code is outside 0 to 3 no case matches, and null is returned.
    PolarizationType[][] foundProd_types = null;

    // try to get mode record
    ConfigMode mode;
    try {
      mode = getMode(key);
    } catch (AcsJInvalidKeyEx ex) {
      throw ex;
    }

    // fill proper set of polarization products types
    switch (mode.polarizationProducts.value()) {

      // single polarization products
    case 0:
      foundProd_types = new PolarizationType[1][2];
      currProd_types[0] = PolarizationType.X;
      currProd_types[1] = PolarizationType.X;
      // currProd_types is only a scratch pair. Each row gets its own copy, so reusing the array
      // for the next row does not change earlier rows.
      System.arraycopy(currProd_types, 0, foundProd_types[0], 0, 2);
      break;
    case 1:
      foundProd_types = new PolarizationType[1][2];
      currProd_types[0] = PolarizationType.Y;
      currProd_types[1] = PolarizationType.Y;
      System.arraycopy(currProd_types, 0, foundProd_types[0], 0, 2);
      break;

      // double polarization products
    case 2:
      foundProd_types = new PolarizationType[2][2];
      currProd_types[0] = PolarizationType.X;
      currProd_types[1] = PolarizationType.X;
      System.arraycopy(currProd_types, 0, foundProd_types[0], 0, 2);
      currProd_types[0] = PolarizationType.Y;
      currProd_types[1] = PolarizationType.Y;
      System.arraycopy(currProd_types, 0, foundProd_types[1], 0, 2);
      break;

      // full polarization products
    case 3:
      foundProd_types = new PolarizationType[4][2];
      currProd_types[0] = PolarizationType.X;
      currProd_types[1] = PolarizationType.X;
      System.arraycopy(currProd_types, 0, foundProd_types[0], 0, 2);
      currProd_types[0] = PolarizationType.X;
      currProd_types[1] = PolarizationType.Y;
      System.arraycopy(currProd_types, 0, foundProd_types[1], 0, 2);
      currProd_types[0] = PolarizationType.Y;
      currProd_types[1] = PolarizationType.X;
      System.arraycopy(currProd_types, 0, foundProd_types[2], 0, 2);
      currProd_types[0] = PolarizationType.Y;
      currProd_types[1] = PolarizationType.Y;
      System.arraycopy(currProd_types, 0, foundProd_types[3], 0, 2);
      break;

      // no default
    }

    // done
    return foundProd_types;

  }

  // for computing the Vs constant for the given Vra
  public float getVs(int key, Duration Vra) throws AcsJInvalidKeyEx {
    
    // try to get mode record
    ConfigMode mode;
    try {
      mode = getMode(key);
    } catch (AcsJInvalidKeyEx ex) {
      throw ex;
    }

    // basic value
    float toReturn = CORR_CONFIG_MODE_Vs_CONST * Vra.value;

    // for Vra of 160000 and above, scale down by 16
    if (Vra.value >= 160000) {
      toReturn = toReturn / 16;
    }

    // adjust dimension depending on correlation bits/over-sampling
    int subLags;
    // The factor depends on filter mode, bits, over-sampling and whether the bandwidth is 31.25.
    // In FDM, over-sampling doubles it except at 31.25.
    if (mode.filterMode == eFilterMode.FILTER_TDM) {
      // TDM
      if (mode.bits == CorrelationBit.BITS_3x3) {
	subLags = 800;
      } else {
	subLags = 32;
      }
    } else {
      // FDM
      if (mode.bits == CorrelationBit.BITS_2x2) {
	// 2x2
	if (mode.overSampled) {
	  if (mode.bandWidth == 31.25) {
	    subLags = 1;
	  } else {
	    subLags = 2;
	  }
	} else {
	  subLags = 1;
	}
      } else {
	// 3x3 and 4x4
	if (mode.overSampled) {
	  if (mode.bandWidth == 31.25) {
	    subLags = 25;
	  } else {
	    subLags = 50;
	  }
	} else {
	  subLags = 25;
	}
      }
    }

    // done
    return toReturn * subLags;

  }

  // for getting the sub-bands frequency centers
  public float[] getSubBandsFc(int key, float fc) throws AcsJInvalidKeyEx, 
							 AcsJInvalidFcEx, 
							 AcsJFcOutOfRangeEx, 
							 AcsJModeInconsistencyEx {

    // check Fc against DDS steps
    if (Math.IEEEremainder((double)fc, (double)CORR_CONFIG_MODE_TFB_DDS_STEP) != 0.0) {
      throw new AcsJInvalidFcEx("invalid fc value " + fc);
    }

    // try to get mode record
    ConfigMode mode;
    try {
      mode = getMode(key);
    } catch (AcsJInvalidKeyEx ex) {
      throw ex;
    }

    // only applies to FDM modes
    if (mode.filterMode != eFilterMode.FILTER_FDM) {
      throw new AcsJModeInconsistencyEx("not an FDM mode for frequency center computation");
    }

    // get number of sub-bands
    int subBands;
    try {
      subBands = getNumberSubBands(key);
    } catch (AcsJInvalidKeyEx ex) {
      throw ex;
    } catch (AcsJModeInconsistencyEx ex) {
      throw ex;
    }

    // get effective band-width
    float effective_halfBw;
    try {
      effective_halfBw = getEffectiveBandWidth(key) / 2;
    } catch (AcsJInvalidKeyEx ex) {
      throw ex;
    } catch (AcsJModeInconsistencyEx ex) {
      throw ex;
    }

    // check effective half bandwidth limits against the given frequency center
    if (((fc - effective_halfBw) < (float)0.0) ||
	((fc + effective_halfBw) > (float)2000.0)) {
      throw new AcsJModeInconsistencyEx("frequency center incompatible for effective bandwidth " + key + "/" + fc + "/" + (2 * effective_halfBw));
    }

    // allocate the sub-bands frequencies array
    float subBandsFc[] = new float[subBands];

    // for each sub-band, spaced by the effective sub-band half width
    for (int i = 0 ; i < subBands ; i++) {
      // Sub-band centres are symmetric about fc, spaced 2 * 31.25 * 0.9375 = 58.59375 apart. For
      // example, with two sub-bands the centres are fc - 29.296875 and fc + 29.296875.
      subBandsFc[i] = fc + (CORR_CONFIG_MODE_TFB_SUBBAND_HALF_BW * (1 - CORR_CONFIG_MODE_TFB_DROPOFF_FRACTION) *
			    (2 * (i + 1) - 1 - subBands));
    }

    // done
    return subBandsFc;

  }

  // for finding the effective band-width for the given mode
  public float getEffectiveBandWidth(int key) throws AcsJInvalidKeyEx, 
						     AcsJModeInconsistencyEx {

    // try to get mode record
    ConfigMode mode;
    try {
      mode = getMode(key);
    } catch (AcsJInvalidKeyEx ex) {
      throw ex;
    }

    // if TDM, return nominal band-width
    if (mode.filterMode != eFilterMode.FILTER_FDM) {    
      // TDM
      return mode.bandWidth;
    }
	
    // FDM
    return mode.bandWidth * (1 - CORR_CONFIG_MODE_TFB_DROPOFF_FRACTION);

  }
  

  // for finding the effective number of channels for the given mode
  public int getEffectiveChannels(int key) throws AcsJInvalidKeyEx, 
						  AcsJModeInconsistencyEx {
    // try to get mode record
    ConfigMode mode;
    try {
      mode = getMode(key);
    } catch (AcsJInvalidKeyEx ex) {
      throw ex;
    }

    // if TDM, return nominal number of channels
    if (mode.filterMode != eFilterMode.FILTER_FDM) {
      // TDM
      return mode.channels;
    }
	
    // FDM, check the from the nominal length the number of drop-off channels is an int    
    float partialChan = mode.channels * CORR_CONFIG_MODE_TFB_DROPOFF_FRACTION;
    if ((partialChan - (long)partialChan) != 0) {
      throw new AcsJModeInconsistencyEx("nominal channels and overlapping fraction do not match");
    }

    // done
    return (int)(mode.channels * (1.0 - CORR_CONFIG_MODE_TFB_DROPOFF_FRACTION));

  }
  

  /*
    Private data members and methods.
  */

  // correlator HW type
  private HashSet m_knownTypes = new HashSet();
  private String m_type;

  // configuration modes table
  private Map<Integer, ConfigMode> m_table = new HashMap<Integer, ConfigMode>();

  // known nominal band-widths (used with find)
  private float[] m_knownNominalBandwidths;
  
  // known nominal correlated channels (used with find)
  private int[] m_knownNominalChannels;

  // set the set of known correlator HW types
  private void setKnownHWTypes() {
    // These strings must match the corrType values in the CDB and the names tested in
    // generateModesTable.
    m_knownTypes.add("CORRELATOR_12m_2ANTS");
    m_knownTypes.add("CORRELATOR_12m_1QUADRANT");
    m_knownTypes.add("CORRELATOR_12m_2QUADRANT");
    m_knownTypes.add("CORRELATOR_12m_4QUADRANT");

    // Nominal bandwidths run from 31.25 up to 2000, doubling at each step. findModeFromEffective
    // uses the array index as the power-of-two exponent.
    m_knownNominalBandwidths = new float[7];
    for (int i = 0 ; i < m_knownNominalBandwidths.length ; i++) {
      m_knownNominalBandwidths[i] = (1 << i) * 31.25F;
    }

    // Nominal channel counts run from 64 up to 8192, doubling at each step.
    m_knownNominalChannels = new int[8];
    for (int i = 0 ; i < m_knownNominalChannels.length ; i++) {
      m_knownNominalChannels[i] = (1 << i) * 64;
    }
  }

  // read the correlator type from MCD
  private void readType(DAL cdb) throws AcsJReadTypeEx {
    try {
      // read corrType attribute of the correlator xml servant
      m_type = cdb.get_DAO_Servant("alma/CORR_MASTER_COMP").get_string("corrType");
    }
    catch (Throwable t) {
      // Any failure during the CDB read, including a missing component or attribute, is reported
      // as AcsJReadTypeEx.
      throw new AcsJReadTypeEx("access to cdb atribute thrown unknown exception");
    }
  }  

  // helper for enum ePolarization as string
  private static String enumAsString(ePolarization thisEnum) {
    if (thisEnum == ePolarization.POLZ_SINGLE_X) {
      return new String("X-X");
    } else if (thisEnum == ePolarization.POLZ_SINGLE_Y) {
      return new String("Y-Y");
    } else if (thisEnum == ePolarization.POLZ_DOUBLE) {
      return new String("DOUBLE");
    } else {
      return new String("FULL");
    }
  }

  // helper for enum eFilterMode as string
  private static String enumAsString(eFilterMode thisEnum) {
    if (thisEnum == eFilterMode.FILTER_FDM) {
      return new String("FDM");
    } else {
      return new String("TDM");
    }
  }
  
  // helper for enum eFraction as string
  private static String enumAsString(eFraction thisEnum) {
    if (thisEnum == eFraction.FRACTION_FULL) {
      return new String("FULL");
    } else if (thisEnum == eFraction.FRACTION_ONE_HALF) {
      return new String("ONE_HALF");
    } else if (thisEnum == eFraction.FRACTION_ONE_FOURTH) {
      return new String("ONE_FOURTH");
    } else {
      return new String("ONE_EIGHTH");
    }
  }

  // find polarization products code
  private static ePolarization decodePolzSeq(StokesParameter[] polz) throws AcsJInvalidStokesParameterEx {

    // check length, only 1, 2 or 4 products are valid
    if ((polz.length != 1) &&
	(polz.length != 2) &&
	(polz.length != 4)) {
      throw new AcsJInvalidStokesParameterEx("invalid length");
    }

    // check intrinsic consistency
    for (int i = 0 ; i < polz.length ; i++) {

      // valid parameter: allowed types are only X-X,Y-Y,X-Y,Y-X
      if ((polz[i] != StokesParameter.XX) &&
	  (polz[i] != StokesParameter.YY) &&
	  (polz[i] != StokesParameter.XY) &&
	  (polz[i] != StokesParameter.YX)) {
	throw new AcsJInvalidStokesParameterEx("at least one Stokes param is not in the valid set");
      }

      // repetitions
      for (int k = i+1 ; k < polz.length ; k++) {
	if (polz[i] == polz[k]) {
	  throw new AcsJInvalidStokesParameterEx("at least two Stokes param repeat in the sequence");
	}
      }

    }

    // direct mapping for single products
    if (polz.length == 1) {
      if (polz[0] == StokesParameter.XX) {
	// X-X
	return ePolarization.POLZ_SINGLE_X;
      } else {
	// Y-Y
	return ePolarization.POLZ_SINGLE_Y;
      }
    }

    // direct mapping for double products
    if (polz.length == 2) {
      if (((polz[0] != StokesParameter.XX) && (polz[0] != StokesParameter.YY)) ||
	  ((polz[1] != StokesParameter.XX) && (polz[1] != StokesParameter.YY))) {
	throw new AcsJInvalidStokesParameterEx("double products must be X-X and Y-Y");
      }
      return ePolarization.POLZ_DOUBLE;
    }

    // default: full polz matrix
    return ePolarization.POLZ_FULL;

  }

  // helper to get file, null if doesn't exist
  private File getFile(String fName) {

    File foundFile;

    // try to instantiate
    try {
      foundFile = new File(fName);
      
    } catch (Throwable t) {
      // doesn't exist
      return null;
    }

    // check existence if created
    if (foundFile.exists()) {
      return foundFile;
    } else {
      // doesn't exist
      return null;
    }

  }

  // generate table of modes
  private void generateModesTable() throws AcsJAccessFileEx, 
					   AcsJInvalidFormatEx, 
					   AcsJEmptyTableEx {

    // clear existing content
    m_table.clear();

    // temporal content
    InputStream inStream;
    BufferedReader inBuf = null;
    String currLine = "";
    String subStr[];

    // get handle to input stream
    inStream = getClass().getResourceAsStream("corrConfigModes.txt");
    if (inStream == null) {
      throw new AcsJAccessFileEx("cannot find modes file in jar");	
    }

    // get the handle to the input stream
    try {
      inBuf = new BufferedReader(new InputStreamReader(inStream));
    } catch (Throwable t) {
      throw new AcsJAccessFileEx("access to modes file thrown exception");
    }

    // local building record
    ConfigMode newRecord;

    // read/parse line by line
    int newKey;
    int lastKey = -1;
    try {
      currLine = inBuf.readLine();
    } catch (IOException ex) {
      throw new AcsJAccessFileEx("IO exception when reading line");
    }
    // Each data line needs exactly 8 space- or tab-separated tokens, and the first is ignored. A
    // blank line splits into one token and is rejected.
    while (currLine != null) {

      // skip comment
      if (currLine.startsWith("#")) {
	try {
	  currLine = inBuf.readLine();
	} catch (IOException ex) {
	  throw new AcsJAccessFileEx("IO exception when reading line");
	}
	continue;
      }

      // assume valid line
      newRecord = new ConfigMode();

      // fill each field
      try {

	// parse and split line based on tab space
	subStr = currLine.split("[ \\t]+");
	
	// check number of (split) tokens
	if (subStr.length != 8) {
	  throw new AcsJInvalidFormatEx("invalid number of fields " + subStr.length);
	}
	
	// fill each token depending on corresponding field:
	int i = 1; // field 0 is discarded

	// pick mode key and check
	newKey = Integer.parseInt(subStr[i++]);
	// Keys must strictly increase down the file. Keys may be sparse but not out of order.
	if ((lastKey != -1) && (newKey <= lastKey)) {
	  throw new AcsJInvalidFormatEx("invalid key field " + newKey);
	}
	lastKey = newKey;

	// pick nominal band-width
	newRecord.bandWidth = Float.parseFloat(subStr[i++]);

	// pick number of channels
	newRecord.channels = Integer.parseInt(subStr[i++]);

	// pick correlator bits
	String tempWord = subStr[i++];
	if (tempWord.equals("2x2")) {
	  // The codes 0, 1 and 2 are expected to match BITS_2x2, BITS_3x3 and BITS_4x4, which the
	  // other methods compare against.
	  newRecord.bits = CorrelationBit.from_int(0);
	} else if (tempWord.equals("3x3")) {
	  newRecord.bits = CorrelationBit.from_int(1);
	} else if (tempWord.equals("4x4")) {
	  newRecord.bits = CorrelationBit.from_int(2);
	} else {
	  throw new AcsJInvalidFormatEx("invalid bits field " + tempWord);
	}

	// pick over-sampling
	tempWord = subStr[i++];
	if (tempWord.equals("true")) {
	  newRecord.overSampled = true;
	} else if (tempWord.equals("false")) {
	  newRecord.overSampled = false;
	} else {
	  throw new AcsJInvalidFormatEx("invalid over-sampled field " + tempWord);
	}

	// pick polarizations
	tempWord = subStr[i++];
	if (tempWord.equals("X-X")) {
	  newRecord.polarizationProducts = ePolarization.POLZ_SINGLE_X;
	} else if (tempWord.equals("Y-Y")) {
	  newRecord.polarizationProducts = ePolarization.POLZ_SINGLE_Y;
	} else if (tempWord.equals("DOUBLE")) {
	  newRecord.polarizationProducts = ePolarization.POLZ_DOUBLE;
	} else if (tempWord.equals("FULL")) {
	  newRecord.polarizationProducts = ePolarization.POLZ_FULL;
	} else {
	  throw new AcsJInvalidFormatEx("invalid polarizations field " + tempWord);
	}

	// pick filter-mode
	tempWord = subStr[i++];
	if (tempWord.equals("TDM")) {
	  newRecord.filterMode = eFilterMode.FILTER_TDM;
	} else if (tempWord.equals("FDM")) {
	  newRecord.filterMode = eFilterMode.FILTER_FDM;
	} else {
	  throw new AcsJInvalidFormatEx("invalid filter mode field " + tempWord);
	}

      } catch (NumberFormatException exNum) {
	throw new AcsJInvalidFormatEx("some numeric field contains a non numeric value");
      }
      catch (AcsJInvalidFormatEx exFormat) {
	// propagate exception
	throw exFormat;
      }
      
      // add new record to the map
      if (m_table.put(newKey, newRecord) != null) {
	throw new AcsJInvalidFormatEx("table record duplication");
      }

      // get new line
      try {
	currLine = inBuf.readLine();
      } catch (IOException ex) {
	throw new AcsJAccessFileEx("IO exception when reading line");
      }
    }

    // now remove non-valid modes depending on type

    // temporal data
    Iterator iter;  
    // iterator over table, navigate, checking each mode
    iter = m_table.entrySet().iterator();

    // parse
    while (iter.hasNext()) {

      // get pair
      Map.Entry pair = (Map.Entry)iter.next();
      ConfigMode currMode = (ConfigMode)pair.getValue();
      int currKey = ((Integer)pair.getKey()).intValue();
      ConfigMode mode;
      try {
	mode = getMode(currKey);
      } catch (Throwable t) {
	throw new AcsJInvalidFormatEx("cannot get already ingested mode " + currKey);
      }
      eFraction fraction;
      try {
	// getFraction runs for every type, including 4-quadrant. A 2x2 FDM mode with an unexpected
	// channel count therefore fails the whole load.
	fraction = getFraction(currKey);
      } catch (Throwable t) {
	throw new AcsJInvalidFormatEx("cannot get fraction for key " + currKey);
      }

      // 2ants
      if (m_type.equals("CORRELATOR_12m_2ANTS")) {

	// discard all that are not 2x2, NOT over-sampled and NOT full-quadrant correlation
	if ((mode.bits != CorrelationBit.BITS_2x2) ||
	    (mode.overSampled) ||
	    (fraction.value() != 0)) {

	  // discard this mode
	  iter.remove();

	}

	// continue to next mode
	continue;

      }

      // 1/2quadrant
      if (m_type.equals("CORRELATOR_12m_1QUADRANT") ||
	  m_type.equals("CORRELATOR_12m_2QUADRANT")) {

	// keep only 2x2 modes with full-quadrant correlation
	if ((mode.bits == CorrelationBit.BITS_2x2) &&
	    (fraction.value() == 0)) {
	  // nothing to do
	} else {
	  // discard this mode
	  iter.remove();
	}

      }

      // no need for 4quadrant

    }

    // close input file
    try {
      inBuf.close();
    } catch (IOException ex) {
      throw new AcsJAccessFileEx("IO exception when closing file");
    }

    // final sanity check: empty table
    if (m_table.size() == 0) {
      throw new AcsJEmptyTableEx("parsed an empty table");
    }

  }

}
