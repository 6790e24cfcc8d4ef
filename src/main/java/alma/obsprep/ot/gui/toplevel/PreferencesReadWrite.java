package alma.obsprep.ot.gui.toplevel;

import alma.obsprep.obstooluserprefs.ObsToolUserPrefs;

/** A part of the preferences dialog: it shows stored preferences and stores the edited ones. */
public interface PreferencesReadWrite {

    void readPreferences(ObsToolUserPrefs prefs);

    void writePreferences(ObsToolUserPrefs prefs);
}
