/*
 * Exposes the beam and array-resolution figures of the inherited summary document as four table
 * columns, handing the enum constants, header titles and a template string per column, in one
 * order, to the shared table model base.
 */
package alma.obsprep.services.summaryfeedback;

/** The beams over the goal's receiver band: primary beams of the antennas, resolutions of the arrays. */
public class BandPropertiesPart2TableModel extends SummaryTableModel<BandPropertiesPart2TableModel.BandPropertiesPart2Cols> {

    public enum BandPropertiesPart2Cols {
        BEAMSZ12MRANGE, BEAMSZ7MRANGE, RESLN12MRANGE, RESLN7MRANGE
    }

    public BandPropertiesPart2TableModel() {
        super(BandPropertiesPart2Cols.values(),
                new String[] {"12m Beam", "7m Beam", "12m Array Resolution", "7m Array Resolution"},
                new String[] {"000-000\"", "000-000\"", "0.000-0.000\"", "000-000\""});
    }

    /**
     * The row is ignored, and RESLN7MRANGE falls to the default branch.
     */
    protected Object value(int row, BandPropertiesPart2Cols column) {
        switch (column) {
            case BEAMSZ12MRANGE: return document.beam12mRange;
            case BEAMSZ7MRANGE: return document.beam7mRange;
            case RESLN12MRANGE: return document.resolution12mRange;
            default: return document.resolution7mRange;
        }
    }
}
