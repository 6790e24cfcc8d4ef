package alma.common.sourcecatalog.flatfile;

import alma.common.sourcecatalog.CatalogQueryParameters;
import alma.common.sourcecatalog.Measurement;
import alma.common.sourcecatalog.SimpleMeasurement;
import alma.common.sourcecatalog.utilities.Convert;
import alma.common.sourcecatalog.utilities.InvalidCoordException;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * Reads in and provides all the calibrator
 * data read from a calibrator table resource.
 * The two possible supported types are the SMA data format and the OVRO data format.
 * 
 */
public class CatalogImporter {
	private static final Logger logger = Logger.getLogger(CatalogImporter.class.getName());

    private static volatile CatalogImporter instance;
	 private static final String SMA_CALTABLE = "alma/common/sourcecatalog/flatfile/smaCalibratorTable.dat";
	 private static final String OVRO_CALTABLE = "alma/common/sourcecatalog/flatfile/ovroCalibratorTable.dat";
	 
    /**
     * Selects the reader in readCalTable. Any other value makes it throw FileNotFoundException,
     * which the constructor logs.
     */
    String tableFileName = SMA_CALTABLE; // Hard-coded here for now.
    
    private final Collection<Measurement> measurements = new ArrayList<Measurement>();
    
    /**
     * Band frequencies in GHz, each equal to c divided by the wavelength. For example, 299792458
     * m/s / 0.001 m = 299.792458 GHz.
     */
    public static final double FREQGHZ_7MM = 42.827494;
    public static final double FREQGHZ_3MM = 99.930819;
    public static final double FREQGHZ_1MM = 299.792458;
    public static final String UNKNOWN = "unknown";


    /**
     * @return the singleton instance of <code>CatalogImporter</code>
     * @throws IOException if an I/O error occurs
     */
    public static CatalogImporter getInstance() throws IOException
    {
        // Double-checked creation. The volatile field makes a fully built instance visible to
        // other threads.
        if (instance == null) {
        	synchronized(CatalogImporter.class) {
        		if (instance == null) instance = new CatalogImporter();
        	}
        }
        return instance;
    }
   

    /**
     * Get an unmodifiable <code>Collection</code> of the calibrator <code>Measurement</code>s.
     * @return unmodifiable collection
     */
    public Collection<Measurement> getCalibratorList()
	{
		return Collections.unmodifiableCollection(measurements);
	}

    
	/**
	 * Constructor.
	 * @throws IOException if an I/O error occurs
	 */
    private CatalogImporter() throws IOException
    {
		// Both exceptions are only logged, so a failed or partial load leaves the rows read so
		// far, possibly none. Other runtime exceptions still propagate out of getInstance.
		try {
			readCalTable();
		} catch (NumberFormatException e) {
		    logger.log(Level.WARNING, "", e);
		} catch (IOException e) {
		    logger.log(Level.SEVERE, "Catalogue unavailable", e);
		}
	}


	/**
	 * Loads the calibrator table identified by tableFileName
	 * @throws FileNotFoundException if no recognized file is found
	 */
	private void readCalTable() 
			throws NumberFormatException, IOException, FileNotFoundException 
	{
		if (tableFileName.equals(OVRO_CALTABLE))
			readOvroCalTable();
		else if (tableFileName.equals(SMA_CALTABLE))
			readSmaCalTable();
		else 
			throw new FileNotFoundException("Unknown calibrator table " + tableFileName 
					+ " requested");
	}


