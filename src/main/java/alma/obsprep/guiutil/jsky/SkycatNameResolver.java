package alma.obsprep.guiutil.jsky;

import alma.hla.runtime.obsprep.util.Log;
import alma.obsprep.util.astro.Resolver;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;

import jsky.catalog.BasicQueryArgs;
import jsky.catalog.Catalog;
import jsky.catalog.astrocat.AstroCatConfig;
import jsky.catalog.skycat.SkycatCatalog;
import jsky.catalog.skycat.SkycatTable;
import jsky.coords.WorldCoords;

/**
 * Implements using SKycat jsky library (the SkycatCatalog class)
 * a method for resolving a target name into its Right Ascension 
 * and Declination using one of a set of known resolvers.
 * <P>
 */
public class SkycatNameResolver extends Resolver {

    /** Default name query server, currently set to SIMBAD via ESO */
    public static final String SIMBAD_VIA_ESO = "SIMBAD Names via ESO";

    /**
     * Like SIMBAD_VIA_ESO, this must equal a configured name server name exactly, or
     * getNameServerUrl finds no URL.
     */
    public static final String NED_ESO = "NED Names ESO";
    
    private String nameServer = SIMBAD_VIA_ESO;


	/** 
	 * Constructs a new <code>SkyCatNameResolver</code> using a default name server SIMBAD_VIA_ESO
     * 
	 */ 
	public SkycatNameResolver() {
	    setNameServer(SIMBAD_VIA_ESO);
	}

    /** 
     * Constructs a new <code>SkyCatNameResolver</code>
     */ 
    public SkycatNameResolver(String resolverName) {
        setNameServer(resolverName);
    }

    /** 
     * Obtains the name resolver in use.
     * @return  Name of name resolver.
     * */ 
    @Override
    public String getNameServer() {
        return nameServer;
    }
    
    /**
     * Sets the name server to the name passed presumably using one of the
     * static strings defined above.
     * @param ns  Name of name resolver to use.
     **/
    @Override
    public void setNameServer(String ns) {
        nameServer = ns;
    }

    /**
	 * Performs the query using the object name passed to the name server
	 * associated with this object. On success the right ascension and
	 * declination of the sky object are set on this object; if the name
	 * cannot be resolved, fail() is called.
	 *
	 * @param	name	name of Sky object to resolve
	 */
	@Override
	public void query(String name) throws IOException, MalformedURLException {

		setName(name);
		URL url;

        String nameServer_url = null;
        // the returned URL contains a "%id" placeholder for the object name
        nameServer_url = getNameServerUrl(nameServer);
        // An unknown server name has no URL. It is reported as MalformedURLException before any
        // network access.
        if (nameServer_url == null){
            throw new MalformedURLException();
        }

		// The name is percent-encoded as UTF-8, with spaces as "%20"; for example "M 31" becomes "M%2031".
		String encodedName = URLEncoder.encode(name, "UTF-8").replace("+", "%20");

		try {
		    // Every "%id" in the server URL is replaced by the encoded name.
		    url = new URL( nameServer_url.replaceAll("%id", encodedName) );
		} catch ( StringIndexOutOfBoundsException e) {
		    // nameServer may not have a descriptive character
		    // that can be replaced by the sky object name
		    return;
        } catch ( IllegalArgumentException e) {
            Log.logger(this).fine(this.getClass().getSimpleName()+
                    ": IllegalArgumentException[" + e.getMessage()+ "]");
            // Rethrown as MalformedURLException, so callers see the declared checked types only.
            throw new MalformedURLException(e.getMessage());
        }
		InputStream is = url.openStream();
		try {

		SkycatCatalog cat_for_retrieve = null;
		
		// The configuration is used only to pick the catalog that parses the response. If several
		// Skycat catalogs are configured, the last one wins.
		AstroCatConfig acCfg = AstroCatConfig.getConfigFile();
		
		List p = acCfg.getCatalogs();		
		for(Iterator catIt = p.iterator(); catIt.hasNext();) {
			Catalog catItem = (Catalog)catIt.next();
			// pick the skycat catalog; the last one found is used
			if( catItem instanceof SkycatCatalog) {
			    cat_for_retrieve = (SkycatCatalog)catItem;
			}
		}

		if ( cat_for_retrieve == null ) {
		// No configuration 
	        Log.logger(this).warning("Could not configure NameResolver");
		    // In this case neither fail() nor the coordinate setters are called.
		    return;
		}

		BasicQueryArgs bqa = new BasicQueryArgs(cat_for_retrieve);
            
		SkycatTable tab;

		try {

			tab = new SkycatTable(cat_for_retrieve, is, bqa);

		} catch ( RuntimeException e) {
		    //
		    //true failure - pass on to invoker
		    //
			String errMesg = e.getMessage();
			// Only messages containing one of these case-sensitive fragments count as "name not
			// found" and lead to fail(). Any other RuntimeException propagates.
			if (! (
					(errMesg.indexOf("identifier is not present") >= 0)
					||
					(errMesg.indexOf("The catalogue name is unknown") >= 0)
					||
					(errMesg.indexOf("Identifier error:") >= 0)
					||
					(errMesg.indexOf("This identifier is not correctly written:") >= 0)
					||
					(errMesg.indexOf("no object found") >= 0)
					||
					(errMesg.indexOf("object name not recognized by") >= 0)
					)
				) {

                throw e;  // the thrown RTE
			}
			// this is considered to be a normal fail during the query
			fail();
			return;
		}

		try {

			// Only the first row is used. An empty result throws ArrayIndexOutOfBoundsException
			// and is treated as a failed lookup.
			WorldCoords wc = (WorldCoords)tab.getCoordinates(0);
			setRa(wc.getRaDeg());
			setDec(wc.getDecDeg());
		} catch(ArrayIndexOutOfBoundsException e) {
			// no coordinates returned for this name
			fail();
		}
		} finally {
			is.close();
		}
	}


    /**
     * obtain a list of available
     * name servers.
     */
	 public List getNameServerList() {
        AstroCatConfig acCfg =
            AstroCatConfig.getConfigFile();
        return acCfg.getNameServers();
    }

    /**
     * obtain the URL string for the name server passed in
     * parameter.
     *
     * @param server  the name of the  name server.
     * @return the formatted URL string corresponding to the name passed
     */
    private String getNameServerUrl(String server) {
        String url = null;

        List acCfgList =
            getNameServerList();

        for (Iterator ii = acCfgList.iterator(); ii.hasNext(); ) {
            SkycatCatalog match = (SkycatCatalog) ii.next();
            // Names are compared exactly and the first match wins. Only the entry's first URL is
            // used, and every entry is cast to SkycatCatalog.
            if (match.getName().equals(server)) {
                url = match.getConfigEntry().getURL(0);
                break;
            }
        }
        return url;
    }

}
