/*
 * Reads a remote source catalog through its XML-RPC API and exposes the replies as the catalog
 * interfaces. Each public call invokes one named remote method, turns XmlRpcException into
 * IOException, converts the raw reply with the matching dao convertResponse helper and wraps each
 * dao object in an adapter. A query first calls listSortFields, listCatalogs and listTypes to
 * build its argument array, then runs the search, so it costs four remote calls.
 */
package alma.common.sourcecatalog.xmlrpc;

import alma.archive.sourcecat.dao.Catalogue;
import alma.archive.sourcecat.dao.Type;
import alma.common.sourcecatalog.Catalog;
import alma.common.sourcecatalog.CatalogAccess;
import alma.common.sourcecatalog.CatalogQueryParameters;
import alma.common.sourcecatalog.Measurement;
import alma.common.sourcecatalog.Source;
import alma.common.sourcecatalog.SourceType;

import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

/**
 * CatalogAccess implementation using the XML-RPC API
 * provided by the source archive.
 */
public class CatalogAccessXmlRpc implements CatalogAccess
{

	/**
	 * One client is shared by every instance of this class; only its server URL is configured.
	 */
	private static final XmlRpcClient service;
	
	static 
	{
		service = new XmlRpcClient();
	}
	
	/**
	 * @param endpoint the URL pointing to the XML-RPC API
	 */
	public CatalogAccessXmlRpc(URL endpoint) 
	{
		setEndpoint(endpoint);
	}
	
	/**
	 * Use the default configuration
	 */
	public CatalogAccessXmlRpc() 
	{
		try {
			// The sourcecatalog.xmlrpc.url system property overrides the local default URL.
			setEndpoint(new URL(System.getProperty("sourcecatalog.xmlrpc.url",
					"http://127.0.0.1:8180/sourcecat/xmlrpc")));
		} catch (MalformedURLException e) {
			// Wrapped unchecked; the setting must hold a valid URL.
			throw new RuntimeException(e);
		}
	}

	public void setEndpoint(URL endpoint)
	{
		XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
		config.setServerURL(endpoint);
		// Replaces the static client's config, so instances created earlier also switch to this
		// endpoint.
		service.setConfig(config);
	}
	
	/** 
	 * {@inheritDoc} 
	 */
	public Collection<Catalog> listCatalogs() 
		throws IOException
	{
		Object[] resp;
		try 
		{
			// The reply is an array that Catalogue.convertResponse turns into a raw list of
			// Catalogue objects.
			resp = (Object[])service.execute("sourcecat.listCatalogues", new Object[0]);
		}
		catch (XmlRpcException e)
		{
			throw new IOException(e);
		}
		List catalogues = Catalogue.convertResponse(resp);
		Collection<Catalog> result = new ArrayList<Catalog>();
		for (Iterator iterator = catalogues.iterator(); iterator.hasNext();) 
		{
			Catalogue cat = (Catalogue) iterator.next();
			result.add(new CatalogueAdapter(cat));
		}
		return result;
	}

	/** 
	 * {@inheritDoc} 
	 */
	public Collection<SourceType> listTypes() 
		throws IOException
	{
		Object[] resp;
		try 
		{
			resp = (Object[])service.execute("sourcecat.listTypes", new Object[0]);
		}
		catch (XmlRpcException e) 
		{
			// Only a refused connection gets a readable message; any other cause is wrapped
			// unchanged.
			if (e.getCause() instanceof java.net.ConnectException) {
				throw new IOException("Could not contact catalog server", e);
			}
			else
			{
				throw new IOException(e);
			}
		}
		List types = Type.convertResponse(resp);
		Collection<SourceType> result = new ArrayList<SourceType>();
		for (Iterator iterator = types.iterator(); iterator.hasNext();) 
		{
			Type t = (Type) iterator.next();
			result.add(new TypeAdapter(t));
		}
		return result;
	}

	/** 
	 * {@inheritDoc} 
	 */
	public Collection<String> listSortFields() 
		throws IOException 
	{
		Object[] resp;
		try 
		{
			resp = (Object[])service.execute("sourcecat.listSearchSortFields", new Object[0]);
		}
		catch (XmlRpcException e) 
		{
			if (e.getCause() instanceof java.net.ConnectException) {
				throw new IOException("Could not contact catalog server", e);
			}
			else
			{
				throw new IOException(e);
			}
		}

		Collection<String> result = new ArrayList<String>();
		for (int i=0; i < resp.length; i++)
		{
			result.add((String)resp[i]);
		}
		// Callers get a read-only view; convertToXmlRpcArgs reads only its first element.
		return Collections.<String>unmodifiableCollection(result);
	}
	
	/** 
	 * {@inheritDoc} 
	 */
	public Source getSource(Integer sourceId) 
		throws IOException 
	{
		Object resp;
		try 
		{
			resp = service.execute("sourcecat.getSource", new Object[] { sourceId });
		}
		catch (XmlRpcException e)
		{
			throw new IOException(e);
		}
		
		// getSource replies with a single object rather than an array, converted into one dao
		// Source.
		alma.archive.sourcecat.dao.Source result = 
			alma.archive.sourcecat.dao.Source.convertResponse(resp);

		return new SourceAdapter(result);		
	}

