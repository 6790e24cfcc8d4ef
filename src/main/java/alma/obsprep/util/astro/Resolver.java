package alma.obsprep.util.astro;

import java.io.IOException;

/**
 * Resolves the name of a sky object into its J2000 position with the help of a name server.
 * A query starts with {@link #setName(String)}; it ends either with both coordinates set or
 * failed.
 */
public abstract class Resolver {

    private String name;
    private double ra = Double.NaN;
    private double dec = Double.NaN;
    private boolean failed = false;

    /** @return the name of the name server in use */
    public abstract String getNameServer();

    /** @param nameServer the name of the name server to use */
    public abstract void setNameServer(String nameServer);

    /**
     * Asks the name server for the position of the named object.
     * @param name the object's name
     */
    public abstract void query(String name) throws IOException;

    /** Starts a new query for the name: clears the result of the previous one. */
    protected void setName(String name) {
        this.name = name;
        ra = Double.NaN;
        dec = Double.NaN;
        failed = false;
    }

    /** @param deg right ascension, J2000 degrees */
    protected void setRa(double deg) {
        ra = deg;
    }

    /** @param deg declination, J2000 degrees */
    protected void setDec(double deg) {
        dec = deg;
    }

    /** Marks the query as failed: the name server does not know the name. */
    protected void fail() {
        failed = true;
    }

    /** @return the name last queried */
    public String getName() {
        return name;
    }

    /** @return right ascension, J2000 degrees; NaN unless resolved */
    public double getRa() {
        return ra;
    }

    /** @return declination, J2000 degrees; NaN unless resolved */
    public double getDec() {
        return dec;
    }

    public boolean isFailed() {
        return failed;
    }

    /** @return true once the last query set both coordinates */
    public boolean isResolved() {
        return !failed && !Double.isNaN(ra) && !Double.isNaN(dec);
    }
}
