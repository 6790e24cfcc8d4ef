/*
 * Starts the whole tool through the controller's static start and checks that the main window,
 * tool tips, tab placement, repository URL and menus follow the preferences file, or the built-in
 * defaults when no file exists. Each test first points the preferences at a fresh file and the
 * base URL at a local address through system properties, so start reads only what the test wrote.
 * Window work runs on the Swing event thread through the support helper, and the window made by
 * start is disposed after every test.
 */
package alma.obsprep.ot.gui.toplevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.obstooluserprefs.ObsToolUserPrefs;
import alma.obsprep.obstooluserprefs.types.TabPlacementType;

import java.awt.Rectangle;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.ToolTipManager;

import org.junit.After;
import org.junit.Test;

/** The program start, with and without a preferences file. */
public class ObservingToolControllerTest {

    /**
     * JUnit makes a new instance per test, so this is null until start returns in that test.
     */
    private ObservingToolController controller;

    @After
    public void closeWindow() throws Exception {
        // Skipped when a test failed before start returned, so that failure is not hidden by a
        // NullPointerException here.
        if (controller != null) {
            OtTestSupport.onEdt(() -> {
                controller.getGui().dispose();
                return null;
            });
        }
    }

    @Test
    public void startFollowsThePreferencesFile() throws Exception {
        // Only sets the system properties and clears the cached preferences; the file itself is
        // written below, before start reads it.
        File file = OtTestSupport.freshPreferencesFile();
        ObsToolUserPrefs prefs = new ObsToolUserPrefs();
        prefs.setFrameX(10);
        prefs.setFrameY(20);
        prefs.setFrameWidth(1000);
        prefs.setFrameHeight(700);
        // Stored in seconds: start turns it into the tool-tip manager's milliseconds, so 8 is
        // checked as 8000.
        prefs.setTooltipDismissDelay(8);
        prefs.setTabPlacement(TabPlacementType.BOTTOM);
        UserPreferences.write(prefs, file);

        controller = ObservingToolController.start();
        ObservingToolGui gui = ObservingToolController.getOTGui();
        assertNotNull(gui);
        // start registers the controller as the static instance that getMyInstance and getOTGui
        // return.
        assertSame(controller, ObservingToolController.getMyInstance());
        assertEquals(new Rectangle(10, 20, 1000, 700), OtTestSupport.onEdt(gui::getBounds));
        assertEquals(8000, ToolTipManager.sharedInstance().getDismissDelay());
        assertNotNull(controller.heap().getProjectRepository());
        assertSame(controller.heap().getUserAuthenticator(), controller.getUserAuthenticator());
        // The repository URL comes from the base-URL property set by freshPreferencesFile, not
        // from the preferences file.
        assertEquals("http://127.0.0.1:1", controller.heap().getProjectRepository().getUrl());

        // The tab placement shows only in an open project, so an empty new project is opened on
        // the event thread to reach its tree panels.
        ObservingToolGuiProjectCompartment pc = OtTestSupport.onEdt(
                () -> gui.openObsProject(ObsProject.createObsProject(), null, false));
        assertEquals(JTabbedPane.BOTTOM, pc.getProjectTreePanels().getTabPlacement());

        // Gathers the actions behind every item of every menu and submenu, so each
        // application-wide action, including each new-project mode, must be reachable from the
        // menu bar.
        Set<Action> inMenus = new HashSet<Action>();
        for (int i = 0; i < gui.getJMenuBar().getMenuCount(); i++) {
            collect(gui.getJMenuBar().getMenu(i), inMenus);
        }
        ObservingToolGui.ApplicationWideActions a = gui.getApplicationWideActions();
        for (Action action : new Action[] {a.newProject, a.newProposal, a.open, a.openWithFinder, a.openLibrary,
                a.openStandardLibrary, a.save, a.saveAs, a.preferences, a.about, a.exit, a.showXml}) {
            assertTrue(action.getValue(Action.NAME) + " in a menu", inMenus.contains(action));
        }
        for (Action mode : a.newProjectModes) {
            assertTrue(inMenus.contains(mode));
        }
    }

    /**
     * Recursion is tested first because a JMenu is itself a JMenuItem; getItem returns null for
     * entries that are not menu items, such as separators, and those are skipped.
     */
    private static void collect(JMenu menu, Set<Action> actions) {
        for (int i = 0; i < menu.getItemCount(); i++) {
            JMenuItem item = menu.getItem(i);
            if (item instanceof JMenu) {
                collect((JMenu) item, actions);
            } else if (item != null) {
                actions.add(item.getAction());
            }
        }
    }

    @Test
    public void withoutPreferencesTheDefaultsApplyAndTheFileIsWrittenOnExit() throws Exception {
        // Nothing is written, so the file is absent when start reads it and the defaults apply: a
        // frame at 100,100 of 1000 by 700, a 4000 ms tool-tip delay and a 12-point label font.
        File file = OtTestSupport.freshPreferencesFile();
        controller = ObservingToolController.start();
        ObservingToolGui gui = controller.getGui();
        assertEquals(new Rectangle(100, 100, 1000, 700), OtTestSupport.onEdt(gui::getBounds));
        assertEquals(4000, ToolTipManager.sharedInstance().getDismissDelay());
        assertEquals(12, javax.swing.UIManager.getFont("Label.font").getSize());
        // Quitting on the event thread saves the preferences, so the file then exists and carries
        // the default frame width of 1000.
        OtTestSupport.onEdt(() -> {
            gui.quit();
            return null;
        });
        assertTrue(file.isFile());
        assertEquals(1000, UserPreferences.read(file).getFrameWidth());
    }
}
