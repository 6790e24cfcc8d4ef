package alma.obsprep.ot.gui.resources;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/** The icons of the tool's buttons, read from the images beside this class. */
public class Icons {

    public static Icon okay = icon("okay.png");
    public static Icon destroy = icon("destroy.png");
    public static Icon close = icon("close.png");

    private static Icon icon(String name) {
        URL url = Icons.class.getResource(name);
        return url == null ? null : new ImageIcon(url);
    }
}
