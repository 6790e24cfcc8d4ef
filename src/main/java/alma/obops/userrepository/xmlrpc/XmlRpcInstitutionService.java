package alma.obops.userrepository.xmlrpc;

import java.util.HashMap;
import java.util.List;

/**
 * Internal inteface describing the XMLRPC methods that will be defined on the institution
 * service.
 */
public interface XmlRpcInstitutionService {

	public abstract HashMap<String, Object> queryById(int id);
	
	public abstract List<HashMap<String, Object>> queryByCountryStateName(
			String country, String state, String searchString);
	
	public abstract List<String> getStates(String country);
	
	
	public abstract List<String> getCountries();
		
	
	public abstract int addUserInstitution(String uid, String k_answer);

	public abstract List<HashMap<String, Object>> queryByName(String searchString);

}
