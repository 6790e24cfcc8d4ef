/*
 * A modal dialog for finding and picking a line from the spectral-line catalogue. Search parses
 * the two range fields, queries the catalogue service and fills the list. OK copies the selection
 * into chosen and closes the dialog. chooseSingle opens the dialog and waits, because the dialog
 * is modal. Once the dialog closes, chooseSingle passes any chosen line to the observer. The last
 * range searched is kept in static fields, so the next dialog opens with it.
 */
package alma.obsprep.services.experts.spectralline;

import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.ot.gui.toplevel.ObservingToolController;
import alma.obsprep.services.network.SlapService;
import alma.valuetypes.Frequency;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * A dialog that searches the spectral-line catalogue ({@link SlapService}) in a frequency range
 * and hands the line chosen to an observer.
 */
public class SpectralLineChooser extends JDialog {

    public static final String TITLE = "Line Catalogue";

    /** The range last searched, in GHz. */
    private static double lastMin = 345, lastMax = 346;

    /**
     * The fields start from the static range of the previous search, shared by all dialogs in the
     * application.
     */
    private final JTextField min = new JTextField(String.valueOf(lastMin), 8);
    private final JTextField max = new JTextField(String.valueOf(lastMax), 8);
    private final DefaultListModel<SpectralLine> found = new DefaultListModel<SpectralLine>();
    private final JList<SpectralLine> list = new JList<SpectralLine>(found);
    private final JLabel message = new JLabel(" ");
    /**
     * Stays empty unless OK is pressed with a line selected.
     */
    private List<SpectralLine> chosen = Collections.emptyList();

    private SpectralLineChooser(Window owner) {
        // Application-modal, so setVisible(true) in chooseSingle blocks until dispose is called.
        super(owner, TITLE, ModalityType.APPLICATION_MODAL);
        // Single selection means chosen holds at most one line.
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JPanel range = new JPanel(new FlowLayout(FlowLayout.LEFT));
        range.add(new JLabel("From (GHz)"));
        range.add(min);
        range.add(new JLabel("to (GHz)"));
        range.add(max);
        JButton search = new JButton("Search");
        // The search runs inside the listener, so the dialog waits for the catalogue to answer.
        search.addActionListener(e -> search());
        range.add(search);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton ok = new JButton("OK");
        ok.addActionListener(e -> {
            // Pressing OK with nothing selected gives an empty list, which chooseSingle treats
            // like Cancel.
            chosen = list.getSelectedValuesList();
            dispose();
        });
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(e -> dispose());
        buttons.add(message);
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(range, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setSize(500, 350);
        setLocationRelativeTo(owner);
    }

    /** The catalogue service of the tool, or one of its own. */
    private static SlapService service() {
        // Uses the tool's registered service when there is one; otherwise a new SlapService is
        // created for this search.
        SlapService service = ObservingToolController.getMyInstance().heap.getNetworkServiceHandler().getService(SlapService.class);
        return service != null ? service : new SlapService();
    }

    /** Searches the range of the two fields. */
    public void search() {
        // The list is cleared first, so after a failed search it shows no lines.
        found.clear();
        try {
            // lastMin is stored before the upper bound is parsed. A bad upper bound still keeps
            // the new lower one for the next dialog.
            lastMin = Double.parseDouble(min.getText().trim());
            lastMax = Double.parseDouble(max.getText().trim());
            for (SpectralLine line : service().query(Frequency.createFrequencyGHZ(lastMin), Frequency.createFrequencyGHZ(lastMax))) {
                found.addElement(line);
            }
            message.setText(found.size() + " line(s)");
        } catch (NumberFormatException e) {
            message.setText("The range must be two numbers");
        } catch (IOException e) {
            message.setText("No answer from the line catalogue: " + e.getMessage());
        }
    }

    /**
     * Lets the user search the catalogue and choose one line; the observer receives it (or
     * nothing, when the dialog is cancelled).
     */
    public static void chooseSingle(SlcObserver observer, FieldID fid) {
        // The dialog is placed over the observer's window only when the observer is a Swing
        // component; otherwise it has no owner.
        Window owner = observer instanceof Component ? SwingUtilities.getWindowAncestor((Component) observer) : null;
        SpectralLineChooser chooser = new SpectralLineChooser(owner);
        chooser.setVisible(true);
        // The observer is called only when a line was chosen. Cancel, closing the dialog, or OK
        // with no selection leave it untouched.
        if (!chooser.chosen.isEmpty()) {
            observer.update(fid, chooser.chosen);
        }
    }
}
