package alma.obsprep.services.summaryfeedback;

import alma.hla.runtime.obsprep.bo.ValueUnitPair;
import alma.obsprep.util.Convert;
import alma.obsprep.util.Range;
import alma.valuetypes.Angle;
import alma.valuetypes.SkyCoordinates;
import alma.valuetypes.Speed;
import alma.valuetypes.UserSensitivity;
import alma.valuetypes.Velocity;

import java.awt.Color;
import java.awt.Component;
import java.util.function.Function;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/** Makes the cell renderers of the summary tables: each formats one kind of value as text. */
public class SummaryTableCellRendererFactory {

    /** A renderer that shows its value formatted as text; an unavailable one shows "n/a". */
    public static class SummaryTableCellRenderer extends DefaultTableCellRenderer {
        private final Function<Object, String> format;
        private boolean unavailable;

        public SummaryTableCellRenderer(Function<Object, String> format, int alignment) {
            this.format = format;
            setHorizontalAlignment(alignment);
        }

        /** Marks the column's figures as not available (yet). */
        public void unavailable() {
            unavailable = true;
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row, int col) {
            super.getTableCellRendererComponent(table, null, selected, focus, row, col);
            setForeground(unavailable ? Color.GRAY : table.getForeground());
            String text;
            try {
                text = unavailable ? "n/a" : value == null ? "" : format.apply(value);
            } catch (RuntimeException e) {
                text = String.valueOf(value);
            }
            setText(text);
            return this;
        }
    }

    private static double in(Object value, String unit) {
        return unit == null || !(value instanceof ValueUnitPair) ? ((Number) value).doubleValue()
                : ((ValueUnitPair) value).getContentInUnits(unit);
    }

    private static SummaryTableCellRenderer right(Function<Object, String> format) {
        return new SummaryTableCellRenderer(format, SwingConstants.RIGHT);
    }

    /** A range of values in the unit (plain numbers when the unit is null). */
    public SummaryTableCellRenderer getRangeRenderer(String fmt, String unit) {
        return right(v -> String.format(fmt, in(((Range<?>) v).min(), unit), in(((Range<?>) v).max(), unit)));
    }

    /** A value in its own unit. */
    public SummaryTableCellRenderer getVupRenderer(String fmt) {
        return right(v -> String.format(fmt, ((ValueUnitPair) v).getContent(), ((ValueUnitPair) v).getUnit()));
    }

    /** A value in the unit. */
    public SummaryTableCellRenderer getVupRenderer(String fmt, String unit) {
        return getVupRenderer(fmt, unit, false);
    }

    /** A value in the unit; with blankIfZero, a zero value shows as an empty cell. */
    public SummaryTableCellRenderer getVupRenderer(String fmt, String unit, boolean blankIfZero) {
        return right(v -> blankIfZero && ((ValueUnitPair) v).isZero() ? "" : String.format(fmt, in(v, unit), unit));
    }

    /** A sensitivity in the unit the user gave it in (flux or brightness temperature). */
    public SummaryTableCellRenderer getUserSensitivityRenderer(String fmt) {
        return right(v -> String.format(fmt, ((UserSensitivity) v).getUserContent(), ((UserSensitivity) v).getUserUnit()));
    }

    public SummaryTableCellRenderer getBooleanRenderer() {
        return new SummaryTableCellRenderer(v -> Boolean.TRUE.equals(v) ? "Yes" : "No", SwingConstants.CENTER);
    }

    public SummaryTableCellRenderer getDefaultRenderer() {
        return new SummaryTableCellRenderer(String::valueOf, SwingConstants.CENTER);
    }

    /** A field size, along x across. */
    public SummaryTableCellRenderer getAreaSizeRenderer() {
        return right(v -> String.format("%.1f\" x %.1f\"", ((ScienceGoalSummaryParameters.Angle2D) v).x.getContentInUnits(Angle.UNIT_ARCSEC),
                ((ScienceGoalSummaryParameters.Angle2D) v).y.getContentInUnits(Angle.UNIT_ARCSEC)));
    }

    public SummaryTableCellRenderer getLeftAlignmentRenderer() {
        return new SummaryTableCellRenderer(String::valueOf, SwingConstants.LEFT);
    }

    /** J2000 right ascension and declination, sexagesimal. */
    public SummaryTableCellRenderer getSkyCoordinatesRenderer() {
        return right(v -> {
            java.awt.geom.Point2D.Double p = ((SkyCoordinates) v).getAbsoluteSkyPointInJ2000Deg();
            try {
                return Convert.milliarcsecToHHMMSS((int) Math.round(p.x * 3600000)) + ", "
                        + Convert.milliarcsecToDDMMSS((int) Math.round(p.y * 3600000));
            } catch (Exception e) {
                return String.format("%.6f, %.6f", p.x, p.y);
            }
        });
    }

    /** Galactic longitude and latitude in degrees, from the J2000 position. */
    public SummaryTableCellRenderer getGalacticCoordinatesRenderer() {
        return right(v -> {
            java.awt.geom.Point2D.Double p = ((SkyCoordinates) v).getAbsoluteSkyPointInJ2000Deg();
            double ra = Math.toRadians(p.x), dec = Math.toRadians(p.y);
            double x = Math.cos(dec) * Math.cos(ra), y = Math.cos(dec) * Math.sin(ra), z = Math.sin(dec);
            // rotation from equatorial J2000 to galactic axes
            double gx = -0.0548755604 * x - 0.8734370902 * y - 0.4838350155 * z;
            double gy = 0.4941094279 * x - 0.4448296300 * y + 0.7469822445 * z;
            double gz = -0.8676661490 * x - 0.1980763734 * y + 0.4559837762 * z;
            double l = Math.toDegrees(Math.atan2(gy, gx));
            return String.format("%.3f, %.3f", l < 0 ? l + 360 : l, Math.toDegrees(Math.asin(gz)));
        });
    }

    public SummaryTableCellRenderer getVelocityRenderer() {
        return right(v -> String.format("%.1f %s", ((Velocity) v).getCenterVelocity().getContentInUnits(Speed.UNIT_KM_S), Speed.UNIT_KM_S));
    }

    /** A polarization percentage. */
    public SummaryTableCellRenderer getPolarizationRenderer() {
        return right(v -> String.format("%.1f %%", ((Number) v).doubleValue()));
    }

    /** A plain number. */
    public SummaryTableCellRenderer getSimpleValueRenderer(String fmt) {
        return right(v -> v instanceof Number ? String.format(fmt, v) : String.valueOf(v));
    }

    /** A value in unit1 and the same value in unit2 (e.g. a width in MHz and in km/s), when it converts. */
    public SummaryTableCellRenderer getEquivalentValuesRenderer(String fmt1, String fmt2, String unit1, String unit2) {
        return right(v -> {
            if (!(v instanceof ValueUnitPair)) {
                return String.valueOf(v);
            }
            ValueUnitPair p = (ValueUnitPair) v;
            double other = p.knowsUnit(unit2) ? p.getContentInUnits(unit2) : Double.NaN;
            return String.format(fmt1, p.getContentInUnits(unit1), unit1) + (Double.isNaN(other) ? "" : ", " + String.format(fmt2, other, unit2));
        });
    }
}
