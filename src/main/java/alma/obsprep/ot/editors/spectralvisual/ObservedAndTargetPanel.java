/*
 * Draws a frequency panel with an observed-frequency axis along the top and a target-frame axis
 * along the bottom, and maps frequencies in GHz to pixels through the shared minOF/maxOF and
 * minTF/maxTF ranges. The target range follows the observed range through the subclass's source
 * velocity, and a subclass supplies the vertical layout hooks and corePaintComponent. Every range
 * change goes through setMin/setMax, which also drop the cached transmission curve, and then
 * through setTFRange and notifyObservers. Mouse clicks and drags on the axis bands and the wheel
 * zoom and pan within the absolute bounds that setInitialFrequencyRange sets. The helper must be
 * set before any range change, and textHeight must be nonzero before layout-dependent painting.
 */
package alma.obsprep.ot.editors.spectralvisual;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.interfaces.PropertyChangeSystemFlags;
import alma.hla.runtime.obsprep.util.Log;
import alma.obsprep.bo.annotations.SpectralSpecDocument;
import alma.obsprep.bo.obsproject.AbstractScienceSpectralWindow;
import alma.obsprep.bo.obsproject.AbstractTargetParameters;
import alma.obsprep.bo.obsproject.ScienceSpectralWindow;
import alma.obsprep.bo.obsproject.SpectralScan;
import alma.obsprep.bo.schedblock.ReceiverBand;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.boEditors.PanelUtilities;
import alma.obsprep.ot.boEditors.PanelUtilitiesClient;
import alma.obsprep.ot.gui.dnd.DNDAdapter;
import alma.obsprep.ot.gui.dnd.DNDClient;
import alma.obsprep.ot.gui.resources.ColorPalette;
import alma.obsprep.services.etc.AtmosphereTable;
import alma.obsprep.services.experts.SingleContinuumExpert;
import alma.obsprep.services.experts.spectralline.SpectralLine;
import alma.obsprep.util.Range;
import alma.valuetypes.Frequency;
import alma.valuetypes.Speed;
import alma.valuetypes.Velocity;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Level;

import javax.swing.JPanel;

/**
 * 
 * Abstract class to display side-by-side information about Observed and Target Frequency.
 * TODO: This class should be refactored to separate out where the code is doing modeling of the data
 * from painting the data.  Also, filters should be added to paint everything on request by zooming, 
 * or contracting geography so that we minimize the paint work.  
 */
