/*
 * Opens the viewer in a real frame before each test and disposes of it after, collecting
 * file-loaded events in loads. Files are written by ImageViewerHarness and loaded through load,
 * which runs setFilename on its own thread and answers the warning dialogs it raises. shows then
 * searches the component tree for the text that the name and status fields display.
 */
package alma.obsprep.guiutil.jsky.navigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import alma.valuetypes.Angle;
import alma.valuetypes.Latitude;
import alma.valuetypes.Longitude;
import alma.valuetypes.SkyCoordinates;
import jsky.image.graphics.ImageFigureGroup;

/**
 * The viewer widget in a window (under Xvfb): loading FITS files with and without a WCS, a
 * 64-bit FITS file and a PNG, and moving a figure group onto a sky position.
 */
public class AlmaNavigatorImageDisplayTest {

    /**
     * The folder and the files written into it are removed after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<ChangeEvent> loads = new ArrayList<ChangeEvent>();
    private AlmaNavigatorImageDisplayControl control;
    private AlmaNavigatorImageDisplay display;
    private JFrame frame;

    @Before
    public void openViewer() throws Exception {
        // The widgets are built and shown on the event thread, and invokeAndWait makes sure they
        // exist before the test starts.
        SwingUtilities.invokeAndWait(() -> {
            control = new AlmaNavigatorImageDisplayControl(5, true);
            display = control.getImageDisplay();
            display.addImageFileLoadedListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    loads.add(e);
                }
            });
            frame = new JFrame();
            frame.add(new AlmaNavigatorImageDisplayPanel(control));
            frame.setSize(500, 500);
            frame.setVisible(true);
        });
    }

    @After
    public void close() throws Exception {
        SwingUtilities.invokeAndWait(() -> frame.dispose());
    }

    /** Whether a text field on the screen shows a text that matches the pattern. */
    private static boolean shows(Container c, String regex) {
        for (Component child : c.getComponents()) {
            // && binds tighter than ||, so a match counts only on a showing text field with a
            // width. Any container, text fields included, is also searched below it.
            if (child instanceof JTextField && ((JTextField) child).getText().matches(regex)
                    && child.isShowing() && child.getWidth() > 0
                    || child instanceof Container && shows((Container) child, regex)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the file as setFilename does, off the event thread, and closes the warning dialogs it
     * shows meanwhile.
     * @return the messages of the dialogs
     */
    private List<String> load(final String path) throws Exception {
        // setFilename may raise modal warnings. Running it on its own thread lets this loop close
        // them from the event thread.
        Thread loader = new Thread(() -> display.setFilename(path));
        loader.start();
        final List<String> messages = new ArrayList<String>();
        while (loader.isAlive()) {
            SwingUtilities.invokeAndWait(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        // The dialog's first content component is expected to be the option pane
                        // whose message is read.
                        JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                        messages.add(String.valueOf(pane.getMessage()));
                        // Setting the value answers the dialog as a click on OK would, so
                        // setFilename can go on.
                        pane.setValue(JOptionPane.OK_OPTION);
                    }
                }
            });
            // Waits at most 50 ms, then scans for dialogs again until the loader ends.
            loader.join(50);
        }
        return messages;
    }

    @Test
    public void showsFitsImageWithWcsAndMovesFigureOntoSkyPosition() throws Exception {
        final String path = ImageViewerHarness.writeFits(folder.newFile("m31.fits"), 16, true).getPath();
        // A good file raises no dialog.
        assertEquals(List.of(), load(path));
        assertEquals(path, display.getFilename());
        assertTrue(display.isImageLoaded() && display.isWcsSet());
        assertEquals(1, loads.size());
        assertSame(display, loads.get(0).getSource());
        // matches compares the whole text, so the path is quoted to match literally and in full.
        assertTrue(shows(control, Pattern.quote(path)));

        // the compact status panel follows the mouse: the image centre is M 31
        SwingUtilities.invokeAndWait(() -> display.dispatchEvent(new MouseEvent(display, MouseEvent.MOUSE_MOVED,
                0, 0, display.getWidth() / 2, display.getHeight() / 2, 0, false)));
        // 10.684708 degrees over 15 is 0.7123139 hours, that is 00h 42m 44.33s. 41.26875 degrees
        // is +41 degrees 16 minutes 07.5 seconds, so the pattern allows 07 or 08 seconds.
        assertTrue(shows(control, "00:42:44\\.\\d\\d \\+41:16:0[78]\\.\\d J2000"));

        ImageFigureGroup group = new ImageFigureGroup();
        group.add(new Rectangle2D.Double(90, 40, 20, 20));
        SkyCoordinates m31 = SkyCoordinates.createSkyCoordinates();
        m31.setLongitude(Longitude.createLongitude(10.684708, Angle.UNIT_DEG));
        m31.setLatitude(Latitude.createLatitude(41.26875, Angle.UNIT_DEG));
        // These are the coordinates the mouse found at the centre. So the group's centre, at (100,
        // 50) before the move, must land on the display centre.
        display.translateFigureTo(group, m31);
        assertEquals(display.getWidth() / 2.0, group.getBounds().getCenterX(), 1e-6);
        assertEquals(display.getHeight() / 2.0, group.getBounds().getCenterY(), 1e-6);

        SwingUtilities.invokeAndWait(() -> display.eraseImage());
        assertNull(display.getFilename());
        assertFalse(display.isImageLoaded() || display.isWcsSet());
        // loadImageFile returns the path, sets the WCS again and fires the second load event.
        assertEquals(path, display.loadImageFile(path));
        assertTrue(display.isWcsSet());
        assertEquals(2, loads.size());
    }

    /** Files the editor cannot use are refused with a warning; listeners and the name field keep still. */
    @Test
    public void refusesFilesWithoutWcsOr64BitPixels() throws Exception {
        final String good = ImageViewerHarness.writeFits(folder.newFile("good.fits"), 16, true).getPath();
        String noWcs = ImageViewerHarness.writeFits(folder.newFile("nowcs.fits"), 16, false).getPath();
        String float64 = ImageViewerHarness.writeFits(folder.newFile("float64.fits"), -64, true).getPath();
        File png = folder.newFile("image.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // The good file is loaded first, so each refusal can be checked against a file already
        // shown.
        load(good);

        String[][] cases = {
            {float64, "64bit floating point image is not supported."},
            {noWcs, "This file is not available in the spatial visual editor : " + noWcs},
            {png.getPath(), "This file is not available in the spatial visual editor : " + png.getPath()}};
        for (final String[] c : cases) {
            // Each refused file raises exactly one warning with the listed text, and the file path
            // is the failure message.
            assertEquals(c[0], List.of(c[1]), load(c[0]));
            assertNull(display.getFilename());
            assertFalse(display.isImageLoaded() || display.isWcsSet());
            assertEquals(1, loads.size());
            // The name field still shows the good file while the display reports no file, and no
            // further load event fires.
            assertTrue(shows(control, Pattern.quote(good)));
        }
    }
}
