package alma.obsprep.obstooluserprefs;

import alma.obsprep.obstooluserprefs.types.BLCorrelatorType;
import alma.obsprep.obstooluserprefs.types.DefaultEditorTypeType;
import alma.obsprep.obstooluserprefs.types.TabPlacementType;
import alma.obsprep.obstooluserprefs.types.TelescopeType;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Castor XML binding for the tool's user preferences. Primitive settings carry a separate _has_
 * flag, because an int or boolean cannot be null and a stored default looks the same as an
 * explicit value. Object settings use null for "unset" instead. The two repeated elements are kept
 * in ordered lists.
 */
public class ObsToolUserPrefs implements java.io.Serializable {
		
		//--------------------------/
		//- Class/Member Variables -/
		//--------------------------/

    /**
     * Current font size for GUI.
     */
    private int _fontSize = 12;

    /**
     * keeps track of state for field: _fontSize
     */
    private boolean _has_fontSize;

    /**
     * Is the debug menu visible?
     */
    private boolean _debugMenuVisible = false;

    /**
     * keeps track of state for field: _debugMenuVisible
     */
    private boolean _has_debugMenuVisible;

    /**
     * Should ObsToolJ be in advanced user mode?
     */
    private boolean _advancedUser = false;

    /**
     * keeps track of state for field: _advancedUser
     */
    private boolean _has_advancedUser;

    /**
     * Current perspective for SE display mode.
     */
    private java.lang.String _perspective = "1";

    /**
     * Current GUI look and feel.
     */
    private java.lang.String _lookAndFeel = "Metal";

    /**
     * Is the Project Library visible?
     */
    private boolean _projectLibraryVisible = false;

    /**
     * keeps track of state for field: _projectLibraryVisible
     */
    private boolean _has_projectLibraryVisible;

    /**
     * Set to true to make all OUSes read only, the default is
     * false.
     */
    private boolean _ousWriteProtection = false;

    /**
     * keeps track of state for field: _ousWriteProtection
     */
    private boolean _has_ousWriteProtection;

    /**
     * Should workbook pages be displayed as a summary?
     */
    private boolean _showsAllWorkbookPagesAsSummary = true;

    /**
     * keeps track of state for field: _showsAllWorkbookPagesAsSummary
     */
    private boolean _has_showsAllWorkbookPagesAsSummary;

    /**
     * Tooltip dismiss delay time in seconds.
     */
    private int _tooltipDismissDelay = 4;

    /**
     * keeps track of state for field: _tooltipDismissDelay
     */
    private boolean _has_tooltipDismissDelay;

    /**
     * RGB(A) color for foreground.
     */
    private java.lang.String _colorForeground = "ff000000";

    /**
     * RGB(A) color for clipboard.
     */
    private java.lang.String _colorClipboard = "ffff00ff";

    /**
     * RGB(A) color for error.
     */
    private java.lang.String _colorError = "ffff0000";

    /**
     * RGB(A) color for Phase 1 Observing Band.
     */
    private java.lang.String _colorPhase1 = "ff8ae234";

    /**
     * RGB(A) color for Phase 2 Observing Band.
     */
    private java.lang.String _colorPhase2 = "ff96b9e1";

    /**
     * RGB(A) color for rest frequency of spectral window in TP
     * display.
     */
    private java.lang.String _colorRestFrequency = "ff6699ff";

    /**
     * RGB(A) color for centre frequency of spectral window in TP
     * display.
     */
    private java.lang.String _colorCentreFrequency = "ffff0000";

    /**
     * RGB(A) color for catalogue lines in TP display.
     */
    private java.lang.String _colorCatalogueLines = "ff00ff00";

    /**
     * RGB(A) color for sidebands in TP display.
     */
    private java.lang.String _colorSidebands = "ffffc800";

    /**
     * RGB(A) color for unconfigured sidebands in TP display.
     */
    private java.lang.String _colorUnconfiguredSidebands = "c8c8af00";

    /**
     * RGB(A) color for warning value in TP display.
     */
    private java.lang.String _colorWarning = "ffffc800";

    /**
     * RGB(A) color for zoom box in TP display.
     */
    private java.lang.String _colorZoomBox = "ff40805f";

    /**
     * RGB(A) color for baseband in TP display.
     */
    private java.lang.String _colorBaseband = "ff00b200";

    /**
     * RGB(A) color for spectral window in TP display.
     */
    private java.lang.String _colorSpectralWindow = "ff0000b2";

    /**
     * RGB(A) color for averaging region in TP display.
     */
    private java.lang.String _colorAveragingRegion = "ffc0c0c0";

    /**
     * RGB(A) color for suppressed in TP display.
     */
    private java.lang.String _colorSuppressed = "ff808080";

    /**
     * RGB(A) color for transmission in TP display.
     */
    private java.lang.String _colorTransmission = "ff666666";

    /**
     * Main frame position X.
     */
    private int _frameX = 100;

    /**
     * keeps track of state for field: _frameX
     */
    private boolean _has_frameX;

    /**
     * Main frame position Y.
     */
    private int _frameY = 100;

    /**
     * keeps track of state for field: _frameY
     */
    private boolean _has_frameY;

    /**
     * Main frame width.
     */
    private int _frameWidth = 1000;

    /**
     * keeps track of state for field: _frameWidth
     */
    private boolean _has_frameWidth;

    /**
     * Main frame height.
     */
    private int _frameHeight = 700;

    /**
     * keeps track of state for field: _frameHeight
     */
    private boolean _has_frameHeight;

    /**
     * Host on which the xml2ousstatus service runs.
     */
    private java.lang.String _acsManagerHost = "acsmanager.example";

    /**
     * The URL of the web service on which the OUS status XML will
     * be submitted by &quot;Request L1 Approval....&quot;
     */
    private java.lang.String _webSubmissionHost = "https://submission.example";

    /**
     * The users name, used to store and retrieve user
     * authentication information locally.
     */
    private java.lang.String _userAuthenticationUsername;

    /**
     * Placement of tabs.
     */
    private TabPlacementType _tabPlacement = TabPlacementType.valueOf("TOP");

    /**
     * Telescope type.
     */
    private TelescopeType _telescope = TelescopeType.valueOf("ESALMA");

    /**
     * Baseline correlator type.
     */
    private BLCorrelatorType _bLCorrelator;

    /**
     * Sizes of dialogs
     */
    private java.util.ArrayList _dialogSettingsList;

    /**
     * If true, the clipboard contents will be inserted in the next
     * field that the user selects.
     */
    private boolean _fieldInsert = false;

    /**
     * keeps track of state for field: _fieldInsert
     */
    private boolean _has_fieldInsert;

    /**
     * Default editor.
     */
    private DefaultEditorTypeType _defaultEditorType = DefaultEditorTypeType.valueOf("Forms");

    /**
     * Directory where projects are stored/saved (or imported from).
     */
    private java.lang.String _projectDirectory;

    /**
     * Root directories of project library and import directory.
     */
    private java.util.ArrayList _favoriteDirectoryList;