public abstract class ObservedAndTargetPanel extends JPanel implements PanelUtilitiesClient, ZoomObservable, DNDClient,
	MouseListener, MouseMotionListener, MouseWheelListener {

    /**
     * Wraps a Log.Logger and drops every message-writing call while the log flag is false; the
     * level queries and formatters always pass straight through. startWatch and stopWatch time
     * intervals, and stopWatch restarts the watch, so consecutive calls report back-to-back
     * intervals.
     */
    protected class Flogger implements Log.Logger {

	private Log.Logger logger = null;
	private long time;
	private Object object;

	private boolean log = true;

	protected Flogger(Object object, boolean log) {
	    this.logger = Log.logger(object);
	    this.object = object;
	    this.log = log;
	}

	public void startWatch() {
	    time = System.currentTimeMillis();
	}

	public void stopWatch(String message) {
	    // The field holds the start time until here and the elapsed time after.
	    time = System.currentTimeMillis() - time;
	    if (isLogging()) {
		info(sformat("%s %50s in %4d ms", object.getClass().getSimpleName(), message, time));
	    }
	    startWatch();
	}

	@Override
	public boolean isLoggable(Level level) {
	    return logger.isLoggable(level);
	}

	@Override
	public boolean config() {
	    return logger.config();
	}

	@Override
	public void config(String message) {
	    if (isLogging()) {
		logger.config(message);
	    }
	}

	@Override
	public boolean debug() {
	    return logger.debug();
	}

	@Override
	public boolean fine() {
	    return logger.fine();
	}

	@Override
	public void fine(String message) {
	    if (isLogging()) {
		logger.fine(message);
	    }
	}

	@Override
	public boolean finer() {
	    return logger.finer();
	}

	@Override
	public void finer(String message) {
	    if (isLogging()) {
		logger.finer(message);
	    }
	}

	@Override
	public boolean finest() {
	    return logger.finest();
	}

	@Override
	public void finest(String message) {
	    if (isLogging()) {
		logger.finest(message);
	    }
	}

	@Override
	public boolean info() {
	    return logger.info();
	}

	@Override
	public void info(String message) {
	    if (isLogging()) {
		logger.info(message);
	    }
	}

	@Override
	public void log(Level level, String message, Throwable thrown) {
	    if (isLogging()) {
		logger.log(level, message, thrown);
	    }
	}

	@Override
	public void log(Level level, String message) {
	    if (isLogging()) {
		logger.log(level, message);
	    }
	}

	@Override
	public void severe(String message) {
	    if (isLogging()) {
		logger.severe(message);
	    }
	}

	@Override
	public String sformat(String format, Object... args) {
	    return logger.sformat(format, args);
	}

	@Override
	public boolean trace() {
	    return logger.trace();
	}

	@Override
	public String vformat(String format, Object... args) {
	    return logger.vformat(format, args);
	}

	@Override
	public void warning(String message) {
	    if (isLogging()) {
		logger.warning(message);
	    }
	}

	public boolean isLogging() {
	    return log;
	}

	public void setLogging(boolean log) {
	    this.log = log;
	}
    }

    /**
     * Built with logging off in the constructor, so no messages appear until setLogging(true) is
     * called.
     */
    protected Flogger logger = null;

    /**
     * Turns off global property-change notification while an item is being dragged. On drop it
     * turns notification back on only if it was on at pickup, so a drag never enables notification
     * that someone else had disabled.
     */
    protected class LocalDNDAdapter extends DNDAdapter {

	public LocalDNDAdapter(DNDClient dndClient) {
	    super(dndClient);
	}

	private boolean wasNotifying;

	@Override
	protected void domainSpecificPickup() {
	    wasNotifying = PropertyChangeSystemFlags.isNotificationEnabled();
	    PropertyChangeSystemFlags.setNotificationEnabled(false);
	}

	@Override
	protected void domainSpecificDrop() {
	    if (wasNotifying) {
		PropertyChangeSystemFlags.setNotificationEnabled(true);
	    }
	}

    }

    /**
     * When true, paintComponent skips the zoom box; only setDragging changes it.
     */
    private boolean dragging = false;

    protected static final Color COLOUR_BANDLABEL = Color.BLACK;
    protected static final Color COLOUR_BANDLINES = Color.lightGray;
    protected static final Color COLOUR_AXES = Color.black;
    protected static final String OLabel = "Observed Frequency";
    protected static final String TLabel = "Frequency in Target Frame";
    protected ColorPalette palette;
    protected PanelUtilities helper;
    protected String[] names = ReceiverBand.getKnownReceiverBandNames();
    protected static final int initHeight = 250;
    protected static final int initWidth = 750;
    protected Model model;
    /**
     * The -1 default stays until setInitialFrequencyRange fills in the union of the receiver band
     * ranges.
     */
    protected double absoluteMaxOF = -1.0;

    protected double absoluteMinOF;
    protected double maxOF;
    protected double maxTF;
    protected double minOF;
    protected double minTF;
    protected double tickSpacing;
    protected int textHeight;
    protected int ticksPerMajor;
    /**
     * Doubles as the cache flag for the transmission curve; setMin and setMax null it.
     */
    protected AtmosphereTable.DataTable xmission = null;
    private int[] xmission_x = null;

    private int[] xmission_y = null;

    private int xmission_w;

    private int xmission_h;

    private boolean drawOtherLines;

    private boolean drawTransmission;

    private final Velocity zeroVelocity;

    @Override
    public double getAbsoluteMax() {
	return absoluteMaxOF;
    }

    @Override
    public double getAbsoluteMin() {
	return absoluteMinOF;
    }

    public void setDrawOtherLines(boolean torf) {
	drawOtherLines = torf;
    }

    public boolean getDrawOtherLines() {
	return drawOtherLines;
    }

    public void setDrawTransmission(boolean torf) {
	drawTransmission = torf;
    }

    public boolean getDrawTransmission() {
	return drawTransmission;
    }

    /**
     * Applies the range, then widens each end to the next tick beyond it. With tickSpacing 50,
     * 84.3..950 gives quotients 1.686 and 19, so the range becomes (2-1)*50=50 to (19+1)*50=1000;
     * an end that already sits on a tick still moves out one tick. The rounded ends are not
     * checked against the absolute bounds.
     */
    public void setFrequencyRange(double min, double max) {
	setFrequencyRangeNoRound(min, max);
	// Round min and max to nearest tick spacing.
	minOF = minOF / tickSpacing;
	maxOF = maxOF / tickSpacing;
	setMin((Math.ceil(minOF) - 1.0) * tickSpacing);
	setMax((Math.floor(maxOF) + 1.0) * tickSpacing);
	setTFRange();
	notifyObservers();
    }

    /**
     * Widths under 1e-10 are ignored, which keeps the scale methods from dividing by zero. A
     * window that starts below the absolute floor is moved up with its width kept: with a floor of
     * 30, 20..60 becomes 30..70. One that ends past the ceiling is moved down the same way. An
     * inverted range inside the bounds falls back to the full range.
     */
    public void setFrequencyRangeNoRound(double min, double max) {
	if (Math.abs(max - min) < 1e-10) {
	    return;
	}
	if (min < absoluteMinOF) {
	    setMax(max + (absoluteMinOF - min));
	    setMin(absoluteMinOF);
	} else if (max > absoluteMaxOF) {
	    setMin(min - (max - absoluteMaxOF));
	    setMax(absoluteMaxOF);
	} else {
	    if (min >= max) {
		setMin(absoluteMinOF);
		setMax(absoluteMaxOF);
	    } else {
		setMin(min);
		setMax(max);
	    }
	}

	helper.calculateTickSpacing(minOF, maxOF);
	setTFRange();
	notifyObservers();
    }

    private List<SpectralLine> linesToDisplay = new ArrayList<SpectralLine>();

    private Font hatchFont = new Font("Dialog.plain", Font.BOLD, 12);

    /**
     * Create 750X250 pixel panel
     */
    protected ObservedAndTargetPanel() {
	// Same as scaling the 750x250 size by 1 in both directions.
	this(1.0, 1.0);
    }

    /**
     * direct scaling of 1X1 units of 750X250 pixel panel
     * 
     * @param xscale
     * @param yscale
     */
    protected ObservedAndTargetPanel(double xscale, double yscale) {
	// The panel listens to its own mouse events. It also builds a zero-speed velocity in km/s and
	// a logger with messages turned off.
	setPreferredSize(new Dimension((int) (initWidth * xscale), (int) (initHeight * yscale)));
	addMouseListener(this);
	addMouseMotionListener(this);
	addMouseWheelListener(this);
	Speed speed = Speed.createSpeed();
	speed.setContent(0.0);
	speed.setUnit(Speed.UNIT_KM_S);
	zeroVelocity = Velocity.createVelocity();
	zeroVelocity.setCenterVelocity(speed);
	logger = new Flogger(this, false);
    }

    /**
     * Returns a new list, so changing it does not touch the lines that get painted.
     */
    public List<SpectralLine> getLinesToDisplay() {
	List<SpectralLine> toReturn = new ArrayList<SpectralLine>();
	toReturn.addAll(linesToDisplay);
	return toReturn;
    }

    /**
     * Replaces the contents but keeps the same internal list.
     */
    public void setLinesToDisplay(List<SpectralLine> linesToSet) {
	linesToDisplay.clear();
	linesToDisplay.addAll(linesToSet);
    }

    // ------------------------------------ setters & getters

    @Override
    public void setMax(double newval) {
	maxOF = newval;
	xmission = null;
    }

    @Override
    public double getMax() {
	return maxOF;
    }

    @Override
    public void setMin(double newval) {
	minOF = newval;
	xmission = null;
    }

    @Override
    public double getMin() {
	return minOF;
    }

    /**
     * Resets the view to the full absolute range. Before a model is set, setTFRange leaves the
     * target range alone.
     */
    public void setModel(Model model) {
	this.model = model;
	resetFrequencyRange();
	repaint();
    }

    public void setPalette(ColorPalette palette) {
	this.palette = palette;
    }

    @Override
    public void setTickSpacing(double spacing) {
	tickSpacing = spacing;
    }

    @Override
    public void setTicksPerMajor(int newval) {
	ticksPerMajor = newval;
    }

    // ------------------------------------ other methods

    /**
     * paints the atmospheric transmission curve
     * 
     * @param g
     */
    public void paintAtmosphericTransmission(Graphics g, double minOF, double maxOF) {

	// xmission is also the cache flag. setMin and setMax null it, so the sample lookup and pixel
	// positions are redone only after a range change or a panel resize. The lookup covers the minOF and maxOF
	// arguments, which shadow the fields, while scaleOF maps against the displayed range, so
	// samples outside the view land off the panel.
	if (xmission == null || xmission_w != getWidth() || xmission_h != getHeight()) {
	    xmission = AtmosphereTable.getInstance().lookup(minOF, maxOF, 0);

	    xmission_x = new int[xmission.size()];
	    xmission_y = new int[xmission.size()];
	    xmission_w = getWidth();
	    xmission_h = getHeight();

	    // textHeight is computed here from the graphics font; the layout methods all scale from
	    // it.
	    textHeight = helper.calculateTextHeight(g);

	    int y0 = yClearObserved();

	    for (int i = 0; i < xmission.size(); i++) {
		xmission_x[i] = scaleOF(xmission.getF(i));
		// y0 is the top of the clear band, and scaleTau adds 0 up to yClearHeight.
		xmission_y[i] = scaleTau(xmission.getTau(i)) + y0;
	    }
	}

	g.setColor(palette.getTransmissionColor());

	// A polyline needs at least two samples; with fewer, nothing is drawn.
	if (xmission.size() >= 2) {
	    int x0 = xmission_x[0];
	    int y0 = xmission_y[0];
	    for (int i = 1; i < xmission.size(); i++) {
		int x1 = xmission_x[i];
		int y1 = xmission_y[i];
		g.drawLine(x0, y0, x1, y1);
		x0 = x1;
		y0 = y1;
	    }
	}
    }

    /**
     * Ticks rise from the observed axis, and each major tick gets a value label.
     */
    public void paintObservedAxis(Graphics g) {
	g.setColor(COLOUR_AXES);
	helper.labelCentre(g, 0, getWidth(), yObservedBanner(), OLabel);
	g.drawLine(scaleOF(minOF), yObservedAxis(), scaleOF(maxOF), yObservedAxis()); // x-axis
	// Calculate ticks and the labels
	// Create the tick marks
	long index = Math.round(Math.floor(minOF / tickSpacing));
	long nth = index % ticksPerMajor;
	for (double count = index * tickSpacing; count <= maxOF; count += tickSpacing) {
	    int xtick = scaleOF(count);
	    if (nth++ % ticksPerMajor == 0) { // only draw label on the nth (index) tick
		g.drawLine(xtick, yObservedAxis(), xtick, yObservedAxis() - yBigTickHeight()); // long tick
		helper.labelTick(g, count, xtick, yObservedAxisLabels());
	    } else {
		g.drawLine(xtick, yObservedAxis(), xtick, yObservedAxis() - yWeeTickHeight()); // short tick
	    }
	}

    }

    public void paintTargetAxis(Graphics g) {
	g.setColor(COLOUR_AXES);
	// The target range is recomputed on each paint, so it follows any change in the source
	// velocity.
	setTFRange();
	helper.labelCentre(g, 0, getWidth(), yTargetBanner(), TLabel);
	g.drawLine(scaleTF(minTF), yTargetAxis(), scaleTF(maxTF), yTargetAxis()); // x-axis

	long index = Math.round(Math.floor(minTF / tickSpacing));
	long nth = index % ticksPerMajor;

	// Uses the same phase logic as the observed axis, but ticks hang down from the target axis.
	for (double count = index * tickSpacing; count <= maxTF; count += tickSpacing) {
	    int xtick = scaleTF(count);
	    if (nth++ % ticksPerMajor == 0) { // only nth tick
		g.drawLine(xtick, yTargetAxis(), xtick, yTargetAxis() + yBigTickHeight()); // long tick
		helper.labelTick(g, count, xtick, yTargetAxisLabels());
	    } else {
		g.drawLine(xtick, yTargetAxis(), xtick, yTargetAxis() + yWeeTickHeight()); // short tick
	    }
	}
    }

    @Override
    public void paintComponent(Graphics g) {

	// Paints everything into an offscreen image first and copies it to the screen in one step at
	// the end.
	Image offscreen = createImage(this.getWidth(), getHeight());
	
	Graphics offgraph = offscreen.getGraphics();
	//Draw a transparent section above the observed axis where the transmission line will be drawn.
	offgraph.setColor(new Color(0xFF,0xFF,0xFF,0x00));
	offgraph.fillRect(0,0,this.getWidth(), yClearHeight());
	// The offscreen clip is set to match the on-screen clip before any drawing.
	offgraph.setClip(g.getClip());
	// Order matters: background first, then the transmission curve, then the zoom box, and finally
	// the subclass content on top.
	super.paintComponent(offgraph);
	if (getDrawTransmission()) {
	    // Passes the absolute bounds, so the cached lookup spans every band, not just the visible
	    // window.
	    paintAtmosphericTransmission(offgraph, absoluteMinOF, absoluteMaxOF);
	}
	// draw target zoombox
	if (!isDragging()) {
	    paintZoomBox(offgraph);
	}
	
	corePaintComponent(offgraph);
	offgraph.dispose();
	g.drawImage(offscreen, 0, 0, this);
    }

    public abstract void corePaintComponent(Graphics g);

    /**
     * Shows where a left click would zoom: the same one-third window that mouseReleased would
     * compute. getMousePosition is null when the pointer is outside the panel, and then no box is
     * drawn. One strip is drawn above the observed axis and one below the target axis.
     */
    private void paintZoomBox(Graphics g) {
	// Put up the zoombox that indicates where the zoom will occur.
	Point pt = getMousePosition();
	if (pt != null) {
	    double zoomCenter = unscaleOF((int) pt.getX());
	    double[] newRange = computeRange(zoomCenter, 1.0 / 3.0);
	    g.setColor(palette.getZoomBoxColor());
	    int x1 = scaleOF(newRange[0]);
	    int x2 = scaleOF(newRange[1]);
	    g.fillRect(x1, yObservedAxis() - yBigTickHeight(), x2 - x1, yBigTickHeight());
	    g.fillRect(x1, yTargetAxis(), x2 - x1, yBigTickHeight());
	}
    }

    /**
     * True in the bands above the observed axis or below the target axis; presses elsewhere do not
     * zoom or pan.
     */
    public boolean mouseOnAxes(MouseEvent evt) {
	int y = evt.getY();
	return (y < yObservedAxis() || y > yTargetAxis());
    }

    @Override
    public void mouseWheelMoved(MouseWheelEvent e) {
	// A negative rotation (wheel away from the user) zooms in by 2, and any other rotation zooms
	// out by 2.
	if (e.getWheelRotation() < 0)
	    zoomIn(2);
	else
	    zoomOut(2);
	repaint();

    }

    /**
     * Shifts the view down by a fraction of its width, stopping at the absolute floor. For
     * 100..200 with factor 0.25, adj is 25; with a floor of 90 it is cut to 10, giving 90..190.
     */
    public void panLeft(double factor) {
	double adj = (maxOF - minOF) * factor;
	if (minOF - adj < absoluteMinOF) {
	    adj = minOF - absoluteMinOF;
	}
	setFrequencyRangeNoRound(minOF - adj, maxOF - adj);
    }

    /**
     * Mirror of panLeft: adj is cut so that maxOF+adj does not go past the absolute ceiling.
     */
    public void panRight(double factor) {
	double adj = (maxOF - minOF) * factor;

	if (maxOF + adj > absoluteMaxOF) {
	    adj = absoluteMaxOF - maxOF;
	}
	setFrequencyRangeNoRound(minOF + adj, maxOF + adj);
    }

    /**
     * Centres the view on the frequency, keeping its width, but moves it back inside the bounds if
     * either end would cross them.
     */
    public void panTo(double frequency) {
	double adjustment = frequency - ((maxOF + minOF) / 2.0);
	if (minOF + adjustment < absoluteMinOF) {
	    adjustment = absoluteMinOF - minOF;
	} else if (maxOF + adjustment > absoluteMaxOF) {
	    adjustment = absoluteMaxOF - maxOF;
	}
	setFrequencyRangeNoRound(minOF + adjustment, maxOF + adjustment);
    }

    public void resetFrequencyRange() {
	setMin(absoluteMinOF);
	setMax(absoluteMaxOF);
	// Sends the absolute bounds through the normal path, so the tick spacing, target range and
	// observers are all refreshed.
	setFrequencyRangeNoRound(minOF, maxOF);
    }

    /**
     * Narrows the view around its midpoint: 100..200 with factor 2 has mid 150 and half-width 50,
     * giving 125..175.
     */
    public void zoomIn(double factor) {
	double mid = (minOF + maxOF) / 2;
	double range = mid - minOF;

	setFrequencyRangeNoRound(mid - range / factor, mid + range / factor);
    }

    /**
     * Widens the view around its midpoint and scales tickSpacing by the same factor before the
     * helper recalculates it. For 100..200 with factor 2 the result is 50..250. If both ends
     * overflow, the full range is used with tickSpacing 50. If only one end overflows, that end is
     * pinned and the other is placed one widened half-width away, clamped to the bounds.
     */
    public void zoomOut(double factor) {
	double mid = (minOF + maxOF) / 2;
	double range = mid - minOF;
	double newMin, newMax;
	newMin = mid - range * factor;
	newMax = mid + range * factor;
	if ((newMin < absoluteMinOF) && (newMax > absoluteMaxOF)) {
	    newMin = absoluteMinOF;
	    newMax = absoluteMaxOF;
	    tickSpacing = 50.0;
	} else if (newMin < absoluteMinOF) {
	    newMin = absoluteMinOF;
	    newMax = Math.min((newMin + (range * factor)), absoluteMaxOF);
	    tickSpacing = tickSpacing * factor;
	} else if (newMax > absoluteMaxOF) {
	    newMax = absoluteMaxOF;
	    newMin = Math.max((newMax - (range * factor)), absoluteMinOF);
	    tickSpacing = tickSpacing * factor;
	} else {
	    tickSpacing = tickSpacing * factor;
	}
	setFrequencyRangeNoRound(newMin, newMax);
    }

    // ADDITIONAL UTILITY METHODS

    protected void setInitialFrequencyRange() {
	minOF = 1.0E9;
	maxOF = -1.0;
	for (int i = 0; i < names.length; i++) {
	    ReceiverBand band = ReceiverBand.getReceiverBand(names[i]);
	    minOF = Math.min(minOF, band.getRFMin());
	    maxOF = Math.max(maxOF, band.getRFMax());
	}
	// The absolute bounds are set before setFrequencyRange so its clamping has limits to use.
	absoluteMinOF = minOF;
	absoluteMaxOF = maxOF;
	setFrequencyRange(minOF, maxOF);

	// Rounding can push the ends out to whole ticks, so the absolute bounds are widened to match
	// the rounded view.
	absoluteMinOF = minOF;
	absoluteMaxOF = maxOF;
    }

    protected void setTFRange() {
	// If we have no Model, then we are not fully initialized. Don't
	// call into the model!
	if (model != null) {
	    // Both target bounds come from the observed bounds via the source velocity's reverse
	    // shift, inside convertTF2OF.
	    minTF = convertTF2OF(minOF);
	    maxTF = convertTF2OF(maxOF);
	}
    }

    /**
     * Puts the label to the right of x if it fits within the clip. Otherwise it goes to the left,
     * and if neither fits it is centred on x, since (2x-width)/2 is x-width/2.
     */
    protected void labelLine(Graphics g, int x, int y, String label) {
	FontMetrics fm = g.getFontMetrics();
	Rectangle2D.Float bounds = (Rectangle2D.Float) fm.getStringBounds(label, g);
	Rectangle rect = g.getClipBounds();
	int width = (int) bounds.width;
	if (x + width <= rect.x + rect.width) {
	    g.drawString(label, x, y);
	} else if (rect.x <= x - width) {
	    g.drawString(label, x - width, y);
	} else {
	    x = (x + x - width) / 2;
	    g.drawString(label, x, y);
	}
    }

    /**
     * Labels are spread over rows 1..maxRows and wrap back to row 1. With yHalfHeight 90 and
     * textHeight 15, six rows are used. textHeight must be nonzero here.
     */
    protected void paintKnownLines(Graphics g, double min, double max) {
	int rowThatIsDrawnOn = 1;
	int maxRows = yHalfHeight() / textHeight;

	for (SpectralLine line : linesToDisplay) {
	    paintTargetSpectralLine(g, line.getFrequencyInGHz(), line.getTitle(), palette.getCatalogLinesColor(),
		    rowThatIsDrawnOn);
	    ++rowThatIsDrawnOn;
	    if (rowThatIsDrawnOn > maxRows) {
		rowThatIsDrawnOn = 1;
	    }
	}
    }

    /**
     * A vertical line rises from the target axis, either to the full clear height or to half
     * height, and the label goes at the given row. Null or empty labels are skipped.
     */
    protected void paintTargetSpectralLine(Graphics g, double frequency, String label, Color color, int row,
	    boolean clear) {
	int x = scaleTF(frequency);
	g.setColor(color);
	if (clear) {
	    g.drawLine(x, yTargetAxis(), x, yTargetAxis() - yClearHeight());
	} else {
	    g.drawLine(x, yTargetAxis(), x, yTargetAxis() - yHalfHeight());
	}
	if (!(label == null || label.equals(""))) {

	    labelLine(g, x, targetLabelHeight(row), label);
	}
    }

    protected void paintTargetSpectralLine(Graphics g, double frequency, String label, Color color, int row) {
	paintTargetSpectralLine(g, frequency, label, color, row, false);
    }

    private final double singleContinuumBandwidth = 8.0;

    static final double bandwidth = 2.0;

    /**
     * With frequency 100 the bar spans 96..104 GHz in the target frame.
     */
    protected void paintTargetContinuum(Graphics g, double frequency, String label, Color color, int row) {
	// We draw the single continuum as a rectangle,
	// 8GHz wide, centered on the single continuum frequency.
	// It is drawn under the line that represents the spectral line.
	int xcenter = scaleTF(frequency);
	int xlow = scaleTF(frequency - singleContinuumBandwidth / 2);
	int xhigh = scaleTF(frequency + singleContinuumBandwidth / 2);
	g.setColor(color);
	g.drawLine(xcenter, yTargetAxis(), xcenter, yTargetAxis() - yHalfHeight());

	// The bar sits at the label row, half a text height tall.
	helper.bigH(g, xlow, targetLabelHeight(row), xhigh - xlow, textHeight / 2);

	if (!(label == null || label.equals(""))) {

	    labelLine(g, xcenter, targetLabelHeight(row), label);
	}
    }
    
    /**
     * One bar is drawn per baseband reported by SingleContinuumExpert, plotted on the observed
     * axis scale. If the expert throws IllegalArgumentException, nothing is drawn, and null
     * basebands are skipped.
     */
    protected void paintObservedContinuum(Graphics g, double frequency, String label, Color color, int row) {
    	SingleContinuumExpert expert = new SingleContinuumExpert(Frequency.createFrequencyGHZ(frequency));
    	Range[] basebands;
    	try{
    	    basebands = expert.singleContinuumBasebands(false);
    	}catch(IllegalArgumentException e){ 
		return;
	}
    	int xcenter = scaleOF(frequency);
    	g.setColor(color);
    	
    	int y0 = yTargetAxis();
    	int y1 = yTargetAxis() - yHalfHeight();
    	g.drawLine(xcenter, y0, xcenter, y1);
	for (Range band : basebands) {
	    if (band != null) {
	    	int xlow = scaleOF(((Frequency) band.min()).getContentInGHz());
		int xhigh = scaleOF(((Frequency) band.max()).getContentInGHz());
		// A height of 0 gives a flat bar.
		helper.bigH(g, xlow, targetLabelHeight(row), xhigh - xlow, 0);
	    }
	}
    	if (!(label == null || label.equals(""))) {
    		labelLine(g, xcenter, targetLabelHeight(row), label);
    	}
        }

    /**
     * Draws a rectangle from frequency to frequency+width, both ends clipped to the panel. Its
     * height is height times textHeight, and its top is at the row's label height.
     */
    protected void paintTargetSpectralWindow(Graphics g, double frequency, double width, double height, Color color,
	    int row) {
	double amplitude = textHeight;
	int xl = clipXToVisible(scaleTF(frequency));
	int xh = clipXToVisible(scaleTF(frequency + width));
	int w = xh - xl;
	int zero = targetLabelHeight(row);
	int h = (int) (amplitude * height);
	g.setColor(color);
	g.drawRect(xl, zero, w, h);
	helper.hatch(g, xl, zero, w, h, color, true);
    }

    /**
     * Same as paintTargetSpectralWindow, but mapped through the observed range.
     */
    protected void paintObservedSpectralWindow(Graphics g, double frequency, double width, double height, Color color,
	    int row) {
	double amplitude = textHeight;
	int xl = clipXToVisible(scaleOF(frequency));
	int xh = clipXToVisible(scaleOF(frequency + width));
	int w = xh - xl;
	int zero = targetLabelHeight(row);
	int h = (int) (amplitude * height);
	g.setColor(color);
	g.drawRect(xl, zero, w, h);
	helper.hatch(g, xl, zero, w, h, color, true);
    }

    /**
     * applys doppler shift from target frame to earth to plane wave source <br>
     * TODO: Should really move this to the Frequency class...
     * 
     * @param f
     *            native source frame frequency
     * @param ap
     * @return doppler shifted plane wave source frequency
     */
    private Frequency shiftedFrequency(Frequency f, AbstractTargetParameters ap) {
	Frequency nf;
	try {
	    nf = ap.gettrueSourceVelocity().dopplerShift(f);
	} catch (NullPointerException e) {
	    nf = f.deepCopy();
	}
	return nf;
    }

    /**
     * Appends the source name in parentheses when there is one: "line" with source "src" becomes
     * "line (src)". A null ap or an empty source name leaves the name unchanged.
     */
    private String transitionName(String name, AbstractTargetParameters ap) {
	if (ap == null)
	    return name;
	String src = ap.getSourceName();
	if (src != null) {
	    if (!src.equals("")) {
		name = String.format("%s (%s)", name, src);
	    }
	}
	return name;
    }

    /**
     * Dispatches on the concrete window type; any other subtype draws nothing.
     */
    protected void paint(Graphics g, AbstractScienceSpectralWindow spw, AbstractTargetParameters ap, Color color,
	    int row) {
	if (spw instanceof ScienceSpectralWindow) {
	    paint(g, (ScienceSpectralWindow) spw, ap, color, row);
	} else if (spw instanceof SpectralScan) {
	    paint(g, (SpectralScan) spw, ap, color, row);
	}
    }

    /**
     * Sky frequencies are used as given. Other frequencies are Doppler-shifted with the panel's
     * source velocity to get the observed centre. Everything is drawn one row above the given row.
     */
    protected void paint(Graphics g, ScienceSpectralWindow spw, AbstractTargetParameters ap, Color color, int row) {
	Frequency center = spw.getCenterFrequency();
	double centerGhz = center.getContentInGHz();
	double observedCenterGHz = 0;
	if (spw.getIsSkyFrequency()) {
	    observedCenterGHz = centerGhz;
	} else {
	    observedCenterGHz = getSourceVelocity().dopplerShift(center).getContentInGHz();
	}
	double resGhz;
	double widthGHz;
	widthGHz = spw.getCorrConfigMode().getEffectiveBandwidth().getContentInGHz();
	resGhz = spw.getSpectralResolution().getContentInGHz();
	String transName;
	transName = spw.getTransitionName();
	transName = transitionName(transName, ap);
	if (spw.isSingleContinuum()) {
	    // A single-continuum window is drawn only on the observed scale. Other windows get a line
	    // at the unshifted centre on the target scale and a hatched box on the observed scale,
	    // centred on the shifted centre and as wide as the effective bandwidth.
	    paintObservedContinuum(g, observedCenterGHz, transName, color, row + 1);
	} else {
	    // Red line is centered at rest frequency
	    paintTargetSpectralLine(g, centerGhz, transName, color, row + 1);
	    paintObservedSpectralWindow(g, observedCenterGHz - widthGHz / 2, widthGHz, resGhz, color, row + 1);
	}

    }

    /**
     * A scan draws unlabelled lines at its start and end frequencies and a hatched box between
     * them, all on the target scale.
     */
    protected void paint(Graphics g, SpectralScan scan, AbstractTargetParameters ap, Color color, int row) {
	Frequency start = scan.getStartFrequency();
	Frequency end = scan.getEndFrequency();
	double startghz = start.getContentInGHz();
	double endghz = end.getContentInGHz();
	double res = scan.getSpectralResolution().getContentInGHz();
	paintTargetSpectralLine(g, startghz, null, color, row + 1);
	paintTargetSpectralLine(g, endghz, null, color, row + 1);
	paintTargetSpectralWindow(g, startghz, endghz - startghz, res, color, row + 1);
    }

    // ADDITIONAL CONVERSION METHODS
    protected int scaleOF(double f) {
	return (int) ((f - minOF) / (maxOF - minOF) * getWidth());
    }

    protected int scaleOF(Frequency f) {
	return scaleOF(f.getContentInGHz());
    }

    /**
     * Converts a frequency width on the target scale to a pixel width.
     */
    protected int scaleDeltaF(double f) {
	return (int) (getWidth() * (f / (1.0 * (maxTF - minTF))));
    }

    protected int scaleTF(double f) {
	return (int) ((f - minTF) / (maxTF - minTF) * getWidth());
    }

    protected int scaleTF(Frequency f) {
	return scaleTF(f.getContentInGHz());
    }

    /**
     * Inverse of scaleOF: on the same 100..200 view, pixel 375 maps back to 150.
     */
    protected double unscaleOF(int x) {
	return (x / (1.0 * getWidth())) * (maxOF - minOF) + minOF;
    }

    protected double unscaleTF(int x) {
	return (x / (1.0 * getWidth())) * (maxTF - minTF) + minTF;
    }

    protected abstract int yClearObserved();

    protected abstract int yClearTarget();

    protected abstract int observedLabelHeight(int row);

    /**
     * Opacity 1-exp(-tau) sets the fraction of the clear band's height: tau 0 gives 0 pixels, and
     * large tau approaches the full height.
     */
    private int scaleTau(double tau) {
	double view = 1.0 - Math.exp(-tau);
	int alt = (int) (view * yClearHeight());

	return (int) (view * yClearHeight());
    }

    // Methods for the derived class
    protected int yBigTickHeight() {
	return textHeight;
    }

    protected int yClearHeight() {
	return yClearTarget() - yClearObserved();
    }

    protected int yHalfHeight() {
	return yHalfHeight(true);
    }

    protected int yObservedAxis() {
	// Leaves room for the banner and labels above the axis. With textHeight 14, the short tick is
	// 7 and the axis sits at y=35.
	return 2 * textHeight + yWeeTickHeight();
    }

    protected int yObservedAxisLabels() {
	return yObservedAxis() - yWeeTickHeight();
    }

    protected int yObservedBanner() {
	return textHeight;
    }

    protected int yTargetAxis() {
	// Two text heights above the bottom edge, which leaves room for tick labels and the banner.
	return getHeight() - 2 * textHeight;
    }

    protected int yTargetAxisLabels() {
	return getHeight() - textHeight;
    }

    protected int yTargetBanner() {
	return getHeight();
    }

    protected int yWeeTickHeight() {
	// Half the text height, rounded up: 14 gives 7 and 15 gives 8.
	return (textHeight + 1) / 2;
    }

    protected int yRxBandHeight() {
	// Together with yLOBandHeight this fills two text heights: with textHeight 14, the RX strip is
	// 21 and the LO strip is 7.
	return 3 * textHeight / 2;
    }

    protected int yLOBandHeight() {
	return 2 * textHeight - yRxBandHeight();
    }

    // Utilities
    private SpectralSpecDocument getSpectralSpecDocument(BusinessObject o) {
	if (o == null) {
	    return null;
	}
	SpectralSpecDocument doc;
	try {
	    doc = (SpectralSpecDocument) o;
	} catch (ClassCastException cce) {
	    doc = getSpectralSpecDocument(o.getParent());
	}
	return doc;
    }

    protected abstract SpectralSpecDocument getContext();

    protected abstract Velocity getSourceVelocity();

    /**
     * Values of zero or below are returned unchanged without any shift.
     */
    private double convertOF2TF(double of) {
	double tf = of;
	if (of > 0) {
	    tf = getSourceVelocity().dopplerShift(Frequency.createFrequencyGHZ(of)).getContentInGHz();
	}
	return tf;
    }

    private double convertTF2OF(double tf) {
	double of = tf;
	if (tf > 0) {
	    of = getSourceVelocity().reverseShift(Frequency.createFrequencyGHZ(tf)).getContentInGHz();
	}
	return of;
    }

    private int targetLabelBase() {
	return yTargetAxis();
    }

    /**
     * Row n sits n text heights above the target axis, so higher rows go further up.
     */
    private int targetLabelHeight(int which) {
	return targetLabelBase() - (which * textHeight);
    }

    /**
     * Half the gap between the two axes, plus one text height when spread is true.
     */
    private int yHalfHeight(boolean spread) {
	int ybase = (yTargetAxis() - yObservedAxis()) / 2;
	if (spread) {
	    ybase += textHeight;
	}
	return ybase;
    }

    /**
     * Moves an out-of-bounds window back inside, keeping its width where possible and truncating
     * it if it is wider than the bounds. With bounds 30..950, 20..60 becomes 30..70 and 900..1000
     * becomes 850..950.
     */
    public double[] clipOFRange(double left, double right) {

	if (left < absoluteMinOF) {
	    right += absoluteMinOF - left;
	    if (right > absoluteMaxOF) {
		right = absoluteMaxOF;
	    }

	    left = absoluteMinOF;
	} else if (right > absoluteMaxOF) {
	    left -= (right - absoluteMaxOF);
	    if (left < absoluteMinOF) {
		left = absoluteMinOF;
	    }

	    right = absoluteMaxOF;
	}
	double[] newRange = { left, right };
	return newRange;
    }

    /**
     * Scales the distance from the centre to each edge by factor, so the frequency under the
     * cursor keeps its pixel position. On 100..400 with centre 200 and factor 1/3, the result is
     * 166.7..266.7. A non-positive width, as when the view or the absolute bounds are empty,
     * returns the current view unchanged.
     */
    public double[] computeRange(double center, double factor) {
	double range = Math.min((maxOF - minOF) * factor, absoluteMaxOF - absoluteMinOF);
	if (range <= 0) {
	    // Disable
	    double[] disableZoom = { minOF, maxOF };
	    return disableZoom;
	}
	double left = center - computeRangeLeft(center, factor);
	double right = center + computeRangeRight(center, factor);
	return clipOFRange(left, right);
    }

    private double computeRangeLeft(double center, double factor) {
	return factor * (center - minOF);
    }

    private double computeRangeRight(double center, double factor) {
	return factor * (maxOF - center);
    }

    /**
     * Applies the range exactly as given, with no rounding or clamping, and expects two elements.
     */
    public void setFrequencyRangeAndRepaint(double[] range) {
	setMin(range[0]);
	setMax(range[1]);
	helper.calculateTickSpacing(minOF, maxOF);
	setTFRange();
	notifyObservers();
	repaint();
    }

    // -------------------------------------------------------------------
    // Test if the panel is zoomed.

    @Override
    public boolean isZoomed() {
        // Uses exact equality, so any rounding or panning leaves the panel counted as zoomed.
        if( ( this.getMin() == this.absoluteMinOF ) && (this.getMax() == this.absoluteMaxOF) ){
        	return false;
        }
        return true;
    }
    
    
    // -------------------------------------------------------------------
    // Zoom observers registered through "addObserver" are notified by
    // "notifyObservers" when the frequency range being viewed changes.
    // Each observer's "update" method receives this panel and a boolean
    // indicating whether the panel is zoomed.
    private final Collection<ZoomObserver> zoomObservers = new HashSet<ZoomObserver>();
    /**
     * Pixel x at the last mouse press; it is compared with the release and drag x to tell a click
     * from a drag.
     */
    protected int pressedX;

    @Override
    public void addObserver(ZoomObserver newObserver) {
	zoomObservers.add(newObserver);
    }

    @Override
    public void deleteObserver(ZoomObserver observer) {
	zoomObservers.remove(observer);
    }

    @Override
    public void notifyObservers() {
	boolean zoomed = isZoomed();
	for (final ZoomObserver p : zoomObservers) {
	    p.update(this, zoomed);
	}

    }

    // --------------------------------

    // Mouse event handling:
    // * left-click zooms in
    // * other clicks zoom out
    // * drag allows panning
    // * mouse wheel up & down zooms
    // * cursor appears as a hand

    protected boolean draggingLocally = false;
    /**
     * The view range at press time; dragging is measured against it, not the current view.
     */
    protected double pressedMinOF, pressedMaxOF;

    @Override
    public void mousePressed(MouseEvent evt) {
	pressedX = evt.getX();
	// Clicks and drags act only when the press landed in an axis band.
	draggingLocally = mouseOnAxes(evt);
	pressedMinOF = minOF;
	pressedMaxOF = maxOF;
    }

    @Override
    public void mouseReleased(MouseEvent evt) {
	if (!draggingLocally)
	    return;
	// A release at a different x was a drag, so no zoom happens.
	if (pressedX != evt.getX()) {
	    // not just a click
	    return;
	}
	draggingLocally = false;
	double[] newRange;
	// Button 1 zooms in to a third of the width around the clicked frequency. Any other button
	// widens it threefold, clipped to the bounds.
	if (evt.getButton() == MouseEvent.BUTTON1) {
	    newRange = computeRange(unscaleOF(pressedX), 1.0 / 3.0);
	} else {
	    newRange = computeRange(unscaleOF(pressedX), 3.0);
	}
	if (newRange[1] - newRange[0] < 1.0e-10) {
	    // Range would be too narrow, so disregard.
	    return;
	}
	setFrequencyRangeAndRepaint(newRange);
    }

    Cursor cursor = new Cursor(Cursor.HAND_CURSOR);

    @Override
    public void mouseEntered(MouseEvent evt) {
	setCursor(cursor);
    }

    @Override
    public void mouseExited(MouseEvent evt) {
	// Remove zoombox drawing by triggering a repaint.
	repaint();
    }

    @Override
    public void mouseClicked(MouseEvent evt) {
    }

    @Override
    public void mouseDragged(MouseEvent evt) {
	if (!draggingLocally)
	    return;
	if (pressedX == evt.getX()) {
	    // not just movement
	    return;
	}

	// Moves the press-time range by the pixel offset, so repeated drag events do not add up. On
	// 100..200 across 750 pixels, dragging 75 pixels right gives 90..190; dragging right shows
	// lower frequencies.
	double left = unscaleOF(scaleOF(pressedMinOF) - (evt.getX() - pressedX));
	double right = unscaleOF(scaleOF(pressedMaxOF) - (evt.getX() - pressedX));
	double[] newRange = clipOFRange(left, right);
	setFrequencyRangeAndRepaint(newRange);
    }

    @Override
    public void mouseMoved(MouseEvent evt) {
	// Redraw zoombox by triggering a repaint.
	repaint();
    }

    /**
     * Limits pixels to -1..width, so parts drawn off the edge stay just outside the panel.
     */
    protected int clipXToVisible(int x) {
	if (x < -1) {
	    x = -1;
	} else if (x > getWidth()) {
	    x = getWidth();
	}
	return x;
    }

    protected void paintBand(Graphics g, ReceiverBand band, Color color, boolean fullRx) {
	int xRFMin = scaleOF(band.getRFMin());
	int xRFMax = scaleOF(band.getRFMax());
	// Bands lying wholly outside the view are skipped.
	if (xRFMax > 0 && xRFMin < getWidth()) {
	    // Draw!
	} else {
	    return;
	}
	int xLOMin = scaleOF(band.getLOMin());
	int xLOMax = scaleOF(band.getLOMax());
	// The midpoint is taken before clipping, so the name stays centred on the whole band even when
	// part of it is off screen.
	int xMid = (xRFMin + xRFMax) / 2; // where to write the band name

	// First: clip to visible range
	xRFMin = clipXToVisible(xRFMin);
	xLOMin = clipXToVisible(xLOMin);
	xLOMax = clipXToVisible(xLOMax);
	xRFMax = clipXToVisible(xRFMax);

	g.setColor(color);
	// The RF rectangle sits just under the observed axis, with the LO rectangle directly below it.
	g.drawRect(xRFMin, yObservedAxis(), xRFMax - xRFMin, yRxBandHeight());
	g.drawRect(xLOMin, yObservedAxis() + yRxBandHeight(), xLOMax - xLOMin, yLOBandHeight());

	// Just use the part of the band name after the last underscore
	String name = band.getName();
	// A name such as "A_B_07" is shortened to "07".
	int index = name.lastIndexOf('_');
	if (index >= 0) {
	    name = name.substring(index + 1);
	}
	hatch(g, xRFMin, yObservedAxis(), xRFMax - xRFMin, yRxBandHeight(), name, xMid, color, fullRx);
	hatch(g, xLOMin, yObservedAxis() + yRxBandHeight(), xLOMax - xLOMin, yLOBandHeight(), null, -1, color, fullRx);
    }

    /**
     * Draws the band twice, first with fullRx true and then with false, using the same colour.
     */
    protected void paintBand(Graphics g, ReceiverBand band, Color color) {
	paintBand(g, band, color, true);
	paintBand(g, band, color, false);
    }

    /**
     * The name is drawn in the bold hatch font, centred on xMid one text height below y0, and the
     * previous font is restored afterwards.
     */
    private void hatch(Graphics g, int x0, int y0, int w, int h, String bandName, int xMid, Color color,
	    boolean fullRx) {
	helper.hatch(g, x0, y0, w, h, color, fullRx);
	if (bandName != null) {
	    Font oldFont = g.getFont();
	    g.setFont(hatchFont);
	    g.setColor(COLOUR_BANDLABEL);

	    FontMetrics fm = g.getFontMetrics();
	    Rectangle2D.Float bounds = (Rectangle2D.Float) fm.getStringBounds(bandName, g);

	    g.drawString(bandName, (int) (xMid - bounds.width / 2), (int) (y0 + bounds.height));
	    g.setFont(oldFont);
	}
    }

    protected boolean isDragging() {
	return dragging;
    }

    protected void setDragging(boolean dragging) {
	this.dragging = dragging;
    }

    /**
     * Fills the full height between the two axes for the sideband's span.
     */
    protected void paintSideBand(Graphics g, alma.obsprep.bo.schedblock.Range sb, Color sideBandColor) {
	g.setColor(sideBandColor);
	int x1 = scaleOF(sb.min());
	int x2 = scaleOF(sb.max());
	g.fillRect(x1, yObservedAxis(), x2 - x1, yTargetAxis() - yObservedAxis());

    }

    /**
     * Mirror of paintTargetSpectralLine: the line hangs down from the observed axis, and the label
     * is placed with the subclass's observedLabelHeight.
     */
    protected void paintObservedSpectralLine(Graphics g, double frequency, String label, Color color, int row,
	    boolean clear) {
	int x = scaleOF(frequency);
	g.setColor(color);
	if (clear) {
	    g.drawLine(x, yObservedAxis(), x, yObservedAxis() + yClearHeight());
	} else {
	    g.drawLine(x, yObservedAxis(), x, yObservedAxis() + yHalfHeight());
	}
	if (!(label == null || label.equals(""))) {
	    labelLine(g, x, observedLabelHeight(row), label);
	}

    }

}