	/**
	 * Read in a SMA calibrator table flat file.
	 * The first three lines are a header; each further line is a comma-separated record.
	 * 
	 * @throws IOException if an I/O error occurs
	 */
    private void readSmaCalTable() throws IOException 
    {
		logger.log(Level.INFO, "CalibratorTable.readSmaCalTable");
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		InputStream in = cl.getResourceAsStream(SMA_CALTABLE);
		// A missing resource silently yields an empty list.
		if (in == null) {
			return;
		}
		BufferedReader br = new BufferedReader(new InputStreamReader(in));
		try {
		
		String str;
		String[] tokens;
		double ra = 0.0;
		double dec = 0.0;
		double fluxJy = 0.0;
		double freqHz = 0.0;
		Date date = null;
		List<String> names = null;
		int srcId = 0;
		int lastSrcId = 0;
		// Matching radius of 1/3,600,000. Rows at almost the same position as an earlier row share
		// its source id.
		double radius = 2.7777777777777776e-07;
		
		// Init by skipping header
		br.readLine();
		br.readLine();
		br.readLine();

		// Reset the calibrator list in case we're called multiple times.
		measurements.clear();

		while ((str = br.readLine()) != null) { 
		// Step through each line
		    tokens = str.split(",");
		    names = new ArrayList<String>();
		    
		    // "--" in field 0 means there is no old name. The first name is always "J" plus field
		    // 1.
		    if (tokens[0].trim().equals("--")) {
				// There is no "old name"
				names.add ( "J" + tokens[1].trim() );
			} else {
				names.add( "J" + tokens[1].trim() );
				names.add( tokens[0].trim() );
			}
		    
		    // Rows with unparsable coordinates are logged and skipped, unlike the OVRO reader,
		    // which keeps them at 0.0.
		    try {
		    ra = Convert.HHMMSSToDeg(tokens[2].trim());
		    dec = Convert.DDMMSSToDeg(tokens[3].trim());
		    } catch (java.lang.NumberFormatException e) {
				logger.log(Level.WARNING, "Error reading calibrator from file - discarding.",
					e);
				continue;
		    } catch (InvalidCoordException e) {
				logger.log(Level.WARNING, "Error reading calibrator from file - discarding.",
					e);
				continue;
		    }

		    try {
		    // Field 4 is a wavelength in metres. The result is in Hz: 0.001 gives 2.99792458e11. A
		    // wavelength of 0 gives Infinity, not an exception.
		    freqHz = wavelengthMToFrequencyHz(Double.parseDouble(tokens[4].trim()));
		    fluxJy = Double.parseDouble(tokens[7].trim());
		    } catch (java.lang.NumberFormatException e) {
				logger.log(Level.WARNING, "Error reading calibrator from file - discarding.",
					e);
				continue;
		    }

		    try {
		    // Locale.ROOT keeps month parsing independent of the default locale.
		    date = new SimpleDateFormat ("dd MMM yyyy", Locale.ROOT).parse(tokens[5].trim());
		    } catch (java.text.ParseException e) {
				logger.log(Level.WARNING, "Error reading calibrator from file - discarding.",
					e);
				continue;
		    }
		    
		    String qual = (tokens[6].trim().length() == 0) ? UNKNOWN : tokens[6].trim();
		    
		    // - see if we already have something nearby in the list
		    CatalogQueryParameters queryParms = new CatalogQueryParameters();
		    queryParms.setRightAscension(ra);
		    queryParms.setDeclination(dec);
		    queryParms.setRadius(radius);
		    List<Measurement> matches = MeasurementFilter.filterMeasurements(measurements, queryParms);
		    if (matches.size() > 0) {
		    	srcId = matches.get(0).getSourceId();
		    } else {
		    	lastSrcId++;
		    	srcId = lastSrcId;
		    }
		    SimpleMeasurement measurement = new SimpleMeasurement().sourceId(srcId)
		        .names(names).ra(ra).dec(dec).frequency(freqHz)
		        .flux(fluxJy).date(date);
		    // TODO: Support qual with calibration interface, if it is is not
		    // "unknown"
	
		    // If we got this far, add this calibrator to the list.
		    measurements.add(measurement);
		} 
		} finally {
		br.close();
		}
    }
  

    /**
     * c / wavelength. For example, 0.003 m gives about 9.993e10 Hz.
     */
    private double wavelengthMToFrequencyHz(double wavelengthM)
    {
    	double vC = 299792458.0;     // speed of light, m/s
    	return vC / wavelengthM;
    }
    