    /**
     * If enabled, user is asked for password for OUS submission on
     * disk.
     */
    private boolean _userAuthenticationEnabled = false;

    /**
     * keeps track of state for field: _userAuthenticationEnabled
     */
    private boolean _has_userAuthenticationEnabled;

    /**
     * Preferences location.
     */
    private PreferencesLocation _preferencesLocation;

    /**
     * Bounds of all frames, even the GUI main frame.
     */
    private FrameBounds _frameBounds;


      //----------------/
     //- Constructors -/
    //----------------/

    public ObsToolUserPrefs() 
    {
        // The defaults are assigned through the setters. None of the flag-tracked primitives is
        // set here, so every hasX() is false on a new object while its getter already returns the
        // default: font size 12, frame at 100,100 sized 1000x700, tooltip delay 4. Fields with no
        // default stay null until set: _bLCorrelator, _userAuthenticationUsername,
        // _projectDirectory, _preferencesLocation and _frameBounds.
        setPerspective("1");
        setLookAndFeel("Metal");
        setColorForeground("ff000000");
        setColorClipboard("ffff00ff");
        setColorError("ffff0000");
        setColorPhase1("ff8ae234");
        setColorPhase2("ff96b9e1");
        setColorRestFrequency("ff6699ff");
        setColorCentreFrequency("ffff0000");
        setColorCatalogueLines("ff00ff00");
        setColorSidebands("ffffc800");
        setColorUnconfiguredSidebands("c8c8af00");
        setColorWarning("ffffc800");
        setColorZoomBox("ff40805f");
        setColorBaseband("ff00b200");
        setColorSpectralWindow("ff0000b2");
        setColorAveragingRegion("ffc0c0c0");
        setColorSuppressed("ff808080");
        setColorTransmission("ff666666");
        setAcsManagerHost("acsmanager.example");
        setWebSubmissionHost("https://submission.example");
        setTabPlacement(TabPlacementType.valueOf("TOP"));
        setTelescope(TelescopeType.valueOf("ESALMA"));
        // Both lists are created once and never reassigned. The collection methods can therefore
        // rely on them being non-null, and the array setters refill these same list instances.
        this._dialogSettingsList = new java.util.ArrayList();
        setDefaultEditorType(DefaultEditorTypeType.valueOf("Forms"));
        this._favoriteDirectoryList = new java.util.ArrayList();
    }



      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vDialogSettings
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addDialogSettings(final DialogSettings vDialogSettings)
        throws java.lang.IndexOutOfBoundsException
    {
        // Appends at the end. Duplicates and null are accepted, since the list does no checking.
        this._dialogSettingsList.add(vDialogSettings);
    }

    /**
     * 
     * 
     * @param index
     * @param vDialogSettings
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addDialogSettings(
            final int index,
            final DialogSettings vDialogSettings)
        throws java.lang.IndexOutOfBoundsException
    {
        // The index is an insert position from 0 to size inclusive. With three entries, index 3
        // appends and index 4 makes ArrayList throw IndexOutOfBoundsException. Entries at or after
        // the index shift up by one.
        this._dialogSettingsList.add(index, vDialogSettings);
    }

    /**
     * 
     * 
     * @param vFavoriteDirectory
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addFavoriteDirectory(final FavoriteDirectory vFavoriteDirectory)
        throws java.lang.IndexOutOfBoundsException
    {
        // Appends at the end. The same directory can be added more than once, and null is
        // accepted.
        this._favoriteDirectoryList.add(vFavoriteDirectory);
    }

    /**
     * 
     * 
     * @param index
     * @param vFavoriteDirectory
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addFavoriteDirectory(
            final int index,
            final FavoriteDirectory vFavoriteDirectory)
        throws java.lang.IndexOutOfBoundsException
    {
        // This inserts rather than replaces. Valid positions run from 0 to size. With two entries,
        // index 2 appends, index 0 puts the new directory first, and index 3 throws.
        this._favoriteDirectoryList.add(index, vFavoriteDirectory);
    }

    /**
     * Empties the list in place. The same list instance stays, so earlier snapshot arrays are
     * unaffected.
     */
    public void clearDialogSettings()
    {
        this._dialogSettingsList.clear();
    }

    /**
     * Empties the list in place. Snapshot arrays already handed out keep their elements.
     */
    public void clearFavoriteDirectory()
    {
        this._favoriteDirectoryList.clear();
    }

    /**
     * Only the flag is cleared. _advancedUser keeps its last value, so getAdvancedUser() still
     * returns it. Code that must tell "unset" apart from false has to ask hasAdvancedUser() first.
     */
    public void deleteAdvancedUser()
    {
        this._has_advancedUser= false;
    }

    /**
     * Clears the flag but not the value. The getter still returns the last value set.
     */
    public void deleteDebugMenuVisible()
    {
        this._has_debugMenuVisible= false;
    }

    /**
     * Clears the flag but not the value. The getter still returns the last value set.
     */
    public void deleteFieldInsert()
    {
        this._has_fieldInsert= false;
    }

    /**
     * Only the flag is cleared. getFontSize() keeps returning the last value, or 12 if it was
     * never set.
     */
    public void deleteFontSize()
    {
        this._has_fontSize= false;
    }

    /**
     * Only the flag is cleared. getFrameHeight() still returns the last value, or 700 if never
     * set.
     */
    public void deleteFrameHeight()
    {
        this._has_frameHeight= false;
    }

    /**
     * Only the flag is cleared. getFrameWidth() still returns the last value, or 1000 if never
     * set.
     */
    public void deleteFrameWidth()
    {
        this._has_frameWidth= false;
    }

    /**
     * Only the flag is cleared. getFrameX() still returns the last value, or 100 if never set.
     */
    public void deleteFrameX()
    {
        this._has_frameX= false;
    }

    /**
     * Only the flag is cleared. getFrameY() still returns the last value, or 100 if never set.
     */
    public void deleteFrameY()
    {
        this._has_frameY= false;
    }

    /**
     * Clears the flag but not the value. A previous true stays readable through the getter.
     */
    public void deleteOusWriteProtection()
    {
        this._has_ousWriteProtection= false;
    }

    /**
     * Clears the flag but not the value. The getter still returns the last value set.
     */
    public void deleteProjectLibraryVisible()
    {
        this._has_projectLibraryVisible= false;
    }

    /**
     * Only the flag is cleared. The getter keeps returning the last value, true by default.
     */
    public void deleteShowsAllWorkbookPagesAsSummary()
    {
        this._has_showsAllWorkbookPagesAsSummary= false;
    }

    /**
     * Only the flag is cleared. The stored delay, 4 by default, is still returned by the getter.
     */
    public void deleteTooltipDismissDelay()
    {
        this._has_tooltipDismissDelay= false;
    }

    /**
     * Clears the flag but not the value. A previous true stays readable through the getter.
     */
    public void deleteUserAuthenticationEnabled()
    {
        this._has_userAuthenticationEnabled= false;
    }

