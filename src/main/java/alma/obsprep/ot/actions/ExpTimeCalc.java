package alma.obsprep.ot.actions;

import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.services.etc.editor.SensitivityCalculatorEditor;
import alma.obsprep.services.etc.editor.SensitivityCalculatorModel;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * Shows the sensitivity calculator in a window of its own; one calculator per action, so the
 * application-wide action keeps one window for the whole tool.
 */
public class ExpTimeCalc extends AbstractAction {

    private final ObservingToolGui gui;
    private SensitivityCalculatorEditor editor;
    private JFrame frame;

    /** @param gui the main window, or null without one */
    public ExpTimeCalc(ObservingToolGui gui) {
        super("Sensitivity Calculator");
        this.gui = gui;
    }

    public SensitivityCalculatorEditor getSensitivityCalculatorEditor() {
        if (editor == null) {
            editor = new SensitivityCalculatorEditor(new SensitivityCalculatorModel());
        }
        return editor;
    }

    public void actionPerformed(ActionEvent e) {
        if (frame == null) {
            frame = new JFrame("Sensitivity Calculator");
            frame.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
            frame.getContentPane().add(getSensitivityCalculatorEditor());
            frame.pack();
            frame.setLocationRelativeTo(gui);
        }
        frame.setVisible(true);
        frame.toFront();
    }
}
