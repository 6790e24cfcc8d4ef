/*
 * Builds the field-scale model and editor, loads a FieldScaleParameters document, and checks that
 * the derived beam size and the nested value/unit editors show the document. It then checks that
 * changing the antenna and the frequency changes the beam size. Unit maps are configured first, so
 * the UserAngle conversions used here work. The nested editors are reached through the parent
 * editor's retrieve, and their unit combos through their own unit ids.
 */
package alma.obsprep.guiutil.mvc.examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import alma.obsprep.ot.editors.valuetypes.ValueUnitPairEditor;
import alma.obsprep.util.UnitMapConfigurator;
import alma.valuetypes.Frequency;
import alma.valuetypes.UserAngle;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * The field-scale demo window, built as its main builds it.
 */
public class FieldScaleEditorTest
{
    @Test
    public void beamSizeFollowsAntennaAndFrequency() throws Exception
    {
        UnitMapConfigurator.configureUnitMaps();
        FieldScaleModel model = new FieldScaleModel(null);
        FieldScaleEditor editor = new FieldScaleEditor(model);
        FieldScaleParameters p = new FieldScaleParameters();
        p.setObservingFrequency(Frequency.createFrequencyGHZ(100.0));
        // One main-beam fraction at 100 GHz gives 51.530528 arcsec. The test then stores that same
        // angle in arcsec, so the document holds a plain angle before the editor sees it.
        p.getResolution().setContent(1.0);
        p.getResolution().setUnit(UserAngle.USERUNIT_FRACTION_OF_MAIN_BEAM);
        assertEquals(51.530528, p.getResolution().getContentInUnits(UserAngle.UNIT_ARCSEC), 1e-6);
        p.getResolution().setContent(51.530528);
        p.getResolution().setUnit(UserAngle.USERUNIT_ARCSEC);
        p.getLargestScale().setContent(2.0);
        p.getLargestScale().setUnit(UserAngle.USERUNIT_ARCMIN);
        // Filling the editor from p puts the beam size into one text field as value and unit
        // together.
        model.setDocument(p);

        JTextField beam = (JTextField) editor.retrieve(FieldScaleEditor.BEAMSIZE_FID);
        assertEquals("51.530528 arcsec", beam.getText());
        ValueUnitPairEditor frequency = (ValueUnitPairEditor) editor.retrieve(FieldScaleEditor.FREQUENCY_VUPFID);
        assertEquals("100.0", frequency.getInput().getText());
        assertEquals("GHz", ((JComboBox<?>) frequency.retrieve(frequency.getUnitFID())).getSelectedItem());
        ValueUnitPairEditor resolution = (ValueUnitPairEditor) editor.retrieve(FieldScaleEditor.RESOLUTION_VUPFID);
        assertEquals("51.530528", resolution.getInput().getText());
        ValueUnitPairEditor scale = (ValueUnitPairEditor) editor.retrieve(FieldScaleEditor.LARGESTSCALE_VUPFID);
        assertEquals("2.0", scale.getInput().getText());
        assertEquals("arcmin", ((JComboBox<?>) scale.retrieve(scale.getUnitFID())).getSelectedItem());

        ((JComboBox<?>) editor.retrieve(FieldScaleEditor.ANTENNA_FID)).setSelectedItem("7m");
        assertTrue(beam.getText(), beam.getText().startsWith("88.33"));

        // Entering 230 in the frequency field sets the document's frequency to 230 GHz, in the
        // unit shown; the beam text then starts with 38.40.
        frequency.getInput().setText("230");
        frequency.getInput().postActionEvent();
        assertEquals(230.0, p.getObservingFrequency().getContentInGHz(), 0);
        assertTrue(beam.getText(), beam.getText().startsWith("38.40"));
        // The resolution given as a beam fraction follows the antenna and frequency.
        p.getResolution().setUserContent(1.0, UserAngle.USERUNIT_FRACTION_OF_MAIN_BEAM);
        assertEquals(38.41, p.getResolution().getContentInUnits(UserAngle.UNIT_ARCSEC), 0.005);
    }
}
