/*
 * Shows a tabbed About window with six read-only HTML pages. The constructor builds an AboutPanel,
 * which reads each HTML resource whole with getDocument, swaps placeholder tags for logo URLs and
 * version strings, and puts each page in its own scrollable tab. A link clicked in any page goes
 * to hyperlinkUpdate and then _launchBrowser, which opens the desktop browser and shows a warning
 * dialog if that fails. The constructor also stores the dialog in a static field read by
 * getMyInstance. showDialog places and shows the window, and the Close button disposes it.
 */
package alma.obsprep.ot.gui.toplevel;

import alma.hla.runtime.obsprep.util.Log;
import alma.obsprep.util.GUIUtilities;
import alma.obsprep.util.MiscUtils;

import java.awt.Desktop;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 *  Create an "ALMA" About box
 *  Note: The dialog is composed of a panel, so all real work is in AboutPanel
 *
 */
public class AboutDialog extends GuiFactory.Dialog {
    /**
     * These strings represent the tabs as displayed in the GUI.
     */
    public static enum AboutTabs {
        /**
         * The enum order does not set the tab order; tabs appear in the order initComponents calls
         * addTab, which here happens to match.
         */
        ABOUT_ALMA("About ALMA"),
        ABOUT_ALMA_OT("About ALMA OT"),
        ACKNOWLEDGEMENTS("Acknowledgements"),
        CREDITS("Credits"),
        LICENSE("License"),
        VERSION("Version");

        private final String value;

        AboutTabs(final String value) {
            this.value = value;
        }

        /**
         * Package-private; initComponents uses it as the visible tab title.
         */
        String value() {
            return value;
        }
    }

    /*
     * define an ID for the dialog.  This is used in the Properties-based
     *  button and message naming structure
     */
    public static final DialogId browserErrorDialog = new DialogId("Editor.UnexpectedError");

    /*
     * placeholders replaced in the HTML content
     */
    private static final String user_version_tag = "[USER_VERSION]";
    /**
     * Tags are replaced with String.replace, which swaps every exact occurrence including the
     * brackets; a tag spelled differently in the HTML stays in the page as literal text.
     */
    private static final String alma_version_tag = "[ALMA_VERSION]";
    private static final String patch_version_tag = "[PATCH_VERSION]";

    /**
     * Logo tags become the image's resource URL string, so the HTML can point at the image
     * wherever the classpath puts it.
     */
    private static final String ot_logo_tag = "[OT_LOGO]";
    private static final String alma_logo_tag = "[ALMA_LOGO]";

    /*
     * note the following URLs rely on the resource files being in the
     * classpath under the directories alma/obsprep/ot/gui/resources/
     */
    // spec of image files
    private static final URL ot_logo_url =
            MiscUtils.findResource(null, "alma/obsprep/ot/gui/resources/ot_logo_135x100.jpg");
    /**
     * Resolved once, when the class is first loaded, and shared by every dialog instance.
     */
    private static final URL alma_logo_url =
            MiscUtils.findResource(null, "alma/obsprep/ot/gui/resources/alma_logo.gif");

    // HTML content to be used in the dialog tabs.
    private static final URL about_alma_html =
            MiscUtils.findResource(null, "alma/obsprep/ot/gui/resources/about_alma.html");
    /**
     * Each HTML URL is read whole by getDocument in initComponents and shown in the tab of the
     * same name.
     */
    private static final URL about_ot_html =
            MiscUtils.findResource(null, "alma/obsprep/ot/gui/resources/about_ot.html");
    private static final URL acknowledgments_html =
            MiscUtils.findResource(null, "alma/obsprep/ot/gui/resources/about_acknowledgements.html");
    private static final URL credits_html =
            MiscUtils.findResource(null, "alma/obsprep/ot/gui/resources/about_credits.html");
    private static final URL license_html =
            MiscUtils.findResource(null, "alma/obsprep/ot/gui/resources/about_license.html");
    private static final URL version_html =
            MiscUtils.findResource(null, "alma/obsprep/ot/gui/resources/about_version.html");

    
    /*
     * constructor
     */
    public AboutDialog(String userVersion,
    				   String almaVersion,
    				   String patchVersion
    				   ) {
        super();
    	// store this instance
		instance = this;
		// The static instance is assigned before the panel is built, so code run from the panel
		// can already reach this dialog through getMyInstance; constructing another AboutDialog
		// replaces it.
		this.setTitle("About ALMA Observing Tool");
		// The panel keeps this dialog as mainDialog, which is what its Close button disposes.
		aboutPanel = new AboutPanel(this,
				                    userVersion,
				                    almaVersion,
				                    patchVersion
				                    );
		add(aboutPanel);
		// Closing from the title bar disposes the window, the same result as the Close button.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// Must follow add so the window is sized from the panel layout's preferred sizes.
		pack();
		// The panel must already exist here, since its Close button is handed to the base dialog
		// as the default button.
		super.setDefaultButton(aboutPanel.buttonClose);
    }
    