    /**
	 * Loads the OVRO calibrator table flat file
	 * @throws IOException
	 * @throws FileNotFoundException
	 * @throws NumberFormatException
	 */
	private void readOvroCalTable() throws NumberFormatException, IOException,
			FileNotFoundException {
		logger.info("CalibratorTable.readOvroCalTable");
		InputStream in = getClass().getResourceAsStream(OVRO_CALTABLE);
		BufferedReader br = new BufferedReader(new InputStreamReader(in));
		String str;
		String[] tokens;
		
		br.readLine(); // skip line 1
		br.readLine(); // skip line 2 header

		// Reset the calibrator list in case we're called multiple times.
		measurements.clear();

		int lineNum = 0;
		while ((str = br.readLine()) != null) 
		{ // Step through each line
			// Tab-separated rows. Fields 1 and 2 must exist. Missing or bad fields 3 to 7 fall
			// back to 0.0 flux or "unknown", logged at FINE.
			tokens = str.split("\\t");
			String dName = tokens[0].trim();
			
			String raStr = tokens[1];
			double ra = 0.0;
			try 
			{
				ra = Convert.HHMMSSToDeg(raStr);
			} 
			catch (java.lang.NumberFormatException e) 
			{ // Log and keep the default
				logger.log(Level.WARNING, "", e);
			} 
			catch (InvalidCoordException e) 
			{
				logger.log(Level.WARNING, "", e);
			}
			
			// Ditto for dec, as with ra
			String decStr = tokens[2];
			double dec = 0.0;
			try 
			{
				dec = Convert.DDMMSSToDeg(decStr);
			} 
			catch (java.lang.NumberFormatException e) {
				logger.log(Level.WARNING, "", e);
			} 
			catch (InvalidCoordException e) {
				logger.log(Level.WARNING, "", e);
			}
			
			float f7mm = 0.0F;
			try 
			{
				f7mm = Float.parseFloat(tokens[3]);
			} 
			catch (java.lang.NumberFormatException e) 
			{
				logger.log(Level.FINE, "", e);
			} 
			catch (java.lang.RuntimeException re) {
				logger.log(Level.FINE, "", re);
			}
			
			float f3mm = 0.0F;
			try 
			{
				f3mm = Float.parseFloat(tokens[4]);
			} 
			catch (java.lang.NumberFormatException e) {
				logger.log(Level.FINE, "", e);
			} 
			catch (java.lang.RuntimeException re) {
				logger.log(Level.FINE, "", re);
			}
			
			float f1mm = 0.0F;
			try 
			{
				f1mm = Float.parseFloat(tokens[5]);
			} catch (java.lang.NumberFormatException e) {
				logger.log(Level.FINE, "", e);
			} catch (java.lang.RuntimeException re) {
				logger.log(Level.FINE, "", re);
			}
			
			String date3mm = UNKNOWN;
			try {
				date3mm = tokens[6].trim();
			} catch (java.lang.RuntimeException re) {
				logger.log(Level.FINE, "", re);
			}
			
			String date1mm = UNKNOWN;
			try {
				date1mm = tokens[7].trim();
			} catch (java.lang.RuntimeException re) {
				logger.log(Level.FINE, "", re);
			}

			// Always "unknown", so the 7mm measurement gets the cleared-calendar date, the epoch
			// in the default time zone.
			String date7mm = UNKNOWN;

			// Date fields must be empty, "unknown", or start with a three-letter month. Otherwise
			// parseDate returns null and getTime throws NullPointerException.
			Calendar cal1mm = parseDate(date1mm);
			Date d1mm = cal1mm.getTime();

			Calendar cal3mm = parseDate(date3mm);
			Date d3mm = cal3mm.getTime();

			Calendar cal7mm = parseDate(date7mm);
			Date d7mm = cal7mm.getTime();

			// If we got this far, add this calibrator to the list.  Need 3 measurements.
			measurements.add(new SimpleMeasurement().name(dName).ra(ra).dec(dec)
			    .frequency(FREQGHZ_7MM).flux(Double.valueOf(f7mm)).date(d7mm));
			measurements.add(new SimpleMeasurement().name(dName).ra(ra).dec(dec)
				    .frequency(FREQGHZ_3MM).flux(Double.valueOf(f3mm)).date(d3mm));
			measurements.add(new SimpleMeasurement().name(dName).ra(ra).dec(dec)
				    .frequency(FREQGHZ_1MM).flux(Double.valueOf(f1mm)).date(d1mm));
			lineNum++;
		} // while
		br.close();
	} //readOvroCalTable()


	/**
	 * date is a 5-character string such as "Dec02" or "Feb08"
	 */
    private Calendar parseDate(String date)
	{
		// "unknown" or empty gives a cleared Calendar, that is, the epoch. A non-empty string
		// shorter than three characters throws StringIndexOutOfBoundsException from substring.
		if (date.equals("unknown") || date.isEmpty()) {
			Calendar retVal = Calendar.getInstance();
			retVal.clear();
			return retVal;
		}
		String monthStr = (date.substring(0, 3)).toLowerCase();
		int month1mm = 0;
		if (monthStr.equals("jan"))
			month1mm = 0;
		else if (monthStr.equals("feb"))
			month1mm = 1;
		else if (monthStr.equals("mar"))
			month1mm = 2;
		else if (monthStr.equals("apr"))
			month1mm = 3;
		else if (monthStr.equals("may"))
			month1mm = 4;
		else if (monthStr.equals("jun"))
			month1mm = 5;
		else if (monthStr.equals("jul"))
			month1mm = 6;
		else if (monthStr.equals("aug"))
			month1mm = 7;
		else if (monthStr.equals("sep"))
			month1mm = 8;
		else if (monthStr.equals("oct"))
			month1mm = 9;
		else if (monthStr.equals("nov"))
			month1mm = 10;
		else if (monthStr.equals("dec"))
			month1mm = 11;
		else return null;
		
		// Two-digit years pivot at 70: "Dec95" gives 1995, "Jan70" gives 1970, and "Feb08" gives
		// 2008. A non-numeric rest throws NumberFormatException.
		int year1mm = Integer.parseInt(date.substring(3));
		if (year1mm >= 70) {
			year1mm = year1mm + 1900;
		} else {
			year1mm = year1mm + 2000;
		}
		// Only month and year come from the string. The day of month is set to 1, and the time
		// of day comes from the current moment.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.MONTH, month1mm);
		cal.set(Calendar.YEAR, year1mm);
		return cal;
	}
}
