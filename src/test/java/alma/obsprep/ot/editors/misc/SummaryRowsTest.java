package alma.obsprep.ot.editors.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproject.ScienceSpectralWindow;
import alma.obsprep.bo.obsproject.SpectralSetupParameters;
import alma.obsprep.bo.obsproject.TargetParameters;
import alma.obsprep.ot.gui.toplevel.InitServices;
import alma.valuetypes.Angle;
import alma.valuetypes.Frequency;

import org.junit.Test;

/** Science-goal and spectral-window rows of the summary table. */
public class SummaryRowsTest {

    @Test
    public void textRowBuildsTargetAndWindow() {
        InitServices.initModelSupportClasses();
        ScienceGoal goal = ScienceGoal.createScienceGoal();
        ScienceGoalSummaryTableColumnsSubset row = new ScienceGoalSummaryTableColumnsSubset(goal);
        row.load(new String[] {"Goal A", "NGC 253", "1 Rectangular Field", "00:47:33.12", "-25:17:17.6",
            SpectralSetupParameters.TYPE_FULL, "CO 2-1", "230.538 GHz", "0.5 arcsec", "1.0 mJy", "system"});
        TargetParameters tp = goal.getSoleTargetParameters();
        assertEquals("NGC 253", tp.getSourceName());
        assertEquals(11.888, tp.getSourceCoordinates().getLongitude().getContentInUnits(Angle.UNIT_DEG), 1e-4);
        assertEquals(-25.2882, tp.getSourceCoordinates().getLatitude().getContentInUnits(Angle.UNIT_DEG), 1e-4);
        assertEquals(1, tp.getFieldRectangle().length);
        assertEquals(230.538, goal.getPerformanceParameters().getRepresentativeFrequency().getContentInGHz(), 1e-9);
        assertEquals(230.538, goal.getSpectralSetupParameters().getSoleFrequency().getContentInGHz(), 1e-9);
        assertEquals("CO 2-1", row.getSummaryValueAt(6));
        assertEquals(0.5, goal.getPerformanceParameters().getDesiredAngularResolution().getContentInUnits(Angle.UNIT_ARCSEC), 1e-9);

        row.load(new String[10]);
        assertEquals("Goal A", goal.getName());
        try {
            row.parseSummaryValueAt("x", 11);
            throw new AssertionError("column 11 was parsed");
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage().contains("11"));
        }
    }

    @Test
    public void windowRowsEditTransitionAndFrequency() {
        ScienceSpectralWindow w = ScienceSpectralWindow.createScienceSpectralWindow(345.796, "CO 3-2", 1875, 0.5);
        SpectralWindowSummaryTableColumnsSubset row = new SpectralWindowSummaryTableColumnsSubset(w);
        Frequency centre = w.getCenterFrequency();
        assertSame(centre, row.getSummaryValueAt(7));
        assertTrue(row.isSummaryCellEditable(6) && row.isSummaryCellEditable(7));
        row.setSummaryValueAt("CO(3-2)", 6);
        row.setSummaryValueAt(Frequency.createFrequencyGHZ(346), 7);
        assertEquals("CO(3-2)", w.getTransitionName());
        assertSame(centre, w.getCenterFrequency());
        assertEquals(346, centre.getContentInGHz(), 0);
    }
}
