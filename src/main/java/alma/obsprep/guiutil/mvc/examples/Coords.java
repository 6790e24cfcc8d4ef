/*
 * Holds an RA and a Dec as int values, which are milliarcseconds when CoordModel sets them, and
 * prints each new value to standard output whenever a setter runs.
 */
package alma.obsprep.guiutil.mvc.examples;

/**
 * Dummy model class for demonstrating MVC
 */
public class Coords
{
    private int ra;
    private int dec;


    public int getDec()
    {
        return dec;
    }

    public int getRA()
    {
        return ra;
    }

    public void setDec(int d)
    {
        this.dec = d;
        System.out.println("New Dec: " + this.dec);
    }

    public void setRA(int r)
    {
        this.ra = r;
        System.out.println("New RA: " + this.ra);
    }
}