    /**
     * Method enumerateDialogSettings.
     * 
     * @return an Enumeration over all
     * DialogSettings elements
     */
    public java.util.Enumeration enumerateDialogSettings()
    {
        // This wraps the live list iterator, not a copy. If dialog settings are added or removed
        // while the enumeration is in use, the next element fetch throws
        // ConcurrentModificationException, because ArrayList iterators are fail-fast. Use
        // getDialogSettings() to walk a snapshot.
        return new org.exolab.castor.util.IteratorEnumeration(
            this._dialogSettingsList.iterator());
    }

    /**
     * Method enumerateFavoriteDirectory.
     * 
     * @return an Enumeration over all
     * FavoriteDirectory elements
     */
    public java.util.Enumeration enumerateFavoriteDirectory()
    {
        // This wraps the live list iterator, so the list must not be changed structurally while
        // enumerating, or the next fetch throws ConcurrentModificationException.
        // getFavoriteDirectory() gives a snapshot instead.
        return new org.exolab.castor.util.IteratorEnumeration(
            this._favoriteDirectoryList.iterator());
    }

    /**
     * Returns the value of field 'acsManagerHost'. The field
     * 'acsManagerHost' has the following description: Host on
     * which the xml2ousstatus service runs.
     * 
     * @return the value of field 'acsManagerHost'.
     */
    public java.lang.String getAcsManagerHost()
    {
        return this._acsManagerHost;
    }

    /**
     * Returns the value of field 'advancedUser'. The field
     * 'advancedUser' has the following description: Should
     * ObsToolJ be in advanced user mode?
     * 
     * @return the value of field 'advancedUser'.
     */
    public boolean getAdvancedUser()
    {
        return this._advancedUser;
    }

    /**
     * Returns the value of field 'BLCorrelator'. The field
     * 'BLCorrelator' has the following description: Baseline
     * correlator type.
     * 
     * @return the value of field 'BLCorrelator'.
     */
    public BLCorrelatorType getBLCorrelator()
    {
        // Returns null until setBLCorrelator() is called, since there is no default.
        return this._bLCorrelator;
    }

    /**
     * Returns the value of field 'colorAveragingRegion'. The field
     * 'colorAveragingRegion' has the following description: RGB(A)
     * color for averaging region in TP display.
     * 
     * @return the value of field 'colorAveragingRegion'.
     */
    public java.lang.String getColorAveragingRegion()
    {
        return this._colorAveragingRegion;
    }

    /**
     * Returns the value of field 'colorBaseband'. The field
     * 'colorBaseband' has the following description: RGB(A) color
     * for baseband in TP display.
     * 
     * @return the value of field 'colorBaseband'.
     */
    public java.lang.String getColorBaseband()
    {
        return this._colorBaseband;
    }

    /**
     * Returns the value of field 'colorCatalogueLines'. The field
     * 'colorCatalogueLines' has the following description: RGB(A)
     * color for catalogue lines in TP display.
     * 
     * @return the value of field 'colorCatalogueLines'.
     */
    public java.lang.String getColorCatalogueLines()
    {
        return this._colorCatalogueLines;
    }

    /**
     * Returns the value of field 'colorCentreFrequency'. The field
     * 'colorCentreFrequency' has the following description: RGB(A)
     * color for centre frequency of spectral window in TP display.
     * 
     * @return the value of field 'colorCentreFrequency'.
     */
    public java.lang.String getColorCentreFrequency()
    {
        return this._colorCentreFrequency;
    }

    /**
     * Returns the value of field 'colorClipboard'. The field
     * 'colorClipboard' has the following description: RGB(A) color
     * for clipboard.
     * 
     * @return the value of field 'colorClipboard'.
     */
    public java.lang.String getColorClipboard()
    {
        return this._colorClipboard;
    }

    /**
     * Returns the value of field 'colorError'. The field
     * 'colorError' has the following description: RGB(A) color for
     * error.
     * 
     * @return the value of field 'colorError'.
     */
    public java.lang.String getColorError()
    {
        return this._colorError;
    }

    /**
     * Returns the value of field 'colorForeground'. The field
     * 'colorForeground' has the following description: RGB(A)
     * color for foreground.
     * 
     * @return the value of field 'colorForeground'.
     */
    public java.lang.String getColorForeground()
    {
        return this._colorForeground;
    }

    /**
     * Returns the value of field 'colorPhase1'. The field
     * 'colorPhase1' has the following description: RGB(A) color
     * for Phase 1 Observing Band.
     * 
     * @return the value of field 'colorPhase1'.
     */
    public java.lang.String getColorPhase1()
    {
        return this._colorPhase1;
    }

    /**
     * Returns the value of field 'colorPhase2'. The field
     * 'colorPhase2' has the following description: RGB(A) color
     * for Phase 2 Observing Band.
     * 
     * @return the value of field 'colorPhase2'.
     */
    public java.lang.String getColorPhase2()
    {
        return this._colorPhase2;
    }

    /**
     * Returns the value of field 'colorRestFrequency'. The field
     * 'colorRestFrequency' has the following description: RGB(A)
     * color for rest frequency of spectral window in TP display.
     * 
     * @return the value of field 'colorRestFrequency'.
     */
    public java.lang.String getColorRestFrequency()
    {
        return this._colorRestFrequency;
    }

    /**
     * Returns the value of field 'colorSidebands'. The field
     * 'colorSidebands' has the following description: RGB(A) color
     * for sidebands in TP display.
     * 
     * @return the value of field 'colorSidebands'.
     */
    public java.lang.String getColorSidebands()
    {
        return this._colorSidebands;
    }

    /**
     * Returns the value of field 'colorSpectralWindow'. The field
     * 'colorSpectralWindow' has the following description: RGB(A)
     * color for spectral window in TP display.
     * 
     * @return the value of field 'colorSpectralWindow'.
     */
    public java.lang.String getColorSpectralWindow()
    {
        return this._colorSpectralWindow;
    }

    /**
     * Returns the value of field 'colorSuppressed'. The field
     * 'colorSuppressed' has the following description: RGB(A)
     * color for suppressed in TP display.
     * 
     * @return the value of field 'colorSuppressed'.
     */
    public java.lang.String getColorSuppressed()
    {
        return this._colorSuppressed;
    }

    /**
     * Returns the value of field 'colorTransmission'. The field
     * 'colorTransmission' has the following description: RGB(A)
     * color for transmission in TP display.
     * 
     * @return the value of field 'colorTransmission'.
     */
    public java.lang.String getColorTransmission()
    {
        return this._colorTransmission;
    }

    /**
     * Returns the value of field
     * 'colorUnconfiguredSidebands'. The field
     * 'colorUnconfiguredSidebands' has the following description:
     * RGB(A) color for unconfigured sidebands in TP display.
     * 
     * @return the value of field 'colorUnconfiguredSidebands'.
     */
    public java.lang.String getColorUnconfiguredSidebands()
    {
        return this._colorUnconfiguredSidebands;
    }

