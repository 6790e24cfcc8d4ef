/*
 * Draws a goal's spectral setup on an observed and a target frequency axis. The receiver bands are
 * drawn first, then every spectral window of the setup, each with its row's colour. Known lines
 * are added when they are enabled. The setup comes from the model's document, which may be a
 * ScienceGoal or the SpectralSetupParameters itself. The target, and so the source velocity, is
 * found only when the setup's parent is a ScienceGoal. Mouse press and release bracket a local
 * drag.
 */
package alma.obsprep.ot.editors.spectralvisual;

import alma.obsprep.bo.annotations.SpectralSpecDocument;
import alma.obsprep.bo.obsproject.AbstractScienceSpectralWindow;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproject.SpectralSetupParameters;
import alma.obsprep.bo.obsproject.TargetParameters;
import alma.obsprep.bo.schedblock.ReceiverBand;
import alma.obsprep.ot.boEditors.PanelUtilities;
import alma.obsprep.ot.gui.resources.ColorPalette;
import alma.valuetypes.Velocity;

import java.awt.Graphics;
import java.awt.event.MouseEvent;

/**
 * The observed and target frequencies of a goal's spectral setup: the receiver bands and the
 * atmosphere on the observed axis, the spectral windows between the axes. Its model's document is
 * the spectral setup or the goal. Dragging pans the view, with property-change notification off.
 */
public class SpectralVisualPanel extends ObservedAndTargetPanel {

    private final LocalDNDAdapter dnd = new LocalDNDAdapter(this);

    public SpectralVisualPanel() {
        helper = new PanelUtilities(this);
        palette = new ColorPalette();
        setDrawTransmission(true);
        setInitialFrequencyRange();
    }

    /** The spectral setup shown, or null. */
    public SpectralSetupParameters getSpectralSetup() {
        // A null model, or a document of any other type, gives no setup.
        Object doc = model == null ? null : model.getDocument();
        return doc instanceof ScienceGoal ? ((ScienceGoal) doc).getSpectralSetupParameters()
                : doc instanceof SpectralSetupParameters ? (SpectralSetupParameters) doc : null;
    }

    private TargetParameters getTarget() {
        SpectralSetupParameters setup = getSpectralSetup();
        // A setup without a ScienceGoal parent has no target, so painting and velocity go on
        // without one.
        return setup != null && setup.getParent() instanceof ScienceGoal
                ? ((ScienceGoal) setup.getParent()).getSoleTargetParameters() : null;
    }

    @Override
    public void corePaintComponent(Graphics g) {
        // The text height is measured first, because the clear lines and label heights below are
        // derived from it.
        textHeight = helper.calculateTextHeight(g);
        paintObservedAxis(g);
        paintTargetAxis(g);
        // Each name in names is resolved to a receiver band and drawn in the band colour.
        for (String name : names) {
            paintBand(g, ReceiverBand.getReceiverBand(name), palette.getBandColor());
        }
        SpectralSetupParameters setup = getSpectralSetup();
        if (setup != null) {
            AbstractScienceSpectralWindow[] windows = setup.getAbstractScienceSpectralWindow();
            for (int row = 0; row < windows.length; row++) {
                // The row index picks both the window's colour and its label row.
                paint(g, windows[row], getTarget(), palette.getWindowColor(row), row);
            }
        }
        // Known lines are drawn only once a text height has been measured, i.e. when it is above
        // zero.
        if (getDrawOtherLines() && textHeight > 0) {
            paintKnownLines(g, minTF, maxTF);
        }
    }

    @Override
    protected int yClearObserved() {
        // Two text lines below the observed axis.
        return yObservedAxis() + 2 * textHeight;
    }

    @Override
    protected int yClearTarget() {
        // Halfway between the two axes: with the observed axis at 40 and the target axis at 200,
        // this gives 120.
        return (yObservedAxis() + yTargetAxis()) / 2;
    }

    @Override
    protected int observedLabelHeight(int row) {
        // Each row sits one text line lower: with a text height of 12, row 2 is 24 below
        // yClearObserved().
        return yClearObserved() + row * textHeight;
    }

    @Override
    protected SpectralSpecDocument getContext() {
        SpectralSetupParameters setup = getSpectralSetup();
        return setup != null && setup.getParent() instanceof ScienceGoal ? (ScienceGoal) setup.getParent() : null;
    }

    /** The velocity of the goal's target; 0 without one. */
    @Override
    protected Velocity getSourceVelocity() {
        TargetParameters target = getTarget();
        return target == null ? Velocity.createVelocity() : target.getSourceVelocity();
    }

    @Override
    public void mousePressed(MouseEvent evt) {
        super.mousePressed(evt);
        // The pickup happens only when the superclass's press handling has set draggingLocally.
        if (draggingLocally) {
            dnd.pickup();
            setDragging(true);
        }
    }

    @Override
    public void mouseReleased(MouseEvent evt) {
        // The drop and the end of dragging come before the superclass sees the release.
        dnd.drop();
        setDragging(false);
        super.mouseReleased(evt);
    }
}
