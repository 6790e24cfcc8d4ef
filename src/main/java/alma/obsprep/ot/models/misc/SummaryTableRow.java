package alma.obsprep.ot.models.misc;

/**
 * An object shown as a row of the science-goal summary table: a science goal or one of its
 * spectral windows.
 */
public interface SummaryTableRow {
}