    /*
     * reads the whole document at the given URL into one string,
     * or returns null when no URL is given
     */
    private String getDocument(URL insHtml) {
    	// read the html content line by line
        String dataRaw = "", data = "";
        // A null URL gives null, not an empty string.
        if (insHtml == null)
            return null;
        try {
            // InputStreamReader with no charset decodes the resource using the platform default
            // encoding.
            BufferedReader bufIns = 
            	new BufferedReader(new InputStreamReader(insHtml.openStream()));
            // readLine drops line terminators and the lines are joined with nothing between them,
            // so "<p>one" and "two</p>" become "<p>onetwo</p>".
            while((dataRaw = bufIns.readLine()) != null) {
                data += dataRaw;
            }
            bufIns.close();
        }
        catch (IOException ioE) {
            // After the trace is printed, whatever text was read before the error is still
            // returned; if opening the stream failed, that is an empty string.
            ioE.printStackTrace();
        }
        return data;
    }
    
    
    /**
     * Holds the most recently constructed dialog; stays null until the first constructor call.
     */
    private static AboutDialog instance = null;

    /*
     * accessor (for communication between the Panel and Dialog)
     */
    public static AboutDialog getMyInstance() {return instance;}

    /**
     * the panel
     */
    private AboutPanel aboutPanel = null;


    /**
     * Non-static inner class, so it can call the enclosing dialog's getDocument while building its
     * pages.
     */
    public class AboutPanel extends javax.swing.JPanel implements HyperlinkListener {
        public AboutPanel(GuiFactory.Dialog dialog,
        				  String userVersion,
        				  String almaVersion,
        				  String patchVersion) {
            super();
            // Stored before initComponents so the Close listener created there has a dialog to
            // dispose.
            this.mainDialog = dialog;
            initComponents(userVersion, almaVersion, patchVersion);
        }


