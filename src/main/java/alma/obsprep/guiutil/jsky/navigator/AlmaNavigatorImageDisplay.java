package alma.obsprep.guiutil.jsky.navigator;

import alma.hla.runtime.obsprep.util.Log;
import alma.obsprep.guiutil.jsky.InvalidFormatFileException;
import alma.obsprep.guiutil.jsky.image.graphics.AlmaDivaImageGraphics;
import alma.obsprep.util.GUIUtilities;
import alma.valuetypes.SkyCoordinates;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Iterator;

import javax.media.jai.JAI;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jsky.coords.CoordinateConverter;
import jsky.graphics.CanvasGraphics;
import jsky.image.fits.codec.FITSImage;
import jsky.image.graphics.ImageFigureGroup;
import jsky.navigator.NavigatorImageDisplay;
import jsky.navigator.NavigatorPane;

/**
 * An ALMA version of the NavigatorImageDisplay JSky class
 *
 */
public class AlmaNavigatorImageDisplay extends NavigatorImageDisplay {
	
	/**
	 * While null, loading a file updates no panel.
	 */
	private AlmaNavigatorImageDisplayPanel imagePanel = null;

	// control flags
	private boolean imageLoaded = false;

	//current popup image displayed
	private String filename = null;

	// if exists, the Panel is poised to take action on the Display changing it's Image Set
	// via the iteration in setFileName().
	private ArrayList<ChangeListener> imageSetListenerList = new ArrayList<ChangeListener>();

	/**
	 * Listeners are notified only after a successful load. A null path or a failed load returns
	 * before notification.
	 */
	public void addImageFileLoadedListener(ChangeListener listener) {
		imageSetListenerList.add(listener);
	}

	public void setImageDisplayPanel(AlmaNavigatorImageDisplayPanel imagePanel) {
		this.imagePanel = imagePanel;
	}
	
	// uses the ALMA navigator and registers this display with it
	protected void makeNavigatorFrame() {
		// The display registers itself with the navigator. The cast assumes the manager creates an
		// AlmaNavigator.
		super.setNavigator(AlmaNavigatorManager.create());
		((AlmaNavigator)getNavigator()).setImageDisplay(this);
	}

	// we need to override this so we can assign NavigatorPane to be the canvas
	@Override
	protected CanvasGraphics makeCanvasGraphics() {
		// The superclass result is discarded. The returned graphics draw on a new NavigatorPane
		// installed as the canvas pane.
		super.makeCanvasGraphics();
		AlmaDivaImageGraphics graphicsPane = new AlmaDivaImageGraphics(this);
		NavigatorPane canvasPane = new NavigatorPane();
		setCanvasPane(canvasPane);
		graphicsPane.setGraphicsPane(canvasPane);
		return graphicsPane;
	}

	// =====================================================
	//   Load an image by giving it's 'filename'
	// =====================================================

	/*
	 * Sets the name of the FITS or JPEG file to display.
	 * We override it so to be able to check that the image is correctly loaded
	 * before displaying the panel containing it.  That way we can make sure it is
	 * consistent.
	 */
	@Override
	public void setFilename(String path) {
		// The public entry point always recentres the image.
		setFilename(path, true);
	}

	/**
	 * FITS is tried first, then anything JAI "fileload" can read. Returns true only if an image
	 * loaded and has a WCS. Throws only for a rejected BITPIX when the JAI fallback also fails.
	 */
	private boolean loadFile(String path) throws InvalidFormatFileException {
		String exceptionMessage = null;
		 try {
			// check if it is a valid fits
			FITSImage image = new FITSImage(path);

			int bitpix = image.getHeader().getIntValue("BITPIX");
			// In FITS, BITPIX -64 means 64-bit floating point pixels. The exception below is
			// caught locally, so the JAI fallback is still tried before the message is raised.
			if ( bitpix == -64) {
				// if bitpix == -64, we know that we have to reject the file
				exceptionMessage = "64bit floating point image is not supported.";
				throw new RuntimeException();
			}

			super.setFilename(path);
			initFITSImage(image);
			setImage(image);

		} catch (Exception exc) {

			try {
				setImage(JAI.create("fileload", path));
			} catch (Exception imgexc) {

				// Both readers failed, so the display is blanked before reporting.
				blankImage(0, 0);
				
				// and now,  since the image is null, we check here
				// if the exception is just eventually because of a
				// 64bit floating point bitpix fits image
				if ( exceptionMessage != null)
					throw new InvalidFormatFileException(exceptionMessage);
					
				return false;
			}

		}

		// An image without world coordinates is cleared and treated as a failure.
		if (getWCS() == null) {
			clear();
			return false;
		}

		return true;
	}

