/*
 * Lists a goal's targets, one row per entry of the parameters' targets array, by overriding the
 * base model's one-row count and reading each column from that row's TargetParameters.
 */
package alma.obsprep.services.summaryfeedback;

import alma.obsprep.bo.obsproject.TargetParameters;
import alma.valuetypes.UserFrequency;

/** The targets of a goal, one row each: position, velocity, line width, flux and polarization. */
public class TargetListTableModel extends SummaryTableModel<TargetListTableModel.TargetListCols> {

    public enum TargetListCols {
        /**
         * Order must match the names and sample strings below; e.g. column 2 is GALACTICCOORDS,
         * headed "l, b (deg)".
         */
        TARGETNAME, SKYCOORDINATES, GALACTICCOORDS, VELOCITY, LINEWIDTH, FLUXDENSITY, POLARIZATION, NPOINTINGS
    }

    public TargetListTableModel() {
        super(TargetListCols.values(),
                new String[] {"Target", "RA, Dec (J2000)", "l, b (deg)", "Velocity", "Line Width", "Peak Flux",
                    "Polarization", "# Pointings"},
                new String[] {"xxxxxxxxxxxxxxxx", "00:00:00.000, -00:00:00.00", "000.000, -00.000", "-00000.0 km/s",
                    "0000 km/s", "000.000 Jy", "000.0 %", "0000"});
    }

    @Override
    public int getRowCount() {
        // A document must bring a non-null targets array; an empty one gives an empty table.
        return document == null ? 0 : document.targets.length;
    }

    protected Object value(int row, TargetListCols column) {
        TargetParameters tp = document.targets[row];
        switch (column) {
            case TARGETNAME: return tp.getSourceName();
            case SKYCOORDINATES:
            // Both coordinate columns return the same object; this model does no galactic
            // conversion.
            case GALACTICCOORDS: return tp.getSourceCoordinates();
            case VELOCITY: return tp.getSourceVelocity();
            case LINEWIDTH:
                // The width is copied before it is given the goal's representative frequency, so
                // showing it leaves the target's own stored width unchanged.
                UserFrequency width = tp.getExpectedProperties().gettrueExpectedLineWidth().deepCopy();
                width.setObservingFrequency(document.repFrequency);
                return width;
            case FLUXDENSITY: return tp.getExpectedProperties().getExpectedPeakFluxDensity();
            case POLARIZATION: return tp.getExpectedProperties().getDesiredPolarizationPercentage();
            default: return tp.getNumberOfPointings();
        }
    }
}
