/*
 * Wraps a SpectralVisualPanel in a titled border for a goal's model. Under the panel sit a "Full
 * Range" button and an atmospheric transmission checkbox. Each control changes the panel and
 * repaints it. Publishing FID_VISUALPANEL also repaints the panel.
 */
package alma.obsprep.ot.editors.spectralvisual;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * The spectral view of a goal: the {@link SpectralVisualPanel} of its model's spectral setup,
 * redrawn whenever the model publishes {@link #FID_VISUALPANEL}, with buttons to zoom out and to
 * show the atmosphere.
 */
public class ScienceViewSpectralVisualEditor extends Editor {

    public static final FieldID FID_VISUALPANEL = new FieldID("spectralVisualPanel");

    private SpectralVisualPanel panel;

    public ScienceViewSpectralVisualEditor(Model model) {
        setModel(model);
        build();
    }

    protected void build() {
        setLayout(new BorderLayout());
        setBorder(BorderFactory.createTitledBorder("Spectral View"));
        panel = new SpectralVisualPanel();
        // The panel shares this editor's model and reads the spectral setup from its document.
        panel.setModel(getModel());
        JButton reset = new JButton("Full Range");
        reset.addActionListener(e -> {
            // The range is reset before the repaint, so the view is redrawn with the full range.
            panel.resetFrequencyRange();
            panel.repaint();
        });
        // Starts checked to match the panel, which turns transmission drawing on in its
        // constructor.
        JCheckBox transmission = new JCheckBox("Atmospheric transmission", true);
        transmission.addActionListener(e -> {
            panel.setDrawTransmission(transmission.isSelected());
            panel.repaint();
        });
        JPanel controls = new JPanel(new FlowLayout(FlowLayout.LEFT));
        controls.add(reset);
        controls.add(transmission);
        add(panel, BorderLayout.CENTER);
        add(controls, BorderLayout.SOUTH);
    }

    public void update(FieldID fid, Object value) {
        // Other field ids are ignored.
        if (fid == FID_VISUALPANEL) {
            panel.repaint();
        }
    }
}
