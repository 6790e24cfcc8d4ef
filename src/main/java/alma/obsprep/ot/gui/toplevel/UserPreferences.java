package alma.obsprep.ot.gui.toplevel;

import alma.hla.runtime.obsprep.util.Log;
import alma.obsprep.obstooluserprefs.FrameBounds;
import alma.obsprep.obstooluserprefs.ObsToolUserPrefs;
import alma.obsprep.obstooluserprefs.PreferencesLocation;
import alma.obsprep.obstooluserprefs.types.BLCorrelatorType;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * The user preferences of the tool, read once from the preferences file and written back to it.
 * The file is named by the setting <code>alma.obsprep.ot.preferences</code>, by default
 * <code>~/.obsprep/ObsToolUserPrefs.xml</code>; without a file the defaults apply.
 */
public class UserPreferences {

    public static final String FILE_PROPERTY = "alma.obsprep.ot.preferences";

    private static ObsToolUserPrefs prefs;

    public static File getFile() {
        String path = System.getProperty(FILE_PROPERTY);
        return path != null ? new File(path)
                : new File(new File(System.getProperty("user.home"), ".obsprep"), "ObsToolUserPrefs.xml");
    }

    /** The preferences, read on first use. */
    public static synchronized ObsToolUserPrefs get() {
        if (prefs == null) {
            prefs = read(getFile());
        }
        return prefs;
    }

    /** Replaces the preferences (e.g. to read them again from another file). */
    public static synchronized void set(ObsToolUserPrefs preferences) {
        prefs = preferences;
    }

    /**
     * Reads a preferences file; without the file, or when it cannot be read, the defaults apply
     * (and the reason is logged).
     */
    public static ObsToolUserPrefs read(File file) {
        if (file.isFile()) {
            try (Reader in = new FileReader(file)) {
                return ObsToolUserPrefs.unmarshalObsToolUserPrefs(in);
            } catch (IOException | MarshalException | ValidationException | IllegalArgumentException e) {
                Log.logger(UserPreferences.class).warning("Cannot read the preferences " + file + ": " + e.getMessage());
            }
        }
        return new ObsToolUserPrefs();
    }

    /** Writes the preferences to the preferences file. */
    public static synchronized void save() throws IOException {
        write(get(), getFile());
    }

    /**
     * Writes preferences to a file, first giving every required field a value, so that the file
     * reads back with validation on.
     */
    public static void write(ObsToolUserPrefs p, File file) throws IOException {
        complete(p, file);
        File dir = file.getAbsoluteFile().getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot make the directory " + dir);
        }
        try (Writer out = new FileWriter(file)) {
            p.marshal(out);
        } catch (MarshalException | ValidationException e) {
            throw new IOException("Cannot write the preferences " + file + ": " + e.getMessage(), e);
        }
    }

    private static void complete(ObsToolUserPrefs p, File file) {
        p.setFontSize(p.getFontSize());
        p.setDebugMenuVisible(p.getDebugMenuVisible());
        p.setAdvancedUser(p.getAdvancedUser());
        p.setProjectLibraryVisible(p.getProjectLibraryVisible());
        p.setOusWriteProtection(p.getOusWriteProtection());
        p.setShowsAllWorkbookPagesAsSummary(p.getShowsAllWorkbookPagesAsSummary());
        p.setTooltipDismissDelay(p.getTooltipDismissDelay());
        p.setFrameX(p.getFrameX());
        p.setFrameY(p.getFrameY());
        p.setFrameWidth(p.getFrameWidth());
        p.setFrameHeight(p.getFrameHeight());
        p.setFieldInsert(p.getFieldInsert());
        p.setUserAuthenticationEnabled(p.getUserAuthenticationEnabled());
        if (p.getBLCorrelator() == null) {
            p.setBLCorrelator(BLCorrelatorType.BL);
        }
        if (p.getUserAuthenticationUsername() == null) {
            p.setUserAuthenticationUsername("");
        }
        if (p.getProjectDirectory() == null) {
            p.setProjectDirectory(System.getProperty("user.home"));
        }
        p.setPreferencesLocation(new PreferencesLocation(file.getPath()));
        if (p.getFrameBounds() == null) {
            p.setFrameBounds(new FrameBounds());
        }
    }
}
