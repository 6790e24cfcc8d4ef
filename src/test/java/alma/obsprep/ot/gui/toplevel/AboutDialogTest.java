/*
 * Builds the About dialog with cycle, release and patch texts, then checks its tabs and the
 * version pane. Components are found through PreferencesDialogTest's search helpers, and the
 * dialog is disposed at the end.
 */
package alma.obsprep.ot.gui.toplevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JTabbedPane;
import javax.swing.JTextPane;

import org.junit.Test;

/** The About box has six tabs and shows the version texts it was given. */
public class AboutDialogTest {

    @Test
    public void sixTabsAndTheVersionTexts() throws Exception {
        AboutDialog about = OtTestSupport.onEdt(() -> new AboutDialog("Cycle 0", "R8.0.1", "p1"));
        JTabbedPane tabs = PreferencesDialogTest.find(about, JTabbedPane.class);
        assertEquals(6, tabs.getTabCount());
        // The second tab is selected on opening; only the titles of the other five tabs are
        // checked.
        assertEquals(1, tabs.getSelectedIndex());
        assertEquals(AboutDialog.AboutTabs.ABOUT_ALMA.value(), tabs.getTitleAt(0));
        assertEquals(AboutDialog.AboutTabs.ACKNOWLEDGEMENTS.value(), tabs.getTitleAt(2));
        assertEquals(AboutDialog.AboutTabs.CREDITS.value(), tabs.getTitleAt(3));
        assertEquals(AboutDialog.AboutTabs.LICENSE.value(), tabs.getTitleAt(4));
        assertEquals(AboutDialog.AboutTabs.VERSION.value(), tabs.getTitleAt(5));
        // The sixth text pane in component order holds the version tab's content.
        JTextPane version = PreferencesDialogTest.all(about, JTextPane.class)[5];
        String text = version.getDocument().getText(0, version.getDocument().getLength());
        // The plain document text joins the three constructor arguments into one line, while
        // getText returns the markup, which names the logo image.
        assertTrue(text, text.contains("User Cycle 0 build R8.0.1 patch p1"));
        assertTrue(version.getText().contains("ot_logo_135x100.jpg"));
        about.dispose();
    }
}
