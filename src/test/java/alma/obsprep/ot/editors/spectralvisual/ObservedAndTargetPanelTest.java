/*
 * Tests the spectral plot panel's frequency scaling, zoom, pan and painting without showing the
 * panel on screen. The panel is sized by hand and given a goal document through a model whose
 * publish and update do nothing. Its zoom observer records each zoom state it reports. The range
 * arithmetic is checked through scaleOF, zoomIn, computeRange and mouse events, and painting is
 * checked by drawing into an offscreen image and counting pixels of the palette colours.
 */
package alma.obsprep.ot.editors.spectralvisual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import alma.hla.runtime.obsprep.interfaces.PropertyChangeSystemFlags;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.gui.toplevel.InitServices;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The observed and target frequency plot. */
public class ObservedAndTargetPanelTest {

    /**
     * Wraps the document in a Model whose publish and update do nothing, which is enough for the
     * panel to read it.
     */
    private static Model document(Object doc) {
        return new Model(doc) {
            public void publish() {
            }

            public Object update(Editor source, FieldID fid, Object value) {
                return null;
            }
        };
    }

    /** Counts the pixels of the colour in a column range and a row range. */
    private static int count(BufferedImage image, Color color, int x0, int x1, int y0, int y1) {
        // x1 and y1 are exclusive; alpha is masked off on both sides so that only red, green and
        // blue are compared.
        int n = 0;
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                n += (image.getRGB(x, y) & 0xFFFFFF) == (color.getRGB() & 0xFFFFFF) ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void scalesZoomsPansAndDraws() {
        InitServices.initModelSupportClasses();
        ScienceGoal goal = ScienceGoal.createScienceGoal();
        SpectralVisualPanel panel = new SpectralVisualPanel();
        // The panel is never shown, so its size and text height are set by hand.
        panel.setSize(750, 250);
        panel.textHeight = 12;
        panel.setModel(document(goal));
        List<Boolean> zoomed = new ArrayList<Boolean>();
        panel.addObserver((source, isZoomed) -> zoomed.add(isZoomed));
        assertFalse(panel.isZoomed());
        // Unzoomed, the full range spans at least 35 to 950.
        assertTrue(panel.getAbsoluteMin() <= 35 && panel.getAbsoluteMax() >= 950);

        panel.setFrequencyRangeAndRepaint(new double[] {100, 200});
        // Over 100..200 on 750 pixels, 150 lies halfway and maps to pixel 375.
        assertEquals(375, panel.scaleOF(150));
        // Zooming by 2 keeps the centre at 150 and halves the span from 100 to 50, giving
        // 125..175.
        panel.zoomIn(2);
        assertEquals(125, panel.getMin(), 1e-9);
        assertEquals(175, panel.getMax(), 1e-9);
        panel.setFrequencyRangeAndRepaint(new double[] {100, 400});
        // The span of 300 times 1/3 is 100; 200 sits a third of the way into 100..400 and keeps
        // that place, so the range runs from 200 − 100/3 = 166.667 to 266.667.
        double[] range = panel.computeRange(200, 1.0 / 3);
        assertEquals(166.667, range[0], 1e-3);
        assertEquals(266.667, range[1], 1e-3);
        // The last observer call reports a zoomed state.
        assertTrue(zoomed.get(zoomed.size() - 1));
        // Pressing starts a drag and turns property-change notification off until release.
        panel.mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, 250, 5, 1, false, MouseEvent.BUTTON1));
        assertFalse(PropertyChangeSystemFlags.isNotificationEnabled());
        // Dragging 250 pixels right, with a span of 300 over 750 pixels, shifts the range down by
        // 100, from 100..400 to 0..300.
        panel.mouseDragged(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, 0, 500, 5, 1, false, MouseEvent.BUTTON1));
        assertEquals(0, panel.getMin(), 0);
        assertTrue(panel.getMin() >= panel.getAbsoluteMin());
        // Releasing turns notification back on.
        panel.mouseReleased(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, 500, 5, 1, false, MouseEvent.BUTTON1));
        assertTrue(PropertyChangeSystemFlags.isNotificationEnabled());
        // A press and release at the same pixel leaves a span of 100, a third of the 300 before
        // it.
        panel.mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, 375, 5, 1, false, MouseEvent.BUTTON1));
        panel.mouseReleased(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, 375, 5, 1, false, MouseEvent.BUTTON1));
        assertEquals(100, panel.getMax() - panel.getMin(), 1e-6);
        // Resetting returns to the full range, and the observer is told false.
        panel.resetFrequencyRange();
        assertFalse(panel.isZoomed());
        assertFalse(zoomed.get(zoomed.size() - 1));

        // A 50..300 range is drawn into a white 750×250 image with a 12-point font.
        panel.setFrequencyRangeAndRepaint(new double[] {50, 300});
        BufferedImage image = new BufferedImage(750, 250, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setFont(new Font(Font.DIALOG, Font.PLAIN, 12));
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 750, 250);
        // With this size and text height the observed axis lies at row 30 and the target axis at
        // row 226; the pixel counts below use the rows between them.
        assertEquals(30, panel.yObservedAxis());
        assertEquals(226, panel.yTargetAxis());
        panel.corePaintComponent(g);
        panel.paintAtmosphericTransmission(g, panel.getMin(), panel.getMax());
        // A three-pixel-wide column around 100 GHz must hold more than 50 pixels of window colour
        // 0.
        int x100 = panel.scaleOF(100);
        assertTrue(count(image, panel.palette.getWindowColor(0), x100 - 1, x100 + 2, 30, 226) > 50);
        assertTrue(count(image, panel.palette.getTransmissionColor(), 0, 750, panel.yClearObserved(), 226) > 200);
        // The band colour must show between 211 and 275 GHz in rows 30 to 59, just under the
        // observed axis.
        assertTrue(count(image, panel.palette.getBandColor(), panel.scaleOF(211), panel.scaleOF(275), 30, 60) > 50);
        // A red line at 250 GHz reaches the last row of the clear area under the observed axis,
        // but stops before bottom + 3.
        panel.paintObservedSpectralLine(g, 250, null, Color.RED, 1, true);
        int x = panel.scaleOF(250);
        int bottom = panel.yObservedAxis() + panel.yClearHeight();
        assertEquals(0xFF0000, image.getRGB(x, bottom - 1) & 0xFFFFFF);
        assertTrue((image.getRGB(x, bottom + 3) & 0xFFFFFF) != 0xFF0000);
    }
}