        /**
         * This method is called from within the constructor to
         * initialize the form.
         */
        private void initComponents(String userVersion, 
        							String almaVersion,
        							String patchVersion) {
                // All components are created first, then each text pane is filled, and only then
                // are they placed into panels, tabs and the outer layout.
                tabbedPanel = new javax.swing.JTabbedPane();
                panelAboutAlma = new javax.swing.JPanel();
                scrollAboutAlma = new javax.swing.JScrollPane();
                paneAboutAlma = new javax.swing.JTextPane();
                panelAboutOT = new javax.swing.JPanel();
                scrollAboutOT = new javax.swing.JScrollPane();
                paneAboutOT = new javax.swing.JTextPane();
                panelAcknowledgements = new javax.swing.JPanel();
                scrollAcknowledgements = new javax.swing.JScrollPane();
                paneAcknowledgements = new javax.swing.JTextPane();
                panelCredits = new javax.swing.JPanel();
                scrollCredits = new javax.swing.JScrollPane();
                paneCredits = new javax.swing.JTextPane();
                panelLicense = new javax.swing.JPanel();
                scrollLicense = new javax.swing.JScrollPane();
                paneLicense = new javax.swing.JTextPane();
                panelVersion = new javax.swing.JPanel();
                scrollVersion = new javax.swing.JScrollPane();
                paneVersion = new javax.swing.JTextPane();
                buttonClose = new javax.swing.JButton();

                // Swing fires hyperlink events only from a non-editable pane, so this line is
                // needed for link clicks to reach hyperlinkUpdate.
                paneAboutAlma.setEditable(false);
                paneAboutAlma.setContentType("text/html");
                paneAboutAlma.setOpaque(true);
                // The ALMA logo URL replaces every [ALMA_LOGO] tag in the About ALMA page.
                String html = getDocument(about_alma_html);
                // set in the ALMA logo to be used as desired
                html = html.replace(alma_logo_tag, alma_logo_url.toString());
                paneAboutAlma.setText(html);
                // Moves the view to the start of the document, so each tab opens scrolled to the
                // top.
                paneAboutAlma.setCaretPosition(0);
                // Links in every pane are handled by this panel's hyperlinkUpdate.
                paneAboutAlma.addHyperlinkListener(this);

                paneAboutOT.setEditable(false);
                paneAboutOT.setContentType("text/html");
                paneAboutOT.setOpaque(true);
                html = getDocument(about_ot_html);
                // Only the OT logo tag is replaced on this page.
                html = html.replace(ot_logo_tag, ot_logo_url.toString()); 
                paneAboutOT.setText(html);
                paneAboutOT.setCaretPosition(0);
                paneAboutOT.addHyperlinkListener(this);

                paneAcknowledgements.setEditable(false);
                paneAcknowledgements.setContentType("text/html");
                paneAcknowledgements.setOpaque(true);
                // The acknowledgements, credits and license pages get no placeholder replacement
                // and are shown as read.
                html = getDocument(acknowledgments_html);
                paneAcknowledgements.setText(html);
                paneAcknowledgements.setCaretPosition(0);
                paneAcknowledgements.addHyperlinkListener(this);

                paneCredits.setEditable(false);
                paneCredits.setContentType("text/html");
                paneCredits.setOpaque(true);
                html = getDocument(credits_html);
                paneCredits.setText(html);
                paneCredits.setCaretPosition(0);
                paneCredits.addHyperlinkListener(this);

                paneLicense.setEditable(false);
                paneLicense.setContentType("text/html");
                paneLicense.setOpaque(true);
                html = getDocument(license_html);
                paneLicense.setText(html);
                paneLicense.setCaretPosition(0);
                paneLicense.addHyperlinkListener(this);

                paneVersion.setEditable(false);
                paneVersion.setContentType("text/html");
                paneVersion.setOpaque(true);
                // The version page gets the OT logo plus the three version strings passed to the
                // constructor.
                html = getDocument(version_html);
                // set in system content and revision data

                html = html.replace(ot_logo_tag, ot_logo_url.toString());
                // The three version strings must be non-null, because String.replace throws
                // NullPointerException on a null replacement; with main's values, [ALMA_VERSION]
                // becomes R8.0.1 and [PATCH_VERSION] becomes p1.
                html = html.replace(user_version_tag, userVersion);
                html = html.replace(alma_version_tag, almaVersion);
                html = html.replace(patch_version_tag, patchVersion);
                paneVersion.setText(html);
                paneVersion.setCaretPosition(0);
                paneVersion.addHyperlinkListener(this);

                // Tab headers are drawn along the bottom edge.
                tabbedPanel.setTabPlacement(javax.swing.JTabbedPane.BOTTOM);

                tabbedPanel.setPreferredSize(new java.awt.Dimension(376, 291));


                scrollAboutAlma.setViewportView(paneAboutAlma);

                // Each tab uses the same pattern: text pane inside scroll pane, scroll pane
                // filling its panel, preferred 335 wide by 213 high, with no upper limit on
                // growth.
                GroupLayout panelAboutAlmaLayout = new GroupLayout(panelAboutAlma);
                panelAboutAlma.setLayout(panelAboutAlmaLayout);
                panelAboutAlmaLayout.setHorizontalGroup(
                        panelAboutAlmaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(scrollAboutAlma, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 335, Short.MAX_VALUE)
                );
                panelAboutAlmaLayout.setVerticalGroup(
                        panelAboutAlmaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(scrollAboutAlma, GroupLayout.DEFAULT_SIZE, 213, Short.MAX_VALUE)
                );

                // Tab indexes follow the addTab order: About ALMA 0, About ALMA OT 1,
                // Acknowledgements 2, Credits 3, License 4, Version 5.
                tabbedPanel.addTab(AboutTabs.ABOUT_ALMA.value(), panelAboutAlma);


                scrollAboutOT.setViewportView(paneAboutOT);

                GroupLayout panelAboutOTLayout = new GroupLayout(panelAboutOT);
                panelAboutOT.setLayout(panelAboutOTLayout);
                panelAboutOTLayout.setHorizontalGroup(
                        panelAboutOTLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(scrollAboutOT, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 335, Short.MAX_VALUE)
                );
                panelAboutOTLayout.setVerticalGroup(
                        panelAboutOTLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(scrollAboutOT, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 213, Short.MAX_VALUE)
                );

                tabbedPanel.addTab(AboutTabs.ABOUT_ALMA_OT.value(), panelAboutOT);


                scrollAcknowledgements.setViewportView(paneAcknowledgements);

                GroupLayout panelAcknowledgementsLayout = new GroupLayout(panelAcknowledgements);
                panelAcknowledgements.setLayout(panelAcknowledgementsLayout);
                panelAcknowledgementsLayout.setHorizontalGroup(
                        panelAcknowledgementsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(scrollAcknowledgements, GroupLayout.DEFAULT_SIZE, 335, Short.MAX_VALUE)
                );
                panelAcknowledgementsLayout.setVerticalGroup(
                        panelAcknowledgementsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(scrollAcknowledgements, GroupLayout.DEFAULT_SIZE, 213, Short.MAX_VALUE)
                );

                tabbedPanel.addTab(AboutTabs.ACKNOWLEDGEMENTS.value(), panelAcknowledgements);


                scrollCredits.setViewportView(paneCredits);

                GroupLayout panelCreditsLayout = new GroupLayout(panelCredits);
                panelCredits.setLayout(panelCreditsLayout);
                panelCreditsLayout.setHorizontalGroup(
                        panelCreditsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(scrollCredits, GroupLayout.DEFAULT_SIZE, 335, Short.MAX_VALUE)
                );
                panelCreditsLayout.setVerticalGroup(
                        panelCreditsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(scrollCredits, GroupLayout.DEFAULT_SIZE, 213, Short.MAX_VALUE)
                );

                tabbedPanel.addTab(AboutTabs.CREDITS.value(), panelCredits);


                scrollLicense.setViewportView(paneLicense);

                GroupLayout panelLicenseLayout = new GroupLayout(panelLicense);
                panelLicense.setLayout(panelLicenseLayout);
                panelLicenseLayout.setHorizontalGroup(
                        panelLicenseLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(scrollLicense, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 335, Short.MAX_VALUE)
                );
                panelLicenseLayout.setVerticalGroup(
                        panelLicenseLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(scrollLicense, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 213, Short.MAX_VALUE)
                );

                tabbedPanel.addTab(AboutTabs.LICENSE.value(), panelLicense);


                scrollVersion.setViewportView(paneVersion);

                GroupLayout panelVersionLayout = new GroupLayout(panelVersion);
                panelVersion.setLayout(panelVersionLayout);
                panelVersionLayout.setHorizontalGroup(
                        panelVersionLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(scrollVersion, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 335, Short.MAX_VALUE)
                );
                panelVersionLayout.setVerticalGroup(
                        panelVersionLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(scrollVersion, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 213, Short.MAX_VALUE)
                );

                tabbedPanel.addTab(AboutTabs.VERSION.value(), panelVersion);

                // Index 1 is the second tab added, About ALMA OT. Reordering the addTab calls changes
                // which tab opens first.
                tabbedPanel.setSelectedIndex(1);

                buttonClose.setText("Close");
                // The anonymous listener only forwards the click to buttonCloseActionPerformed.
                buttonClose.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                buttonCloseActionPerformed(evt);
                        }
                });

                // The tabbed pane sits above the Close button, both centred horizontally inside
                // container gaps. The tabbed pane prefers 400 by 300 and takes all extra space.
                // The button's minimum and maximum equal its preference, so it stays exactly 80
                // wide.
                GroupLayout layout = new GroupLayout(this);
                this.setLayout(layout);
                layout.setHorizontalGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                        .addContainerGap()
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                                .addComponent(tabbedPanel, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
                                                .addComponent(buttonClose, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
                                        .addContainerGap())
                );
                layout.setVerticalGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(tabbedPanel, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(buttonClose)
                                        .addContainerGap())
                );
        }          

        /**
         * When the platform has no Desktop support, or the desktop cannot browse, this returns
         * without opening anything and without any message.
         */
        private void _launchBrowser(String url) {
            // check to see if the browser feature is supported...
            Desktop desktop = null;
            URI uri = null;
            if (Desktop.isDesktopSupported()) {
                desktop = Desktop.getDesktop();
                if (desktop.isSupported(Desktop.Action.BROWSE)) {
                    try {
                        // An href that is not valid URI syntax ends in the URISyntaxException
                        // branch, which logs it and shows a warning under the browserErrorDialog
                        // id.
                        uri = new URI(url);
                        desktop.browse(uri);
                    } catch (URISyntaxException e1) {
                        Log.logger(this).warning("Got a bad URI "+url+"("+e1.getMessage()+")");
                        String msg = "Unable to load URL "+url+" in desktop browser.\n"+
                                "Please check your desktop browser configuration.";
                        GUIUtilities.warning(browserErrorDialog, msg);
                    } catch (IOException e2) {
                        // uri is always set when this branch runs, because only browse, which
                        // follows the assignment, can throw IOException here.
                        Log.logger(this).warning("Failed to launch desktop web browser for URI "+uri.toString()+"("+e2.getMessage()+")");
                        String msg = "Unable to load URL "+url+" in desktop browser.\n"+
                                "Please check your desktop browser configuration.";
                        GUIUtilities.warning(browserErrorDialog, msg);
                    }
                }
            }
        }
        
        /* (non-Javadoc)
         * @see javax.swing.event.HyperlinkListener#hyperlinkUpdate(javax.swing.event.HyperlinkEvent)
         */
        @Override
        public void hyperlinkUpdate(HyperlinkEvent hle) {
            // Hover events (ENTERED, EXITED) are ignored; only a click, reported as ACTIVATED,
            // opens a link.
            if ( hle.getEventType() != HyperlinkEvent.EventType.ACTIVATED)
                return;
            // get URL string
            String url;
            // getURL is null when the href could not be resolved to a URL; the raw href text from
            // getDescription is used instead.
            if ( (hle.getURL()) != null )
                url = hle.getURL().toString();
            else
                url = hle.getDescription();
            // pass this URL on to the external browser launching logic
            _launchBrowser(url);
        }
        
        private void buttonCloseActionPerformed(java.awt.event.ActionEvent evt) {
                // Disposes the dialog given to the constructor, not just this panel.
                mainDialog.dispose();
        }
        
        
        // Variables declaration
         private javax.swing.JButton buttonClose;
         /**
          * Each text pane below has a matching scroll pane and panel; together they form one tab
          * of tabbedPanel.
          */
         private javax.swing.JTextPane paneAboutAlma;
         private javax.swing.JTextPane paneAboutOT;
         private javax.swing.JTextPane paneAcknowledgements;
         private javax.swing.JTextPane paneCredits;
         private javax.swing.JTextPane paneLicense;
         private javax.swing.JTextPane paneVersion;
         private javax.swing.JPanel panelAboutAlma;
         private javax.swing.JPanel panelAboutOT;
         private javax.swing.JPanel panelAcknowledgements;
         private javax.swing.JPanel panelCredits;
         private javax.swing.JPanel panelLicense;
         private javax.swing.JPanel panelVersion;
         private javax.swing.JScrollPane scrollAboutAlma;
         private javax.swing.JScrollPane scrollAboutOT;
         private javax.swing.JScrollPane scrollAcknowledgements;
         private javax.swing.JScrollPane scrollCredits;
         private javax.swing.JScrollPane scrollLicense;
         private javax.swing.JScrollPane scrollVersion;
         private javax.swing.JTabbedPane tabbedPanel;
         // End of variables declaration


        private GuiFactory.Dialog mainDialog = null;

    } // end of the AboutPanel class



    /*
     * centers the dialog on its owner if not yet placed, then shows it
     */
    public void showDialog() {
        // A position of exactly (0,0) counts as never placed, so a dialog moved to the screen
        // origin is centred again; with a null owner, Swing centres it on the screen.
        if(getX() == 0 && getY() == 0)
            setLocationRelativeTo(getOwner());
        setVisible(true);
    }


    /*
     * standalone testing only
     */
    public static void main(String[] a) {
        (new AboutDialog("Cycle 0",
        		         "R8.0.1",
        			     "p1")
        ).setVisible(true);
    }
    
}
