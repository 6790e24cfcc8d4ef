package alma.obsprep.ot.gui.preferences;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/** A preferences tab made of titled stripes, one under the other. */
public class AbstractPanel extends JPanel {

    public static Border linedBorder = BorderFactory.createLineBorder(java.awt.Color.GRAY);

    public AbstractPanel() {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    }

    /**
     * Adds a stripe holding the content under a titled border, and returns the stripe.
     * @param fill whether the stripe takes the extra height of the tab
     */
    public JPanel addStripe(String title, JPanel content, boolean fill) {
        JPanel stripe = new JPanel(new BorderLayout());
        stripe.setBorder(new TitledBorder(linedBorder, title));
        stripe.add(content, BorderLayout.CENTER);
        if (!fill) {
            stripe.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, stripe.getPreferredSize().height));
        }
        add(stripe);
        return stripe;
    }
}
