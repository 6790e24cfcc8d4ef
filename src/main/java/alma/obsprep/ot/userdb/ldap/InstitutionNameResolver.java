/*
 * Turns a numeric institution id into a display name by querying an XML-RPC institution service
 * and joining the name fields it returns, remembering each outcome per id. getInstitutionName
 * checks the shared map first. A repeated id is then answered from memory, including ids whose
 * lookup failed, which are stored as "N/A" and not queried again. The map is a plain HashMap with
 * no synchronization. main runs a few sample lookups against a server URL taken from a system
 * property.
 */
package alma.obsprep.ot.userdb.ldap;

import alma.obops.xmlrpc.ConfigurableXmlRpcClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Resolves an Integer institutionId to a String institutionName.
 * Lookups that fail or return no name are cached as "N/A".
 */
public class InstitutionNameResolver {

    /**
     * Holds both real names and the "N/A" placeholder, so containsKey, not a null result from get,
     * decides whether the server is queried.
     */
    final private Map<Integer, String> cache = new HashMap<Integer, String>();
    final private String SERVER_URL;

    /**
     * @param institutionServerUrl URL to ALMA xmlrpc server Institution service
     */
    public InstitutionNameResolver(String institutionServerUrl) {
        SERVER_URL = institutionServerUrl;
    }

    /**
     * Looks up the institution name, caching the result.
     * If not found, returns "N/A".
     * 
     * @param institutionId Integer
     * @return Institution Name String
     */
    public String getInstitutionName(Integer institutionId) {
        if (!cache.containsKey(institutionId)) {
            Integer[] args = {institutionId, };
            try {
                ConfigurableXmlRpcClient xrClient = new ConfigurableXmlRpcClient(SERVER_URL, 60, 60);
                Map<String, Object> institute = (Map<String, Object>)
                xrClient.execute("alma.obops.userrepository.xmlrpc.XmlRpcInstitutionService.queryById", args);

                StringBuilder inst = new StringBuilder();
                // Whichever of name1, name2 and name3 are present are joined in that order with ",
                // " between them; for example, only name1 "A" and name3 "C" gives "A, C".
                if (institute != null && institute.size() >= 1) {
                    if (institute.containsKey("name1")) {
                        inst.append(institute.get("name1"));
                    }
                    if (institute.containsKey("name2")) {
                        inst.append(inst.length() > 0 ? ", " : "").append(institute.get("name2"));
                    }
                    if (institute.containsKey("name3")) {
                        inst.append(inst.length() > 0 ? ", " : "").append(institute.get("name3"));
                    }
                }
                // A null reply, an empty map, or a map with none of the three keys all end up here
                // as "N/A".
                if (inst.length() == 0) {
                    cache.put(institutionId, "N/A");
                }
                else {
                    cache.put(institutionId, inst.toString());
                }

            }
            catch (Exception ex) {
                // Any exception, such as a network error or a reply that is not a map, also caches
                // "N/A", so that id is not retried by this resolver.
                cache.put(institutionId, "N/A");
            }
        }
        return cache.get(institutionId);
    }

    public static void main(String[] args) {
        InstitutionNameResolver res = new InstitutionNameResolver(
                System.getProperty("alma.archive.institutionserver", "http://localhost:8888"));
        System.out.println(res.getInstitutionName(1002));
        System.out.println(res.getInstitutionName(1003));
        System.out.println(res.getInstitutionName(1004));
        System.out.println(res.getInstitutionName(1));
        System.out.println(res.getInstitutionName(-1));
    }
}
