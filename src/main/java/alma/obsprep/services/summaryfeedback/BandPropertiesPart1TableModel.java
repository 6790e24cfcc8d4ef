/*
 * Exposes the receiver-band figures of the inherited summary document as seven table columns,
 * handing the enum constants, the header titles and a template string per column, all in the same
 * order, to the shared table model base.
 */
package alma.obsprep.services.summaryfeedback;

/** The receiver band of the goal: IF range, receiver and system temperatures, opacity, resolution. */
public class BandPropertiesPart1TableModel extends SummaryTableModel<BandPropertiesPart1TableModel.BandPropertiesPart1Cols> {

    public enum BandPropertiesPart1Cols {
        BAND, IFRANGE, TRXRANGE, TSYSRANGE, OPACITYRANGE, VELOCITYRESOLN, TEMPUNITRANGE
    }

    public BandPropertiesPart1TableModel() {
        super(BandPropertiesPart1Cols.values(),
                new String[] {"Band", "IF Range (GHz)", "Trx", "Tsys", "Opacity", "Velocity Resolution", "1 mJy in K"},
                new String[] {"ALMA_RB_10", "00.0-00.0", "000-000K", "0000-0000K", "0.00-0.00", "000.00 km/s", "0.000-0.000K"});
    }

    /**
     * The row is ignored, so every row shows the one document's figures; TEMPUNITRANGE and any
     * other constant take the default branch.
     */
    protected Object value(int row, BandPropertiesPart1Cols column) {
        switch (column) {
            case BAND: return document.bandName;
            case IFRANGE: return document.ifRange;
            case TRXRANGE: return document.trxRange;
            case TSYSRANGE: return document.tsysRange;
            case OPACITYRANGE: return document.opacityRange;
            case VELOCITYRESOLN: return document.velocityResolution;
            default: return document.tempUnitRange;
        }
    }
}
