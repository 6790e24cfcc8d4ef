/*
 * Builds read-only Swing tables for the science goal summary, with one create method per kind of
 * summary table. Each create method wraps the given model in a Table with selection switched off
 * and sizes the columns from the model's long sample values. It then walks that model's column
 * enum in declaration order and gives each column a cell renderer, falling back to the default
 * renderer when no case matches. All renderers come from the single renderer factory held by this
 * instance. Each method casts the model to one specific model class, so passing any other model
 * throws ClassCastException.
 */
package alma.obsprep.services.summaryfeedback;

import alma.obsprep.guiutil.ColumnResizer;
import alma.obsprep.ot.gui.factory.Table;
import alma.obsprep.services.summaryfeedback.BandPropertiesPart1TableModel.BandPropertiesPart1Cols;
import alma.obsprep.services.summaryfeedback.BandPropertiesPart2TableModel.BandPropertiesPart2Cols;
import alma.obsprep.services.summaryfeedback.FieldInfoTableModel.FieldInfoCols;
import alma.obsprep.services.summaryfeedback.LineSetInfoTableModel.LineSetInfoCols;
import alma.obsprep.services.summaryfeedback.LineSetRmsTableModel.LineSetRmsCols;
import alma.obsprep.services.summaryfeedback.SgControlTableModel.SgControlCols;
import alma.obsprep.services.summaryfeedback.SummaryTableCellRendererFactory.SummaryTableCellRenderer;
import alma.obsprep.services.summaryfeedback.TargetListTableModel.TargetListCols;
import alma.valuetypes.Angle;
import alma.valuetypes.DataRate;
import alma.valuetypes.Frequency;
import alma.valuetypes.Sensitivity;
import alma.valuetypes.Speed;
import alma.valuetypes.StorageVolume;
import alma.valuetypes.Temperature;
import alma.valuetypes.Time;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * Factory to create tables for the science goal summary.
 * 
 */
public class ScienceGoalSummaryTableFactory {

    /**
     * One renderer factory is held per instance and used by every create method, so all tables
     * built by one factory object draw their renderers from it.
     */
    private SummaryTableCellRendererFactory rendererFactory = new SummaryTableCellRendererFactory();

    /**
     * Returns an initialized default table
     * @param model the table model
     * @return a new table
     */
    protected Table makeTable(TableModel model) {

        Table table = new Table(model);
        // The three calls together turn off row, column and cell selection, so the summary tables
        // are display-only and clicking a cell highlights nothing.
        table.setRowSelectionAllowed(false);
        table.getColumnModel().setColumnSelectionAllowed(false);
        table.setCellSelectionEnabled(false);
        return table;
    }

    public JTable createBandPropertiesTable1(TableModel model) {
        JTable table = makeTable(model);
        // Columns are sized before renderers are attached, from the widest sample values the model
        // supplies, so the widths do not depend on the renderers chosen below.
        ColumnResizer.initColumnSizes(table, ((BandPropertiesPart1TableModel) model).getLongValues());

        for (BandPropertiesPart1Cols col: BandPropertiesPart1Cols.values()) {
            // The enum ordinal is used as the view column index, which assumes the table's columns
            // are still in model order and that the enum has exactly as many constants as the
            // table has columns; an extra constant makes getColumn fail.
            int colIndex = col.ordinal();
            TableColumn column = table.getColumnModel().getColumn(colIndex);
            SummaryTableCellRenderer renderer;
            switch (col) {

                case IFRANGE:
                    // Range renderers take a format with two numeric slots, one for each end of
                    // the range, and the unit the values are shown in; for example, 4.0 and 8.0
                    // give "4.0-8.0".
                    renderer = rendererFactory.getRangeRenderer("%.1f-%.1f", Frequency.UNIT_GHZ);
                    break;
                case TRXRANGE:
                    // TRXRANGE and TSYSRANGE use identical settings, and TEMPUNITRANGE below
                    // differs only in showing three decimals.
                    renderer = rendererFactory.getRangeRenderer("%.0f-%.0fK", Temperature.UNIT_K);
                    break;
                case TSYSRANGE:
                    renderer = rendererFactory.getRangeRenderer("%.0f-%.0fK", Temperature.UNIT_K);
                    break;
                case OPACITYRANGE:
                    // Opacity is dimensionless, so no unit is passed and only the two numbers are
                    // formatted.
                    renderer = rendererFactory.getRangeRenderer("%.2f-%.2f", null);
                    break;
                case VELOCITYRESOLN:
                    // The Vup formats have a second %s slot after the number; unlike the range
                    // formats, the unit text is not written into the format string itself.
                    renderer = rendererFactory.getVupRenderer("%.2f %s", Speed.UNIT_KM_S);
                    break;
                case TEMPUNITRANGE:
                    renderer = rendererFactory.getRangeRenderer("%.3f-%.3fK", Temperature.UNIT_K);
                    break;
                default:
                    renderer = rendererFactory.getDefaultRenderer();
            }
            column.setCellRenderer(renderer);
        }

        return table;

    }

