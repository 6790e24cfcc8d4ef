package jsky.navigator;

import javax.swing.JComponent;

/**
 * Stand-in for the JSky class of the same name (no registry serves JSky): the transparent pane laid
 * over an image display that its figures are drawn on.
 */
public class NavigatorPane extends JComponent {

    private static final long serialVersionUID = 1L;
}
