package alma.obsprep.ot.models.valuetypes;

import alma.hla.runtime.obsprep.bo.ValueUnitPair;
import alma.obsprep.bo.obsproject.AbstractTargetParameters;
import alma.obsprep.bo.obsproject.Field;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.InvalidCoordException;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.guiutil.mvc.OutOfRangeException;
import alma.obsprep.util.Convert;
import alma.valuetypes.Angle;
import alma.valuetypes.SkyCoordinates;

/**
 * Model of a sky position: the coordinates themselves, the centre of a field or the source
 * coordinates of a target. Equatorial positions are shown sexagesimal, other systems in degrees
 * and offsets (relative coordinates) in arcsec.
 */
public class CoordsModel extends Model {

    public static final FieldID LONGITUDE_FID = new FieldID("longitude");
    public static final FieldID LATITUDE_FID = new FieldID("latitude");
    public static final FieldID SYSTEM_FID = new FieldID("system");

    public CoordsModel(Object document) {
        super(document);
    }

    /** The coordinates of the document, or null. */
    public SkyCoordinates getCoordinates() {
        Object doc = getDocument();
        return doc instanceof SkyCoordinates ? (SkyCoordinates) doc
                : doc instanceof Field ? ((Field) doc).getCentre()
                : doc instanceof AbstractTargetParameters ? ((AbstractTargetParameters) doc).getSourceCoordinates() : null;
    }

    private static boolean equatorial(SkyCoordinates c) {
        return SkyCoordinates.SYSTEM_J2000.equalsIgnoreCase(c.getSystem()) || SkyCoordinates.SYSTEM_ICRS.equalsIgnoreCase(c.getSystem());
    }

    /** The text of one coordinate, as this model shows it. */
    public static String format(SkyCoordinates c, boolean longitude) {
        ValueUnitPair v = longitude ? c.getLongitude() : c.getLatitude();
        if (c.isRelative()) {
            return String.valueOf(v.getContentInUnits(Angle.UNIT_ARCSEC));
        }
        if (!equatorial(c)) {
            return String.valueOf(v.getContentInUnits(Angle.UNIT_DEG));
        }
        int mas = (int) Math.round(v.getContentInUnits(Angle.UNIT_MAS));
        try {
            return longitude ? Convert.milliarcsecToHHMMSS(mas) : Convert.milliarcsecToDDMMSS(mas);
        } catch (OutOfRangeException | InvalidCoordException e) {
            return String.valueOf(v.getContentInUnits(Angle.UNIT_DEG));
        }
    }

    public void publish() {
        SkyCoordinates c = getCoordinates();
        if (c != null) {
            publish(SYSTEM_FID, c.getSystem());
            publish(LONGITUDE_FID, format(c, true));
            publish(LATITUDE_FID, format(c, false));
        }
    }

    /** Takes an edited coordinate or system; text that is no coordinate leaves the position. */
    public Object update(Editor source, FieldID fid, Object value) {
        SkyCoordinates c = getCoordinates();
        if (c == null || value == null) {
            return null;
        }
        if (fid == SYSTEM_FID) {
            c.setSystem(value.toString());
            publish();
            return c.getSystem();
        }
        boolean longitude = fid == LONGITUDE_FID;
        ValueUnitPair v = longitude ? c.getLongitude() : c.getLatitude();
        String text = value.toString().trim();
        try {
            if (c.isRelative()) {
                v.setContentAndUnit(Double.parseDouble(text), Angle.UNIT_ARCSEC);
            } else if (equatorial(c) && text.contains(":")) {
                v.setContentAndUnit(longitude ? Convert.HHMMSSToDeg(text) : Convert.DDMMSSToDeg(text), Angle.UNIT_DEG);
            } else {
                v.setContentAndUnit(Double.parseDouble(text), Angle.UNIT_DEG);
            }
        } catch (NumberFormatException | InvalidCoordException e) {
            // the position stays, and is shown again
        }
        return format(c, longitude);
    }
}