    /**
     * Returns the value of field 'colorWarning'. The field
     * 'colorWarning' has the following description: RGB(A) color
     * for warning value in TP display.
     * 
     * @return the value of field 'colorWarning'.
     */
    public java.lang.String getColorWarning()
    {
        return this._colorWarning;
    }

    /**
     * Returns the value of field 'colorZoomBox'. The field
     * 'colorZoomBox' has the following description: RGB(A) color
     * for zoom box in TP display.
     * 
     * @return the value of field 'colorZoomBox'.
     */
    public java.lang.String getColorZoomBox()
    {
        return this._colorZoomBox;
    }

    /**
     * Returns the value of field 'debugMenuVisible'. The field
     * 'debugMenuVisible' has the following description: Is the
     * debug menu visible?
     * 
     * @return the value of field 'debugMenuVisible'.
     */
    public boolean getDebugMenuVisible()
    {
        return this._debugMenuVisible;
    }

    /**
     * Returns the value of field 'defaultEditorType'. The field
     * 'defaultEditorType' has the following description: Default
     * editor.
     * 
     * @return the value of field 'defaultEditorType'.
     */
    public DefaultEditorTypeType getDefaultEditorType()
    {
        return this._defaultEditorType;
    }

    /**
     * 
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the DialogSettings at the given index
     */
    public DialogSettings getDialogSettings(final int index)
        throws java.lang.IndexOutOfBoundsException
    {
        // check bounds for index
        if (index < 0 || index > this._dialogSettingsList.size()) {
            throw new IndexOutOfBoundsException();
        }

        return (DialogSettings) _dialogSettingsList.get(index);
    }

    /**
     * Method getDialogSettings.Returns the contents of the
     * collection in an array.
     * 
     * @return this collection as an Array
     */
    public DialogSettings[] getDialogSettings()
    {
        // A new array is built on every call. Changing the array does not change the list, but the
        // DialogSettings objects are shared. An empty list gives a zero-length array, never null.
        int size = this._dialogSettingsList.size();
        DialogSettings[] mArray = new DialogSettings[size];

        for (int index = 0; index < size; index++) {
            mArray[index] = (DialogSettings) _dialogSettingsList.get(index);
        }
        return mArray;
    }

    /**
     * Method getDialogSettingsCount.
     * 
     * @return the size of this collection
     */
    public int getDialogSettingsCount()
    {
        return this._dialogSettingsList.size();
    }

    /**
     * 
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the FavoriteDirectory at the given index
     */
    public FavoriteDirectory getFavoriteDirectory(final int index)
        throws java.lang.IndexOutOfBoundsException
    {
        // check bounds for index
        if (index < 0 || index > this._favoriteDirectoryList.size()) {
            throw new IndexOutOfBoundsException();
        }

        return (FavoriteDirectory) _favoriteDirectoryList.get(index);
    }

    /**
     * Method getFavoriteDirectory.Returns the contents of the
     * collection in an array.
     * 
     * @return this collection as an Array
     */
    public FavoriteDirectory[] getFavoriteDirectory()
    {
        // A new array is built on every call. Writes to it do not reach the list, but the
        // FavoriteDirectory objects are shared. An empty list gives a zero-length array.
        int size = this._favoriteDirectoryList.size();
        FavoriteDirectory[] mArray = new FavoriteDirectory[size];

        for (int index = 0; index < size; index++) {
            mArray[index] = (FavoriteDirectory) _favoriteDirectoryList.get(index);
        }
        return mArray;
    }

    /**
     * Method getFavoriteDirectoryCount.
     * 
     * @return the size of this collection
     */
    public int getFavoriteDirectoryCount()
    {
        return this._favoriteDirectoryList.size();
    }

    /**
     * Returns the value of field 'fieldInsert'. The field
     * 'fieldInsert' has the following description: If true, the
     * clipboard contents will be inserted in the next field that
     * the user selects.
     * 
     * @return the value of field 'fieldInsert'.
     */
    public boolean getFieldInsert()
    {
        return this._fieldInsert;
    }

    /**
     * Returns the value of field 'fontSize'. The field 'fontSize'
     * has the following description: Current font size for GUI.
     * 
     * @return the value of field 'fontSize'.
     */
    public int getFontSize()
    {
        return this._fontSize;
    }

    /**
     * Returns the value of field 'frameBounds'. The field
     * 'frameBounds' has the following description: Bounds of all
     * frames, even the GUI main frame.
     * 
     * @return the value of field 'frameBounds'.
     */
    public FrameBounds getFrameBounds()
    {
        // Returns null until a FrameBounds object is set.
        return this._frameBounds;
    }

    /**
     * Returns the value of field 'frameHeight'. The field
     * 'frameHeight' has the following description: Main frame
     * height.
     * 
     * @return the value of field 'frameHeight'.
     */
    public int getFrameHeight()
    {
        return this._frameHeight;
    }

    /**
     * Returns the value of field 'frameWidth'. The field
     * 'frameWidth' has the following description: Main frame
     * width.
     * 
     * @return the value of field 'frameWidth'.
     */
    public int getFrameWidth()
    {
        return this._frameWidth;
    }

    /**
     * Returns the value of field 'frameX'. The field 'frameX' has
     * the following description: Main frame position X.
     * 
     * @return the value of field 'frameX'.
     */
    public int getFrameX()
    {
        return this._frameX;
    }

    /**
     * Returns the value of field 'frameY'. The field 'frameY' has
     * the following description: Main frame position Y.
     * 
     * @return the value of field 'frameY'.
     */
    public int getFrameY()
    {
        return this._frameY;
    }

    /**
     * Returns the value of field 'lookAndFeel'. The field
     * 'lookAndFeel' has the following description: Current GUI look
     * and feel.
     * 
     * @return the value of field 'lookAndFeel'.
     */
    public java.lang.String getLookAndFeel()
    {
        return this._lookAndFeel;
    }

    /**
     * Returns the value of field 'ousWriteProtection'. The field
     * 'ousWriteProtection' has the following description: Set to
     * true to make all OUSes read only, the default is false.
     * 
     * @return the value of field 'ousWriteProtection'.
     */
    public boolean getOusWriteProtection()
    {
        return this._ousWriteProtection;
    }

    /**
     * Returns the value of field 'perspective'. The field
     * 'perspective' has the following description: Current
     * perspective for SE display mode.
     * 
     * @return the value of field 'perspective'.
     */
    public java.lang.String getPerspective()
    {
        return this._perspective;
    }

    /**
     * Returns the value of field 'preferencesLocation'. The field
     * 'preferencesLocation' has the following description:
     * Preferences location.
     * 
     * @return the value of field 'preferencesLocation'.
     */
    public PreferencesLocation getPreferencesLocation()
    {
        // Returns null until a PreferencesLocation is set.
        return this._preferencesLocation;
    }