	public void setFilename(String path, boolean doUpdate) {

		// A null path resets state without updating the panel or notifying listeners.
		if ( path == null ) {
			filename = null;
			setImageLoaded(false);
			return;
		}

		boolean success = false;
		String exceptionMsg = null;
		
		// check if it is a valid fits
		try {
			success = loadFile(path);
		} catch (InvalidFormatFileException exc) {
			// just catch the exception
			success = false;
			exceptionMsg = exc.getMessage();
		}

		// On failure the user gets a warning dialog, and the filename is reset so getFilename
		// reports no image.
		if ( success == false ) {	
			
			// in case there is no exceptionMessage, don't know what to display...
			if ( exceptionMsg == null)
				exceptionMsg ="This file is not available in the spatial visual editor : " + path;	
			GUIUtilities.warning(null, exceptionMsg);
			Log.logger(this).warning(exceptionMsg);

			setImageLoaded(false);
			filename = null;
			return;
		} else {
			filename = path;
			
			if (!super.getFilename().equals(filename)) {
				// when coming from navigator, the filename is already set at this point,
				// so don't set it again, or you reload the image from the disk
				super.setFilename(path);
			}
			setImageLoaded(true);
		}

		if (imagePanel != null) {
			// Passing false keeps the current view centre; loadImageFile uses this.
			if(doUpdate == true)
				imagePanel.defaultCenter();

			imagePanel.finishImageSet();
		}

		// now inform all listeners
		ChangeEvent changeEvent = new ChangeEvent(this);
		// Listeners run after the panel has finished its update.
		for (Iterator<ChangeListener> ii = imageSetListenerList.iterator(); ii.hasNext(); )
		{
			ChangeListener element = ii.next();
			element.stateChanged(changeEvent);
		}
	}
	
	protected void updateTitle() {
		// do nothing here...
	}

	/*
	 * Returns the file name of this image display, or null. 
	 */
	@Override
	public String getFilename() {
		// Returns this class's own field, not the superclass's. It is null after a failed load, a
		// null path or eraseImage.
		return filename;
	}



	// =====================================================
	//   Niche utilities to manage the objects in this panel, esp. after erase()
	// =====================================================
	
	public void setImageLoaded(boolean imageLoaded) {
		this.imageLoaded = imageLoaded;
	}

	public boolean isImageLoaded() {
		return imageLoaded;
	}

/**
 *  returns true if there is a coordinate converter
 *  with WCS and an image is loaded, false otherwise.
 *  This is used to determine whether we can
 *  call methods on this object which require
 *  ra/dec to be set.
 *
 * @return  set is true
 */

	public boolean isWcsSet() {
		CoordinateConverter coords = getCoordinateConverter();
		boolean result = false;
		if ((coords != null) && (coords.isWCS())) {
			result = true;
		}
		// A WCS alone is not enough: after clear() this is false whatever the converter holds.
		result = result && isImageLoaded();
		return result;
	}
	
	/**
	 * load the image into memory.  Returns the fully qualified filename
	 * of the image loaded, or a null if failed.
	 * @param filename
	 * @return
	 */
	public String loadImageFile(String filename) {
		
		// The filename must not be null. Asking again for the current file returns at once without
		// reading it.
		if(filename.equals(this.filename)) {
			return filename;
		}
		
		try {

			setImage(new FITSImage(filename));
			
		} catch (Exception exc) {
			try {
				setImage(JAI.create("fileload", filename));
			} catch (Exception exc1) {
				Log.logger(this).warning(exc.getMessage());
				return null;
			}
		}

		initWCS();
		getImageProcessor().update();
		
		setImageLoaded(true);
		// With false the view is not recentred. This call records the filename and notifies
		// listeners.
		setFilename(filename, false);
		return filename;
	}
	
	/**
	 * Clears the display and marks the image as not loaded.
	 */
	@Override
	public void clear() {
		super.clear();
		setImageLoaded(false);
	}

	public void eraseImage() {
		// clear() runs first; setFilename(null) then resets the stored name and the loaded flag.
		clear();
		// clear the image filename as well,
		// as we don't want to confuse the user by confirming
		// a file is loaded when, in fact, is just a blank
		// image.
		setFilename(null);
	}

	/**
	 * translate a figure to a given SkyCoordinate.
	 */
	public void translateFigureTo(ImageFigureGroup fg, SkyCoordinates target_coord) {
		
		Point2D.Double pt = new Point2D.Double();
		// ask for SkyCoordinate in J2000
		pt.setLocation(target_coord.getAbsoluteSkyPointInJ2000Deg());
		
		// The point is converted in place to screen coordinates.
		try {
			// convert to screen coordinate
			getCoordinateConverter().worldToScreenCoords(pt, false);
		} catch (RuntimeException exc) {
			// silently failed if there is a heavy issue
			// which prevents convertion
			return;
		}
		// Moves the group's bounding-box centre onto the target. For example, a centre at (100,50)
		// and a target at (130,40) shift the group by (30,-10).
		fg.translate( pt.getX() - fg.getBounds().getCenterX(),
				pt.getY() - fg.getBounds().getCenterY());  
	}
	
}
