/*
 * Reads a complete preferences XML document into the generated preferences object, writes it back
 * and reads it again, and checks that a missing required field and an unknown enumeration value
 * are rejected with MarshalException. It also checks the tool's saver, which fills in what a bare
 * object lacks and records where it wrote, and its reader, which falls back to defaults for a
 * broken or absent file.
 */
package alma.obsprep.ot.gui.toplevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import alma.obsprep.obstooluserprefs.ObsToolUserPrefs;
import alma.obsprep.obstooluserprefs.types.TabPlacementType;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;

import org.exolab.castor.xml.MarshalException;
import org.junit.Test;

/** The preferences document read and written, and its error paths. */
public class UserPreferencesTest {

    /**
     * Sets every field, including the empty preferencesLocation and frameBounds elements; the
     * nested name elements of dialogSettings and favoriteDirectory sit in no namespace, unlike the
     * rest.
     */
    private static final String DOC = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<ObsToolUserPrefs xmlns=\"Alma/ObsPrep/ObsToolUserPrefs\"><fontSize>14</fontSize>"
            + "<debugMenuVisible>false</debugMenuVisible><advancedUser>true</advancedUser><perspective>1</perspective>"
            + "<lookAndFeel>Metal</lookAndFeel><projectLibraryVisible>true</projectLibraryVisible>"
            + "<ousWriteProtection>false</ousWriteProtection><showsAllWorkbookPagesAsSummary>true</showsAllWorkbookPagesAsSummary>"
            + "<tooltipDismissDelay>8</tooltipDismissDelay><colorForeground>ff000000</colorForeground>"
            + "<colorClipboard>ffff00ff</colorClipboard><colorError>ffff0000</colorError><colorPhase1>ff8ae234</colorPhase1>"
            + "<colorPhase2>ff96b9e1</colorPhase2><colorRestFrequency>ff6699ff</colorRestFrequency>"
            + "<colorCentreFrequency>ffff0000</colorCentreFrequency><colorCatalogueLines>ff00ff00</colorCatalogueLines>"
            + "<colorSidebands>ffffc800</colorSidebands><colorUnconfiguredSidebands>c8c8af00</colorUnconfiguredSidebands>"
            + "<colorWarning>ffffc800</colorWarning><colorZoomBox>ff40805f</colorZoomBox><colorBaseband>ff00b200</colorBaseband>"
            + "<colorSpectralWindow>ff0000b2</colorSpectralWindow><colorAveragingRegion>ffc0c0c0</colorAveragingRegion>"
            + "<colorSuppressed>ff808080</colorSuppressed><colorTransmission>ff666666</colorTransmission>"
            + "<frameX>10</frameX><frameY>20</frameY><frameWidth>1000</frameWidth><frameHeight>700</frameHeight>"
            + "<acsManagerHost>acsmanager.example</acsManagerHost><webSubmissionHost>https://submission.example</webSubmissionHost>"
            + "<userAuthenticationUsername>jdoe</userAuthenticationUsername><tabPlacement>TOP</tabPlacement>"
            + "<telescope>ESALMA</telescope><bLCorrelator>BL</bLCorrelator>"
            + "<dialogSettings><name xmlns=\"\">Import.SaveCurrentProject</name></dialogSettings>"
            + "<fieldInsert>false</fieldInsert><defaultEditorType>Forms</defaultEditorType>"
            + "<projectDirectory>/home/jdoe/projects</projectDirectory>"
            + "<favoriteDirectory><name xmlns=\"\">/home/jdoe/shared</name></favoriteDirectory>"
            + "<userAuthenticationEnabled>false</userAuthenticationEnabled><preferencesLocation/><frameBounds/>"
            + "</ObsToolUserPrefs>";

    @Test
    public void documentReadsAndWritesBack() throws Exception {
        // Reading, writing and reading again must give the same values, so a field lost on writing
        // fails the second check.
        ObsToolUserPrefs prefs = ObsToolUserPrefs.unmarshalObsToolUserPrefs(new StringReader(DOC));
        check(prefs);
        StringWriter out = new StringWriter();
        prefs.marshal(out);
        check(ObsToolUserPrefs.unmarshalObsToolUserPrefs(new StringReader(out.toString())));
    }

    /**
     * Covers a number, a boolean, an enumeration, repeated elements with a nested name, a plain
     * string and overall validity.
     */
    private static void check(ObsToolUserPrefs prefs) {
        assertEquals(14, prefs.getFontSize());
        assertTrue(prefs.getAdvancedUser());
        assertTrue(prefs.getTabPlacement() == TabPlacementType.TOP);
        assertEquals(1, prefs.getDialogSettingsCount());
        assertEquals("Import.SaveCurrentProject", prefs.getDialogSettings(0).getName());
        assertEquals("/home/jdoe/projects", prefs.getProjectDirectory());
        assertEquals("/home/jdoe/shared", prefs.getFavoriteDirectory(0).getName());
        assertTrue(prefs.isValid());
    }

    @Test
    public void errorPaths() throws Exception {
        try {
            // Dropping the element leaves a required field unset, which Castor reports by both its
            // field name and its XML name.
            ObsToolUserPrefs.unmarshalObsToolUserPrefs(new StringReader(DOC.replace("<fontSize>14</fontSize>", "")));
            fail("fontSize is required");
        } catch (MarshalException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("'_fontSize' (whose xml name is 'fontSize') is a required field"));
        }
        try {
            ObsToolUserPrefs.unmarshalObsToolUserPrefs(new StringReader(DOC.replace(">TOP<", ">LEFT<")));
            fail("LEFT is no tab placement");
        } catch (MarshalException e) {
            // the IllegalArgumentException of TabPlacementType.valueOf, wrapped
            assertTrue(e.getMessage(), e.getMessage().contains("IllegalArgumentException: 'LEFT' is not a valid TabPlacementType"));
        }
        StringWriter raw = new StringWriter();
        // A bare object still marshals, but the output cannot be read back because its required
        // fields are empty.
        new ObsToolUserPrefs().marshal(raw);
        try {
            ObsToolUserPrefs.unmarshalObsToolUserPrefs(new StringReader(raw.toString()));
            fail("a fresh object lacks required fields");
        } catch (MarshalException e) {
            // expected (the saver fills them in, below)
        }
    }

    @Test
    public void saverWritesFreshPreferencesThatReadBackAndBadFilesGiveDefaults() throws Exception {
        // The sub directory does not exist yet, so the write must create it before the file.
        File file = new File(Files.createTempDirectory("otprefs").toFile(), "sub/prefs.xml");
        ObsToolUserPrefs prefs = new ObsToolUserPrefs();
        prefs.setFontSize(16);
        // Only the font size is set; the saver fills the other required fields and stores the
        // file's path as the preferences location, which the read below checks.
        UserPreferences.write(prefs, file);
        ObsToolUserPrefs read = ObsToolUserPrefs.unmarshalObsToolUserPrefs(new java.io.FileReader(file));
        assertEquals(16, read.getFontSize());
        assertEquals(file.getPath(), read.getPreferencesLocation().getName());
        assertTrue(read.isValid());

        // A truncated document and a missing file both read as defaults, shown by the default font
        // size of 12, rather than throwing.
        Files.write(file.toPath(), "<ObsToolUserPrefs".getBytes());
        assertEquals(12, UserPreferences.read(file).getFontSize());
        assertEquals(12, UserPreferences.read(new File(file.getParentFile(), "none.xml")).getFontSize());
    }
}