    public JTable createBandPropertiesTable2(TableModel model) {
        JTable table = makeTable(model);
        ColumnResizer.initColumnSizes(table, ((BandPropertiesPart2TableModel) model).getLongValues());

        for (BandPropertiesPart2Cols col: BandPropertiesPart2Cols.values()) {
            int colIndex = col.ordinal();
            TableColumn column = table.getColumnModel().getColumn(colIndex);
            SummaryTableCellRenderer renderer;
            switch (col) {
                case BEAMSZ12MRANGE:
                    // The escaped quote prints a double-quote sign after the range, as the
                    // arcsecond mark.
                    renderer = rendererFactory.getRangeRenderer("%.0f-%.0f\"", Angle.UNIT_ARCSEC);
                    break;
                case BEAMSZ7MRANGE:
                    renderer = rendererFactory.getRangeRenderer("%.0f-%.0f\"", Angle.UNIT_ARCSEC);
                    break;
                case RESLN12MRANGE:
                    renderer = rendererFactory.getRangeRenderer("%.3f-%.3f\"", Angle.UNIT_ARCSEC);
                    break;
                case RESLN7MRANGE:
                    renderer = rendererFactory.getRangeRenderer("%.0f-%.0f\"", Angle.UNIT_ARCSEC);
                    // This renderer is flagged with unavailable() on the instance just returned,
                    // so the call must come after getRangeRenderer and before the renderer is
                    // attached to the column.
                    renderer.unavailable();
                    break;
                default:
                    renderer = rendererFactory.getDefaultRenderer();
            }
            column.setCellRenderer(renderer);
        }
        return table;
    }

    public JTable createScienceGoalControlTable(TableModel model) {
        JTable table = makeTable(model);
        ColumnResizer.initColumnSizes(table, ((SgControlTableModel) model).getLongValues());
        
        for (SgControlCols col: SgControlCols.values()) {
            int colIndex = col.ordinal();
            TableColumn column = table.getColumnModel().getColumn(colIndex);
            SummaryTableCellRenderer renderer;
            switch (col) {
                case RESOLUTION:
                    // Resolution and largest structure share the arcsecond unit but show two and
                    // one decimals respectively.
                    renderer = rendererFactory.getVupRenderer("%.2f\"", Angle.UNIT_ARCSEC);
                    break;
                case LARGESTSTRUCTURE:
                    renderer = rendererFactory.getVupRenderer("%.1f\"", Angle.UNIT_ARCSEC);
                    break;
                case SENSITIVITY:
                    // Only a format is passed here; the sensitivity renderer takes no unit
                    // argument.
                    renderer = rendererFactory.getUserSensitivityRenderer("%.3f %s");
                    break;
                case REPFREQUENCY:
                    renderer = rendererFactory.getVupRenderer("%.6f %s", Frequency.UNIT_GHZ);
                    break;
                case REFERENCEWIDTH:
                    // This Vup renderer is requested without a unit, unlike the other Vup columns
                    // in this table.
                    renderer = rendererFactory.getVupRenderer("%.3f %s");
                    break;
                // Both flags fall through to the same boolean renderer.
                case ISMORETIMEASKED:
                case ISTIMECONTRAINED:
                    renderer = rendererFactory.getBooleanRenderer();
                    break;
                default:
                    renderer = rendererFactory.getDefaultRenderer();
            }
            column.setCellRenderer(renderer);
        }
        return table;
    }

    public JTable createFieldInfoTable(TableModel model) {

        JTable table = makeTable(model);
        ColumnResizer.initColumnSizes(table, ((FieldInfoTableModel) model).getLongValues());

        for (FieldInfoCols col: FieldInfoCols.values()) {
            int colIndex = col.ordinal();
            TableColumn column = table.getColumnModel().getColumn(colIndex);
            SummaryTableCellRenderer renderer;
            switch (col) {
                case MAPSIZE:
                    // Map size uses a dedicated renderer with no format or unit arguments.
                    renderer = rendererFactory.getAreaSizeRenderer();
                    break;
                case SPACING:
                    // Spacing and time are the only Vup columns in this file that pass the extra
                    // true argument.
                    renderer = rendererFactory.getVupRenderer("%.1f %s", Angle.UNIT_ARCSEC, true);
                    break;
                case TIME:
                    renderer = rendererFactory.getVupRenderer("%.1f %s", Time.UNIT_H, true);
                    break;
                case JOINT:
                    renderer = rendererFactory.getBooleanRenderer();
                    break;
                case DATAVOLUME:
                    renderer = rendererFactory.getVupRenderer("%.1f %s", StorageVolume.UNIT_GB);
                    break;
                case DATARATE:
                    renderer = rendererFactory.getVupRenderer("%.1f %s", DataRate.UNIT_MB_S);
                    break;
                default:
                    renderer = rendererFactory.getDefaultRenderer();
            }
            column.setCellRenderer(renderer);
        }
        return table;
    }

