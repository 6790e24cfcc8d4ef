package alma.obops.userrepository.xmlrpc;

import alma.obops.userrepository.domain.Institution;
import alma.obops.userrepository.domain.InstitutionComparator;
import alma.obops.userrepository.domain.InstitutionTable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * A simple, non-persistent implementation backed by a CSV table.
 * <p>
 * All records are cached in memory.
 */
public class XmlRpcInstitutionServiceTableImpl implements
		XmlRpcInstitutionService {
	
	private static volatile InstitutionTable instTable = null;
	private static String csvFile = null;
	
	/**
	 * Path to the CSV file to use for institutions data. It can be a local file
	 * or a resource (e.g. a file inside the JAR).
	 */
	public static void setCsvFile(String file)
	{
		csvFile = file;
	}
	
	public XmlRpcInstitutionServiceTableImpl() throws IOException {
		synchronized (XmlRpcInstitutionServiceTableImpl.class) {
		if (instTable == null) {
			InstitutionTable table = new InstitutionTable();
			File file = new File(csvFile);
			if (file.exists() && file.canRead()) {
				// This a a local file
				table.load(csvFile);
			}
			else {
				// Try to load the file from the resources
				ClassLoader loader = this.getClass().getClassLoader();
				URL url = loader.getResource(csvFile);
				if (url == null) {
					throw new RuntimeException("Institutions file not found: '" + csvFile + "'");
				}
				InputStream stream = url.openStream();
				table.load(stream);
			}
			instTable = table;
		}
		}
	}
	
	/**
	 * Returns a HashMap with institution info, or null if there is no
	 * institution with the given id.
	 */
	public HashMap<String,Object> queryById(int id)
            
    {
		Institution inst = null;
		
		inst = instTable.queryById(id);
		
		if (inst==null)
		{
			return null;
		}
		else 
		{
			return inst.toHashMap();
		}

    }

	public List<HashMap<String,Object>> queryByCountryStateName(String country, String state, String searchString) 
	{
		InstitutionTable inst= instTable.queryByCountryStateName(country, state, searchString);
		List<HashMap<String,Object>> instList= new ArrayList<HashMap<String,Object>>();
		List<Institution> instListX= inst.getInstitutions();
		Collections.sort(instListX, new InstitutionComparator());
		
		for(Institution i:instListX )
		{
			instList.add(i.toHashMap());
		}
		
		return instList;
	}

	public List<String> getStates(String country) {
		
		String [] sli = instTable.getStates(country);
		List<String> Ali= new ArrayList<String>();
		for(int i=0;i<sli.length;i++)
		{
			Ali.add(sli[i]);
			
		}
		
		return Ali;
	}

	public List<String> getCountries() {
		
		String [] cli = instTable.getCountries();
		List<String> Ali= new ArrayList<String>();
		for(int i=0;i<cli.length;i++)
		{
			Ali.add(cli[i]);
			
		}
		return Ali;
	}

	public int addUserInstitution(String uid, String k_answer) {
		int response=0;
		
		response=instTable.addUserInstitution(uid,k_answer);
		
		
		return response;
	}
	
	/**
	 * Drops the cached institutions table.
	 */
	static void clear() {
		instTable = null;
	}

	public List<HashMap<String, Object>> queryByName(String searchString) {
		InstitutionTable inst= instTable.queryByName(searchString);
		List<HashMap<String,Object>> instList= new ArrayList<HashMap<String,Object>>();
		
		for(Institution i:inst.getInstitutions() )
		{
			instList.add(i.toHashMap());
		}
		
		return instList;
	}

}
