package jsky.coords;

import java.awt.geom.Point2D;

/**
 * Stand-in for the JSky class of the same name (no registry serves JSky): a linear world
 * coordinate system of an image, from the FITS keywords CRVAL, CRPIX and CDELT or CD. The offset
 * <code>CD (p - CRPIX)</code> of an image pixel p from the reference pixel is taken as
 * (RA offset times cos Dec, Dec offset) in degrees at the reference point, which is close enough
 * to a tangent projection for the small fields of view it serves.
 */
public class WCSTransform {

    private final double crval1, crval2, crpix1, crpix2;
    private final double cd11, cd12, cd21, cd22;
    private final double cosDec;

    public WCSTransform(double crval1, double crval2, double crpix1, double crpix2,
            double cd11, double cd12, double cd21, double cd22) {
        this.crval1 = crval1;
        this.crval2 = crval2;
        this.crpix1 = crpix1;
        this.crpix2 = crpix2;
        this.cd11 = cd11;
        this.cd12 = cd12;
        this.cd21 = cd21;
        this.cd22 = cd22;
        cosDec = Math.cos(Math.toRadians(crval2));
    }

    /** Converts image coordinates (FITS pixels) in place to (RA, Dec) in degrees, or a distance. */
    public void imageToWorld(Point2D.Double p, boolean isDistance) {
        double dx = isDistance ? p.x : p.x - crpix1;
        double dy = isDistance ? p.y : p.y - crpix2;
        double x = cd11 * dx + cd12 * dy;
        double y = cd21 * dx + cd22 * dy;
        if (isDistance) {
            p.setLocation(x, y);
        } else {
            double ra = (crval1 + x / cosDec) % 360;
            p.setLocation(ra < 0 ? ra + 360 : ra, crval2 + y);
        }
    }

    /** Converts (RA, Dec) in degrees, or a distance, in place to image coordinates (FITS pixels). */
    public void worldToImage(Point2D.Double p, boolean isDistance) {
        double x = p.x;
        double y = p.y;
        if (!isDistance) {
            x = Math.IEEEremainder(p.x - crval1, 360) * cosDec;
            y = p.y - crval2;
        }
        double det = cd11 * cd22 - cd12 * cd21;
        double dx = (cd22 * x - cd12 * y) / det;
        double dy = (cd11 * y - cd21 * x) / det;
        p.setLocation(isDistance ? dx : dx + crpix1, isDistance ? dy : dy + crpix2);
    }
}
