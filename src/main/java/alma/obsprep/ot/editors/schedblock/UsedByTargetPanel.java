package alma.obsprep.ot.editors.schedblock;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.ot.models.schedblock.UsedByTargetModel;

import java.awt.FlowLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * Shows which targets use a spectral spec, with a button to give the target being edited a copy
 * of its own ("Only this").
 */
public class UsedByTargetPanel extends Editor {

    private JButton onlyThis;

    public UsedByTargetPanel(UsedByTargetModel model) {
        setModel(model);
        build();
        model.publish();
    }

    protected void build() {
        setLayout(new FlowLayout(FlowLayout.LEFT));
        add(new JLabel("Used by"));
        JLabel targets = new JLabel();
        register(targets, UsedByTargetModel.USED_BY_FID);
        add(targets);
        onlyThis = new JButton("Only this");
        onlyThis.setToolTipText("Give the target being edited a copy of this spectral spec of its own");
        add(onlyThis);
    }

    public void addOnlyThisButtonListener(ActionListener listener) {
        onlyThis.addActionListener(listener);
    }
}