	/** 
	 * {@inheritDoc} 
	 */
	public List<Measurement> query(CatalogQueryParameters parms) 
		throws IOException 
	{
		Object[] resp;
		try 
		{
			// Building the arguments inside the try does not route their IOException through this
			// handler, because only XmlRpcException is caught.
			Object[] args = convertToXmlRpcArgs(parms);
			resp = (Object[])service.execute("sourcecat.searchMeasurements", args);
		}
		catch (XmlRpcException e)  // service.execute
		{
			throw new IOException(e);
		}

		List<Measurement> result = new ArrayList<Measurement>();
		
		// Each dao measurement is wrapped in a MeasurementAdapter, keeping the server's order in
		// the returned list.
		List measurements = alma.archive.sourcecat.dao.Measurement.convertResponse(resp);
		for (Iterator iterator = measurements.iterator(); iterator.hasNext();) 
		{
			alma.archive.sourcecat.dao.Measurement xmlRpcMeasurement = 
				(alma.archive.sourcecat.dao.Measurement) iterator.next();
			result.add(new MeasurementAdapter(xmlRpcMeasurement));
		}
		
		return result;
	}

	/**
	 * Costs one remote listCatalogues call per use.
	 */
	private Collection<Integer> listCatalogIds() throws IOException {
		Collection<Integer> result = new ArrayList<Integer>();
		Collection<Catalog> catalogs = listCatalogs();
		for (Iterator iterator = catalogs.iterator(); iterator.hasNext();) 
		{
			Catalog next = (Catalog) iterator.next();
			result.add(next.getId());
		}
		return result;
	}

	/**
	 * Costs one remote listTypes call per use.
	 */
	private Collection<Integer> listTypeIds() throws IOException {
		Collection<Integer> result = new ArrayList<Integer>();
		Collection<SourceType> sourceTypes = listTypes();
		for (Iterator iterator = sourceTypes.iterator(); iterator.hasNext();) 
		{
			SourceType next = (SourceType) iterator.next();
			result.add(next.getId());
		}
		return result;
	}
	
	private Object[] convertToXmlRpcArgs(CatalogQueryParameters parms) throws IOException 
	{
		// Unset coordinates, radius, frequencies and fluxes are sent as -1.
		Double raStart = parms.hasRightAscension() ? parms.getRightAscension() : -1d;
		// Declination uses -361 instead of -1 when unset, since -1 is itself a legal declination.
		Double decStart = parms.hasDeclination() ? parms.getDeclination() : -361d;
		Double radius = parms.hasRadius() ? parms.getRadius() : -1d;

		// Sent in Hz, as given; -1 means no lower bound.
		Double startMHz = parms.hasMinFrequency() ? parms.getMinFrequency() : -1d;
		Double endMHz = parms.hasMaxFrequency() ? parms.getMaxFrequency() : -1d;
		
		Double minFlux = parms.hasMinFlux() ? parms.getMinFlux() : -1d;
		Double maxFlux = parms.hasMaxFlux() ? parms.getMaxFlux() : -1d;

		String name = parms.hasName() ? parms.getName() : "";

		// Taken without a has-check, unlike the other parameters.
		Integer maxMeasurements = parms.getMaxSources();
		// sorts by the first field the server offers
		String sortField = (String) listSortFields().toArray()[0];
		
		boolean sortAsc = parms.getSortAscending();
		
		// Time and galactic latitude are not read from parms and are always sent as unset.
		Double startTime = -1d;
		Double endTime = -1d;
		Double galacticLatStart=-361d;
		Double galacticLatEnd=-361d;
		
		Object[] polarizations = new Object[0];
		// Every catalog id and every type id is sent, so the search is never narrowed by catalog
		// or type.
		Object[] catalogIds = listCatalogIds().toArray();
		Object[] typeIds = listTypeIds().toArray(); 
		
		// The server reads these 18 arguments by position, so their order must match the remote
		// signature; the trailing comments count entries so far.
		Object[] result = new Object[] {
				maxMeasurements, catalogIds, typeIds, name, //4
				raStart, decStart, radius, polarizations, //8
				startMHz, endMHz, //10
				minFlux, maxFlux,  //12
				startTime, endTime, //14
				galacticLatStart, galacticLatEnd, //16
				sortField, sortAsc, //18
		};
		return result;
	}

	public static void main(String[] args) throws IOException 
	{
		CatalogAccessXmlRpc cai = new CatalogAccessXmlRpc();
		CatalogQueryParameters cqp = new CatalogQueryParameters();

		// In Hz these bounds select 99 to 100 GHz; all other filters stay unset.
		cqp.setMinFrequency(99000000000.0);
		cqp.setMaxFrequency(100000000000.0);

		List<Measurement> list = cai.query(cqp);
		for (Iterator iterator = list.iterator(); iterator.hasNext();) 
		{
			Measurement m = (Measurement) iterator.next();
			System.out.println(m.getSourceId() + ":" + m.getNames() + ":" + m.getFrequency());
		}

		// Fetches one source by id and prints the frequency of each of its measurements.
		Source s = cai.getSource(42);
		for (Iterator iterator = s.getMeasurements().iterator(); iterator.hasNext();) 
		{
			Measurement m = (Measurement) iterator.next();
			System.out.println(m.getFrequency());
		}
		
	}

}