    public JTable createTargetListTable(TableModel model) {
        JTable table = makeTable(model);
        ColumnResizer.initColumnSizes(table, ((TargetListTableModel) model).getLongValues());

        for (TargetListCols col: TargetListCols.values()) {
            int colIndex = col.ordinal();
            TableColumn column = table.getColumnModel().getColumn(colIndex);
            SummaryTableCellRenderer renderer;
            switch (col) {
                case TARGETNAME:
                    // Target names use a left-aligned renderer; every other column here uses a
                    // type-specific or default renderer.
                    renderer = rendererFactory.getLeftAlignmentRenderer();
                    break;
                case SKYCOORDINATES:
                    // Sky, galactic, velocity and polarization columns each have their own
                    // renderer, which takes no format or unit.
                    renderer = rendererFactory.getSkyCoordinatesRenderer();
                    break;
                case GALACTICCOORDS:
                    renderer = rendererFactory.getGalacticCoordinatesRenderer();
                    break;
                case VELOCITY:
                    renderer = rendererFactory.getVelocityRenderer();
                    break;
                case LINEWIDTH:
                    renderer = rendererFactory.getVupRenderer("%.0f %s", Speed.UNIT_KM_S);
                    break;
                case FLUXDENSITY:
                    // Flux density is shown in Jy with three decimals.
                    renderer = rendererFactory.getVupRenderer("%.3f %s", Sensitivity.UNIT_JY);
                    break;
                case POLARIZATION:
                    renderer = rendererFactory.getPolarizationRenderer();
                    break;
                default:
                    renderer = rendererFactory.getDefaultRenderer();
            }
            column.setCellRenderer(renderer);
        }
        return table;
    }


    public JTable createLineSetInfoTable(TableModel model) {
        JTable table = makeTable(model);
        ColumnResizer.initColumnSizes(table, ((LineSetInfoTableModel) model).getLongValues());

        // The enum is reached through its enclosing model class here; it is the same type as the
        // imported LineSetInfoCols.
        for (LineSetInfoCols col: LineSetInfoTableModel.LineSetInfoCols.values()) {
            int colIndex = col.ordinal();
            TableColumn column = table.getColumnModel().getColumn(colIndex);
            SummaryTableCellRenderer renderer;
            switch (col) {
                case RESTFREQUENCY:
                case SKYFREQUENCY:
                    // Rest and sky frequencies are shown as bare numbers with six decimals; no
                    // unit is passed to the renderer.
                    renderer = rendererFactory.getSimpleValueRenderer("%.6f");
                    break;
                case BANDWIDTH:
                    // The equivalent-values renderer takes two formats and two units, one pair per
                    // quantity. Here the bandwidth is shown both in MHz and in km/s, each with one
                    // decimal.
                    renderer = rendererFactory.getEquivalentValuesRenderer("%.1f %s", "%.1f %s", Frequency.UNIT_MHZ, Speed.UNIT_KM_S);
                    break;
                case RESOLUTION:
                    // For resolution, the frequency part is shown in kHz with two decimals and the
                    // velocity part in km/s with three decimals.
                    renderer = rendererFactory.getEquivalentValuesRenderer("%.2f %s", "%.3f %s", Frequency.UNIT_KHZ, Speed.UNIT_KM_S);
                    break;
                default:
                    renderer = rendererFactory.getDefaultRenderer();
            }
            column.setCellRenderer(renderer);
        }
        return table;
    }


    public JTable createLineSetRmsTable(TableModel model) {
        JTable table = makeTable(model);
        ColumnResizer.initColumnSizes(table, ((LineSetRmsTableModel) model).getLongValues());

        // One equivalent-values renderer, in mJy and K with three decimals each, is created before
        // the loop. It is shared by every column that is neither FREQUENCY nor TSYS, so any change
        // to its state shows in all of those columns.
        SummaryTableCellRenderer equivalentValuesRenderer = rendererFactory.getEquivalentValuesRenderer("%.3f %s","%.3f %s",  Sensitivity.UNIT_MJY, Temperature.UNIT_K);
        for (LineSetRmsCols col: LineSetRmsCols.values()) {
            int colIndex = col.ordinal();
            TableColumn column = table.getColumnModel().getColumn(colIndex);
            SummaryTableCellRenderer renderer;
            switch (col) {
                case FREQUENCY:
                    renderer = rendererFactory.getSimpleValueRenderer("%.6f");
                    break;
                case TSYS:
                    renderer = rendererFactory.getVupRenderer("%.1f %s", Temperature.UNIT_K);
                    break;
                default:
                    // Unlike the other tables, the fallback here is the shared mJy/K renderer, not
                    // the default renderer. A new column added to LineSetRmsCols therefore gets
                    // equivalent-value formatting unless it is given its own case.
                    renderer = equivalentValuesRenderer;
            }
            column.setCellRenderer(renderer);
        }
        return table;
    }
}
