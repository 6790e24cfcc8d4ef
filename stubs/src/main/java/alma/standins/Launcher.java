package alma.standins;

/**
 * Starts every stand-in service on 127.0.0.1 (see the README's list of stand-ins) and keeps
 * running until killed.
 */
public class Launcher {

    /** The port of the shared web server; the tool's webSubmissionHost points at it. */
    public static final int WEB_PORT = Integer.getInteger("alma.standins.webport", 8180);

    public static void main(String[] args) throws Exception {
        System.setProperty("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
        System.setProperty("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
        WebServer web = new WebServer(WEB_PORT);
        web.start();

        // ---- IDL / CORBA project repository ----
        java.io.File iorFile = CorbaProjectRepository.iorFile();
        CorbaProjectRepository.start("ProjectRepository", Integer.getInteger(CorbaProjectRepository.PORT_PROPERTY,
                CorbaProjectRepository.DEFAULT_PORT), iorFile);
        System.out.println("CORBA project repository running, IOR in " + iorFile);

        // ---- archive: submission service ----
        String seed = System.getProperty(alma.obsprep.services.submission.SubmissionService.SEED_PROPERTY);
        alma.obsprep.services.submission.SubmissionService.start(web, System.getProperty(
                alma.userrepository.shared.DirectorySessionFactory.LDAP_URL_PROPERTY,
                alma.userrepository.shared.DirectorySessionFactory.DEFAULT_LDAP_URL), seed == null ? null : new java.io.File(seed));

        // ---- users: LDAP, institution service, user database, roles, version check ----
        LdapDirectory.start(LdapDirectory.PORT);
        alma.obops.userrepository.xmlrpc.InstitutionServer.start(new java.net.URL(System.getProperty(
                "alma.archive.institutionserver", "http://127.0.0.1:8888")).getPort(),
                alma.obops.userrepository.xmlrpc.InstitutionServer.CSV);
        alma.obsprep.ot.userdb.ws.server.MatchInvestigatorsImpl.start(web);
        RoleServer.start(web, System.getProperty(alma.userrepository.shared.DirectorySessionFactory.LDAP_URL_PROPERTY,
                alma.userrepository.shared.DirectorySessionFactory.DEFAULT_LDAP_URL));
        VersionCheckServer.start(web, System.getProperty("alma.standins.currentversion", "R1.1-p0"),
                System.getProperty("alma.standins.updateurl", "http://127.0.0.1:" + WEB_PORT + "/ot/download"));

        // ---- catalogue: Plone and XML-RPC source catalogues ----
        alma.standins.catalogue.PloneCatalogue.start(web);
        alma.standins.catalogue.SourceCatalogue.start(web);

        // ---- science: spectral-line catalogue ----
        System.out.println("Spectral-line catalogue at " + SpectralLineCatalogue.start(web));

        // ---- sky image: object-name server ----
        alma.standins.sky.NameServer.start(web);

        System.out.println("Stand-ins running; web server on http://127.0.0.1:" + web.getPort());
        Thread.currentThread().join();
    }
}
