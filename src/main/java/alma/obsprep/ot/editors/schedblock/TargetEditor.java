package alma.obsprep.ot.editors.schedblock;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.ot.models.schedblock.TargetModel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A SchedBlock target: its field source, and the spectral spec it observes with, edited in the
 * target's context (so that "Only this" gives the target a copy of its own).
 */
public class TargetEditor extends Editor {

    public TargetEditor(TargetModel model) {
        setModel(model);
        build();
        model.publish();
    }

    protected void build() {
        setLayout(new BorderLayout());
        JPanel source = new JPanel(new FlowLayout(FlowLayout.LEFT));
        source.add(new JLabel("Field source"));
        JLabel name = new JLabel();
        register(name, TargetModel.FIELDSOURCE_FID);
        source.add(name);
        SpectralSpecFormEditor spec = new SpectralSpecFormEditor(((TargetModel) getModel()).getSpectralSpecModel());
        registerSubView(spec);
        add(source, BorderLayout.NORTH);
        add(spec, BorderLayout.CENTER);
    }
}