    /**
     * Returns the value of field 'projectDirectory'. The field
     * 'projectDirectory' has the following description: Directory
     * where projects are stored/saved (or imported from).
     * 
     * @return the value of field 'projectDirectory'.
     */
    public java.lang.String getProjectDirectory()
    {
        // Returns null until a project directory is set.
        return this._projectDirectory;
    }

    /**
     * Returns the value of field 'projectLibraryVisible'. The
     * field 'projectLibraryVisible' has the following description:
     * Is the Project Library visible?
     * 
     * @return the value of field 'projectLibraryVisible'.
     */
    public boolean getProjectLibraryVisible()
    {
        return this._projectLibraryVisible;
    }

    /**
     * Returns the value of field 'showsAllWorkbookPagesAsSummary'.
     * The field 'showsAllWorkbookPagesAsSummary' has the following
     * description: Should workbook pages be displayed as a summary?
     * 
     * @return the value of field 'showsAllWorkbookPagesAsSummary'.
     */
    public boolean getShowsAllWorkbookPagesAsSummary()
    {
        return this._showsAllWorkbookPagesAsSummary;
    }

    /**
     * Returns the value of field 'tabPlacement'. The field
     * 'tabPlacement' has the following description: Placement of
     * tabs.
     * 
     * @return the value of field 'tabPlacement'.
     */
    public TabPlacementType getTabPlacement()
    {
        return this._tabPlacement;
    }

    /**
     * Returns the value of field 'telescope'. The field 'telescope'
     * has the following description: Telescope type.
     * 
     * @return the value of field 'telescope'.
     */
    public TelescopeType getTelescope()
    {
        return this._telescope;
    }

    /**
     * Returns the value of field 'tooltipDismissDelay'. The field
     * 'tooltipDismissDelay' has the following description: Tooltip
     * dismiss delay time in seconds.
     * 
     * @return the value of field 'tooltipDismissDelay'.
     */
    public int getTooltipDismissDelay()
    {
        return this._tooltipDismissDelay;
    }

    /**
     * Returns the value of field 'userAuthenticationEnabled'. The
     * field 'userAuthenticationEnabled' has the following
     * description: If enabled, user is asked for password for OUS
     * submission on disk.
     * 
     * @return the value of field 'userAuthenticationEnabled'.
     */
    public boolean getUserAuthenticationEnabled()
    {
        return this._userAuthenticationEnabled;
    }

    /**
     * Returns the value of field 'userAuthenticationUsername'. The
     * field 'userAuthenticationUsername' has the following
     * description: The users name, used to store and retrieve user
     * authentication information locally.
     * 
     * @return the value of field 'userAuthenticationUsername'.
     */
    public java.lang.String getUserAuthenticationUsername()
    {
        // Returns null until a user name is set.
        return this._userAuthenticationUsername;
    }

    /**
     * Returns the value of field 'webSubmissionHost'. The field
     * 'webSubmissionHost' has the following description: The URL of
     * the web service on which the OUS status XML will be submitted
     * by &quot;Request L1 Approval....&quot;
     * 
     * @return the value of field 'webSubmissionHost'.
     */
    public java.lang.String getWebSubmissionHost()
    {
        return this._webSubmissionHost;
    }

    /**
     * Method hasAdvancedUser.
     * 
     * @return true if the field AdvancedUser has been set
     */
    public boolean hasAdvancedUser()
    {
        // Returns false on a new object and after deleteAdvancedUser(). Returns true after any
        // setAdvancedUser() call.
        return this._has_advancedUser;
    }

    /**
     * Method hasDebugMenuVisible.
     * 
     * @return true if the field DebugMenuVisible has been set
     */
    public boolean hasDebugMenuVisible()
    {
        return this._has_debugMenuVisible;
    }

    /**
     * Method hasFieldInsert.
     * 
     * @return true if the field FieldInsert has been set
     */
    public boolean hasFieldInsert()
    {
        return this._has_fieldInsert;
    }

    /**
     * Method hasFontSize.
     * 
     * @return true if the field FontSize has been set
     */
    public boolean hasFontSize()
    {
        return this._has_fontSize;
    }

    /**
     * Method hasFrameHeight.
     * 
     * @return true if the field FrameHeight has been set
     */
    public boolean hasFrameHeight()
    {
        return this._has_frameHeight;
    }

    /**
     * Method hasFrameWidth.
     * 
     * @return true if the field FrameWidth has been set
     */
    public boolean hasFrameWidth()
    {
        return this._has_frameWidth;
    }

    /**
     * Method hasFrameX.
     * 
     * @return true if the field FrameX has been set
     */
    public boolean hasFrameX()
    {
        return this._has_frameX;
    }

    /**
     * Method hasFrameY.
     * 
     * @return true if the field FrameY has been set
     */
    public boolean hasFrameY()
    {
        return this._has_frameY;
    }

    /**
     * Method hasOusWriteProtection.
     * 
     * @return true if the field OusWriteProtection has been set
     */
    public boolean hasOusWriteProtection()
    {
        return this._has_ousWriteProtection;
    }

    /**
     * Method hasProjectLibraryVisible.
     * 
     * @return true if the field ProjectLibraryVisible has been set
     */
    public boolean hasProjectLibraryVisible()
    {
        return this._has_projectLibraryVisible;
    }

    /**
     * Method hasShowsAllWorkbookPagesAsSummary.
     * 
     * @return true if the field ShowsAllWorkbookPagesAsSummary
     * has been set
     */
    public boolean hasShowsAllWorkbookPagesAsSummary()
    {
        return this._has_showsAllWorkbookPagesAsSummary;
    }

    /**
     * Method hasTooltipDismissDelay.
     * 
     * @return true if the field TooltipDismissDelay has been set
     */
    public boolean hasTooltipDismissDelay()
    {
        return this._has_tooltipDismissDelay;
    }

    /**
     * Method hasUserAuthenticationEnabled.
     * 
     * @return true if the field UserAuthenticationEnabled has
     * been set
     */
    public boolean hasUserAuthenticationEnabled()
    {
        return this._has_userAuthenticationEnabled;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid()
    {
        try {
            // A ValidationException becomes false and its message is dropped. Call validate()
            // directly to learn what failed. Runtime exceptions are not caught and still
            // propagate.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void marshal(final java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Output goes through the caller's character Writer, so the text encoding is whatever that
        // writer uses.
        Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     */
    public void marshal(final org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // This sends SAX events to the handler instead of text, so the XML can feed another SAX
        // pipeline without being reparsed.
        Marshaller.marshal(this, handler);
    }

    /**
     * Method removeDialogSettings.
     * 
     * @param vDialogSettings
     * @return true if the object was removed from the collection.
     */
    public boolean removeDialogSettings(final DialogSettings vDialogSettings)
    {
        // Only the first entry equal to the argument under its equals() is removed, so a duplicate
        // added twice needs two calls. Returns false and leaves the list unchanged when nothing
        // matches.
        boolean removed = _dialogSettingsList.remove(vDialogSettings);
        return removed;
    }

    /**
     * Method removeFavoriteDirectory.
     * 
     * @param vFavoriteDirectory
     * @return true if the object was removed from the collection.
     */
    public boolean removeFavoriteDirectory(final FavoriteDirectory vFavoriteDirectory)
    {
        // Removes just the first entry equal to the argument. Returns false when there is none,
        // and the list stays as it was.
        boolean removed = _favoriteDirectoryList.remove(vFavoriteDirectory);
        return removed;
    }

    /**
     * Sets the value of field 'acsManagerHost'. The field
     * 'acsManagerHost' has the following description: Host on
     * which the xml2ousstatus service runs.
     * 
     * @param acsManagerHost the value of field 'acsManagerHost'.
     */
    public void setAcsManagerHost(final java.lang.String acsManagerHost)
    {
        // No flag is kept for strings. Passing null stores null, and getAcsManagerHost() then
        // returns null rather than the default.
        this._acsManagerHost = acsManagerHost;
    }

    /**
     * Sets the value of field 'advancedUser'. The field
     * 'advancedUser' has the following description: Should
     * ObsToolJ be in advanced user mode?
     * 
     * @param advancedUser the value of field 'advancedUser'.
     */
    public void setAdvancedUser(final boolean advancedUser)
    {
        this._advancedUser = advancedUser;
        // The flag is set even when the value equals the default. So setAdvancedUser(false) still
        // makes hasAdvancedUser() true, unlike never calling it.
        this._has_advancedUser = true;
    }

    /**
     * Sets the value of field 'BLCorrelator'. The field
     * 'BLCorrelator' has the following description: Baseline
     * correlator type.
     * 
     * @param BLCorrelator the value of field 'BLCorrelator'.
     */
    public void setBLCorrelator(final BLCorrelatorType BLCorrelator)
    {
        // The default is null. Passing null returns the field to that state.
        this._bLCorrelator = BLCorrelator;
    }

    /**
     * Sets the value of field 'colorAveragingRegion'. The field
     * 'colorAveragingRegion' has the following description: RGB(A)
     * color for averaging region in TP display.
     * 
     * @param colorAveragingRegion the value of field
     * 'colorAveragingRegion'.
     */
    public void setColorAveragingRegion(final java.lang.String colorAveragingRegion)
    {
        this._colorAveragingRegion = colorAveragingRegion;
    }

    /**
     * Sets the value of field 'colorBaseband'. The field
     * 'colorBaseband' has the following description: RGB(A) color
     * for baseband in TP display.
     * 
     * @param colorBaseband the value of field 'colorBaseband'.
     */
    public void setColorBaseband(final java.lang.String colorBaseband)
    {
        this._colorBaseband = colorBaseband;
    }

    /**
     * Sets the value of field 'colorCatalogueLines'. The field
     * 'colorCatalogueLines' has the following description: RGB(A)
     * color for catalogue lines in TP display.
     * 
     * @param colorCatalogueLines the value of field
     * 'colorCatalogueLines'.
     */
    public void setColorCatalogueLines(final java.lang.String colorCatalogueLines)
    {
        this._colorCatalogueLines = colorCatalogueLines;
    }

    /**
     * Sets the value of field 'colorCentreFrequency'. The field
     * 'colorCentreFrequency' has the following description:
     * RGB(A) color for centre frequency of spectral window in TP
     * display.
     * 
     * @param colorCentreFrequency the value of field
     * 'colorCentreFrequency'.
     */
    public void setColorCentreFrequency(final java.lang.String colorCentreFrequency)
    {
        this._colorCentreFrequency = colorCentreFrequency;
    }

    /**
     * Sets the value of field 'colorClipboard'. The field
     * 'colorClipboard' has the following description: RGB(A) color
     * for clipboard.
     * 
     * @param colorClipboard the value of field 'colorClipboard'.
     */
    public void setColorClipboard(final java.lang.String colorClipboard)
    {
        this._colorClipboard = colorClipboard;
    }

    /**
     * Sets the value of field 'colorError'. The field 'colorError'
     * has the following description: RGB(A) color for error.
     * 
     * @param colorError the value of field 'colorError'.
     */
    public void setColorError(final java.lang.String colorError)
    {
        this._colorError = colorError;
    }

    /**
     * Sets the value of field 'colorForeground'. The field
     * 'colorForeground' has the following description: RGB(A)
     * color for foreground.
     * 
     * @param colorForeground the value of field 'colorForeground'.
     */
    public void setColorForeground(final java.lang.String colorForeground)
    {
        // Any string is stored without a format check, including null. Every default in this class
        // is eight hexadecimal digits, four bytes.
        this._colorForeground = colorForeground;
    }

    /**
     * Sets the value of field 'colorPhase1'. The field
     * 'colorPhase1' has the following description: RGB(A) color
     * for Phase 1 Observing Band.
     * 
     * @param colorPhase1 the value of field 'colorPhase1'.
     */
    public void setColorPhase1(final java.lang.String colorPhase1)
    {
        this._colorPhase1 = colorPhase1;
    }

    /**
     * Sets the value of field 'colorPhase2'. The field
     * 'colorPhase2' has the following description: RGB(A) color
     * for Phase 2 Observing Band.
     * 
     * @param colorPhase2 the value of field 'colorPhase2'.
     */
    public void setColorPhase2(final java.lang.String colorPhase2)
    {
        this._colorPhase2 = colorPhase2;
    }

    /**
     * Sets the value of field 'colorRestFrequency'. The field
     * 'colorRestFrequency' has the following description: RGB(A)
     * color for rest frequency of spectral window in TP display.
     * 
     * @param colorRestFrequency the value of field
     * 'colorRestFrequency'.
     */
    public void setColorRestFrequency(final java.lang.String colorRestFrequency)
    {
        this._colorRestFrequency = colorRestFrequency;
    }

    /**
     * Sets the value of field 'colorSidebands'. The field
     * 'colorSidebands' has the following description: RGB(A) color
     * for sidebands in TP display.
     * 
     * @param colorSidebands the value of field 'colorSidebands'.
     */
    public void setColorSidebands(final java.lang.String colorSidebands)
    {
        this._colorSidebands = colorSidebands;
    }

    /**
     * Sets the value of field 'colorSpectralWindow'. The field
     * 'colorSpectralWindow' has the following description: RGB(A)
     * color for spectral window in TP display.
     * 
     * @param colorSpectralWindow the value of field
     * 'colorSpectralWindow'.
     */
    public void setColorSpectralWindow(final java.lang.String colorSpectralWindow)
    {
        this._colorSpectralWindow = colorSpectralWindow;
    }

    /**
     * Sets the value of field 'colorSuppressed'. The field
     * 'colorSuppressed' has the following description: RGB(A)
     * color for suppressed in TP display.
     * 
     * @param colorSuppressed the value of field 'colorSuppressed'.
     */
    public void setColorSuppressed(final java.lang.String colorSuppressed)
    {
        this._colorSuppressed = colorSuppressed;
    }

    /**
     * Sets the value of field 'colorTransmission'. The field
     * 'colorTransmission' has the following description: RGB(A)
     * color for transmission in TP display.
     * 
     * @param colorTransmission the value of field
     * 'colorTransmission'.
     */
    public void setColorTransmission(final java.lang.String colorTransmission)
    {
        this._colorTransmission = colorTransmission;
    }

    /**
     * Sets the value of field 'colorUnconfiguredSidebands'. The
     * field 'colorUnconfiguredSidebands' has the following
     * description: RGB(A) color for unconfigured sidebands in TP
     * display.
     * 
     * @param colorUnconfiguredSidebands the value of field
     * 'colorUnconfiguredSidebands'.
     */
    public void setColorUnconfiguredSidebands(final java.lang.String colorUnconfiguredSidebands)
    {
        this._colorUnconfiguredSidebands = colorUnconfiguredSidebands;
    }

    /**
     * Sets the value of field 'colorWarning'. The field
     * 'colorWarning' has the following description: RGB(A) color
     * for warning value in TP display.
     * 
     * @param colorWarning the value of field 'colorWarning'.
     */
    public void setColorWarning(final java.lang.String colorWarning)
    {
        this._colorWarning = colorWarning;
    }

    /**
     * Sets the value of field 'colorZoomBox'. The field
     * 'colorZoomBox' has the following description: RGB(A) color
     * for zoom box in TP display.
     * 
     * @param colorZoomBox the value of field 'colorZoomBox'.
     */
    public void setColorZoomBox(final java.lang.String colorZoomBox)
    {
        this._colorZoomBox = colorZoomBox;
    }

    /**
     * Sets the value of field 'debugMenuVisible'. The field
     * 'debugMenuVisible' has the following description: Is the
     * debug menu visible?
     * 
     * @param debugMenuVisible the value of field 'debugMenuVisible'
     */
    public void setDebugMenuVisible(final boolean debugMenuVisible)
    {
        // Setting false still marks the value as present.
        this._debugMenuVisible = debugMenuVisible;
        this._has_debugMenuVisible = true;
    }

    /**
     * Sets the value of field 'defaultEditorType'. The field
     * 'defaultEditorType' has the following description: Default
     * editor.
     * 
     * @param defaultEditorType the value of field
     * 'defaultEditorType'.
     */
    public void setDefaultEditorType(final DefaultEditorTypeType defaultEditorType)
    {
        // Passing null replaces the "Forms" default with null. There is no has-flag to fall back
        // on.
        this._defaultEditorType = defaultEditorType;
    }

    /**
     * 
     * 
     * @param index
     * @param vDialogSettings
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setDialogSettings(
            final int index,
            final DialogSettings vDialogSettings)
        throws java.lang.IndexOutOfBoundsException
    {
        // check bounds for index
        if (index < 0 || index > this._dialogSettingsList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._dialogSettingsList.set(index, vDialogSettings);
    }

    /**
     * 
     * 
     * @param vDialogSettingsArray
     */
    public void setDialogSettings(final DialogSettings[] vDialogSettingsArray)
    {
        //-- copy array
        _dialogSettingsList.clear();

        // The clear just above makes this a full replacement, not a merge. A null array throws
        // NullPointerException here, after the list has already been emptied, so the old entries
        // are gone. Null elements are stored as given. Passing back the array from
        // getDialogSettings() works because that array is a separate copy.
        for (int i = 0; i < vDialogSettingsArray.length; i++) {
            this._dialogSettingsList.add(vDialogSettingsArray[i]);
        }
    }

    /**
     * 
     * 
     * @param index
     * @param vFavoriteDirectory
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setFavoriteDirectory(
            final int index,
            final FavoriteDirectory vFavoriteDirectory)
        throws java.lang.IndexOutOfBoundsException
    {
        // check bounds for index
        if (index < 0 || index > this._favoriteDirectoryList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._favoriteDirectoryList.set(index, vFavoriteDirectory);
    }

    /**
     * 
     * 
     * @param vFavoriteDirectoryArray
     */
    public void setFavoriteDirectory(final FavoriteDirectory[] vFavoriteDirectoryArray)
    {
        //-- copy array
        _favoriteDirectoryList.clear();

        // The clear just above makes this a full replacement, not a merge. A null array throws
        // NullPointerException here, after the list has already been emptied, so the old
        // directories are gone. Null elements are stored as given. The array from
        // getFavoriteDirectory() can be passed back safely because it is a copy.
        for (int i = 0; i < vFavoriteDirectoryArray.length; i++) {
            this._favoriteDirectoryList.add(vFavoriteDirectoryArray[i]);
        }
    }

    /**
     * Sets the value of field 'fieldInsert'. The field 'fieldInsert'
     * has the following description: If true, the clipboard
     * contents will be inserted in the next field that the user
     * selects.
     * 
     * @param fieldInsert the value of field 'fieldInsert'.
     */
    public void setFieldInsert(final boolean fieldInsert)
    {
        // Setting false still marks the value as present, so hasFieldInsert() turns true.
        this._fieldInsert = fieldInsert;
        this._has_fieldInsert = true;
    }

    /**
     * Sets the value of field 'fontSize'. The field 'fontSize' has
     * the following description: Current font size for GUI.
     * 
     * @param fontSize the value of field 'fontSize'.
     */
    public void setFontSize(final int fontSize)
    {
        // Any int is stored, including zero or negative values. The flag marks it as set even when
        // the value is 12.
        this._fontSize = fontSize;
        this._has_fontSize = true;
    }

    /**
     * Sets the value of field 'frameBounds'. The field
     * 'frameBounds' has the following description: Bounds of all
     * frames, even the GUI main frame.
     * 
     * @param frameBounds the value of field 'frameBounds'.
     */
    public void setFrameBounds(final FrameBounds frameBounds)
    {
        this._frameBounds = frameBounds;
    }

    /**
     * Sets the value of field 'frameHeight'. The field
     * 'frameHeight' has the following description: Main frame
     * height.
     * 
     * @param frameHeight the value of field 'frameHeight'.
     */
    public void setFrameHeight(final int frameHeight)
    {
        // Any int is stored. With the default Y of 100 and height 700, the bottom edge is at 800.
        this._frameHeight = frameHeight;
        this._has_frameHeight = true;
    }

    /**
     * Sets the value of field 'frameWidth'. The field 'frameWidth'
     * has the following description: Main frame width.
     * 
     * @param frameWidth the value of field 'frameWidth'.
     */
    public void setFrameWidth(final int frameWidth)
    {
        // Any int is stored. With the default X of 100 and width 1000, the right edge is at 1100.
        this._frameWidth = frameWidth;
        this._has_frameWidth = true;
    }

    /**
     * Sets the value of field 'frameX'. The field 'frameX' has the
     * following description: Main frame position X.
     * 
     * @param frameX the value of field 'frameX'.
     */
    public void setFrameX(final int frameX)
    {
        // The flag turns true even when the value equals the default, 100.
        this._frameX = frameX;
        this._has_frameX = true;
    }

    /**
     * Sets the value of field 'frameY'. The field 'frameY' has the
     * following description: Main frame position Y.
     * 
     * @param frameY the value of field 'frameY'.
     */
    public void setFrameY(final int frameY)
    {
        // The flag turns true even when the value equals the default, 100.
        this._frameY = frameY;
        this._has_frameY = true;
    }

    /**
     * Sets the value of field 'lookAndFeel'. The field 'lookAndFeel'
     * has the following description: Current GUI look and feel.
     * 
     * @param lookAndFeel the value of field 'lookAndFeel'.
     */
    public void setLookAndFeel(final java.lang.String lookAndFeel)
    {
        // Any string is accepted, including null, which replaces "Metal".
        this._lookAndFeel = lookAndFeel;
    }

    /**
     * Sets the value of field 'ousWriteProtection'. The field
     * 'ousWriteProtection' has the following description: Set to
     * true to make all OUSes read only, the default is false.
     * 
     * @param ousWriteProtection the value of field
     * 'ousWriteProtection'.
     */
    public void setOusWriteProtection(final boolean ousWriteProtection)
    {
        // The flag is set even for false. hasOusWriteProtection() then reports an explicit choice
        // rather than the default.
        this._ousWriteProtection = ousWriteProtection;
        this._has_ousWriteProtection = true;
    }

    /**
     * Sets the value of field 'perspective'. The field 'perspective'
     * has the following description: Current perspective for SE
     * display mode.
     * 
     * @param perspective the value of field 'perspective'.
     */
    public void setPerspective(final java.lang.String perspective)
    {
        // Any string is accepted, including null, which replaces "1".
        this._perspective = perspective;
    }

    /**
     * Sets the value of field 'preferencesLocation'. The field
     * 'preferencesLocation' has the following description:
     * Preferences location.
     * 
     * @param preferencesLocation the value of field
     * 'preferencesLocation'.
     */
    public void setPreferencesLocation(final PreferencesLocation preferencesLocation)
    {
        this._preferencesLocation = preferencesLocation;
    }

    /**
     * Sets the value of field 'projectDirectory'. The field
     * 'projectDirectory' has the following description: Directory
     * where projects are stored/saved (or imported from).
     * 
     * @param projectDirectory the value of field 'projectDirectory'
     */
    public void setProjectDirectory(final java.lang.String projectDirectory)
    {
        this._projectDirectory = projectDirectory;
    }

    /**
     * Sets the value of field 'projectLibraryVisible'. The field
     * 'projectLibraryVisible' has the following description: Is the
     * Project Library visible?
     * 
     * @param projectLibraryVisible the value of field
     * 'projectLibraryVisible'.
     */
    public void setProjectLibraryVisible(final boolean projectLibraryVisible)
    {
        // Setting false still marks the value as present.
        this._projectLibraryVisible = projectLibraryVisible;
        this._has_projectLibraryVisible = true;
    }

    /**
     * Sets the value of field 'showsAllWorkbookPagesAsSummary'. The
     * field 'showsAllWorkbookPagesAsSummary' has the following
     * description: Should workbook pages be displayed as a summary?
     * 
     * @param showsAllWorkbookPagesAsSummary the value of field
     * 'showsAllWorkbookPagesAsSummary'.
     */
    public void setShowsAllWorkbookPagesAsSummary(final boolean showsAllWorkbookPagesAsSummary)
    {
        // The default here is true, unlike the other booleans. So deleting the flag leaves true
        // behind unless it was changed.
        this._showsAllWorkbookPagesAsSummary = showsAllWorkbookPagesAsSummary;
        this._has_showsAllWorkbookPagesAsSummary = true;
    }

    /**
     * Sets the value of field 'tabPlacement'. The field
     * 'tabPlacement' has the following description: Placement of
     * tabs.
     * 
     * @param tabPlacement the value of field 'tabPlacement'.
     */
    public void setTabPlacement(final TabPlacementType tabPlacement)
    {
        // Null is stored as given and replaces the TOP default.
        this._tabPlacement = tabPlacement;
    }

    /**
     * Sets the value of field 'telescope'. The field 'telescope'
     * has the following description: Telescope type.
     * 
     * @param telescope the value of field 'telescope'.
     */
    public void setTelescope(final TelescopeType telescope)
    {
        // Null is stored as given and replaces the ESALMA default.
        this._telescope = telescope;
    }

    /**
     * Sets the value of field 'tooltipDismissDelay'. The field
     * 'tooltipDismissDelay' has the following description: Tooltip
     * dismiss delay time in seconds.
     * 
     * @param tooltipDismissDelay the value of field
     * 'tooltipDismissDelay'.
     */
    public void setTooltipDismissDelay(final int tooltipDismissDelay)
    {
        // The value is in seconds. The default 4 is 4000 milliseconds. Any int is stored, and the
        // flag is set.
        this._tooltipDismissDelay = tooltipDismissDelay;
        this._has_tooltipDismissDelay = true;
    }

    /**
     * Sets the value of field 'userAuthenticationEnabled'. The
     * field 'userAuthenticationEnabled' has the following
     * description: If enabled, user is asked for password for OUS
     * submission on disk.
     * 
     * @param userAuthenticationEnabled the value of field
     * 'userAuthenticationEnabled'.
     */
    public void setUserAuthenticationEnabled(final boolean userAuthenticationEnabled)
    {
        // Setting false still marks the value as present.
        this._userAuthenticationEnabled = userAuthenticationEnabled;
        this._has_userAuthenticationEnabled = true;
    }

    /**
     * Sets the value of field 'userAuthenticationUsername'. The
     * field 'userAuthenticationUsername' has the following
     * description: The users name, used to store and retrieve user
     * authentication information locally.
     * 
     * @param userAuthenticationUsername the value of field
     * 'userAuthenticationUsername'.
     */
    public void setUserAuthenticationUsername(final java.lang.String userAuthenticationUsername)
    {
        this._userAuthenticationUsername = userAuthenticationUsername;
    }

    /**
     * Sets the value of field 'webSubmissionHost'. The field
     * 'webSubmissionHost' has the following description: The URL
     * of the web service on which the OUS status XML will be
     * submitted by &quot;Request L1 Approval....&quot;
     * 
     * @param webSubmissionHost the value of field
     * 'webSubmissionHost'.
     */
    public void setWebSubmissionHost(final java.lang.String webSubmissionHost)
    {
        // Any string is stored unchecked, including null, which replaces the default.
        this._webSubmissionHost = webSubmissionHost;
    }

    /**
     * Method unmarshalObsToolUserPrefs.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled ObsToolUserPrefs
     */
    public static ObsToolUserPrefs unmarshalObsToolUserPrefs(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The Class argument and the cast name the same type. Castor builds the object through the
        // no-argument constructor, so elements absent from the input keep the defaults set there.
        return (ObsToolUserPrefs) Unmarshaller.unmarshal(ObsToolUserPrefs.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        // A fresh Validator is made on each call, so nothing is shared between validations of
        // different objects.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
