package alma.obsprep.ot.gui.toplevel;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.editors.ScienceEditors;
import alma.obsprep.ot.editors.investigator.InvestigatorsEditor;
import alma.obsprep.ot.editors.investigator.PiSummaryEditor;
import alma.obsprep.ot.models.obsproject.ObsProposalModel;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The editors of the editor area, by the class of the business object they edit. An object
 * without a registered editor is shown by its class and name.
 */
public class Editors {

    private final Map<Class<?>, Function<BusinessObject, JComponent>> factories =
            new LinkedHashMap<Class<?>, Function<BusinessObject, JComponent>>();

    /** The models of the objects last shown, by the class of the object. */
    private final Map<Class<?>, Model> models = new HashMap<Class<?>, Model>();

    public Editors() {
        register(ObsProject.class, bo -> projectEditor((ObsProject) bo));
        register(ObsProposal.class, bo -> proposalEditor((ObsProposal) bo));
        ScienceEditors.install(this);
    }

    /** Shows objects of the class (and its subclasses) with editors made by the factory. */
    public void register(Class<?> type, Function<BusinessObject, JComponent> factory) {
        factories.put(type, factory);
    }

    /** The editor for an object: of the nearest registered class, else a plain description. */
    public JComponent editorFor(BusinessObject bo) {
        for (Class<?> c = bo.getClass(); c != null; c = c.getSuperclass()) {
            if (factories.containsKey(c)) {
                return factories.get(c).apply(bo);
            }
        }
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JLabel(bo.getShortClassName() + ": " + bo.getNameOrDefault()), BorderLayout.NORTH);
        return panel;
    }

    /** Keeps the model of an object of the class being shown, for {@link #modelFor}. */
    public <M extends Model> M keepModel(Class<?> type, M model) {
        models.put(type, model);
        return model;
    }

    /** The model of the object of the class shown last in the editor area, or null. */
    public Model modelFor(Class<?> type) {
        return models.get(type);
    }

    /** The proposal's investigators: the PI summary above the investigators table, on one model. */
    private JComponent proposalEditor(ObsProposal proposal) {
        ObsProposalModel model = keepModel(ObsProposal.class, new ObsProposalModel(proposal));
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new PiSummaryEditor(model), BorderLayout.NORTH);
        panel.add(new InvestigatorsEditor(model), BorderLayout.CENTER);
        return panel;
    }

    /** The project's name, PI, version and code, edited in place; its status is shown. */
    private static JComponent projectEditor(ObsProject prj) {
        JPanel fields = new JPanel(new GridBagLayout());
        field(fields, "Project name", prj.getProjectName(), prj::setProjectName);
        field(fields, "PI", prj.getPI(), prj::setPI);
        field(fields, "Version", prj.getVersion(), prj::setVersion);
        field(fields, "Code", prj.getCode(), prj::setCode);
        row(fields, "Status", new JLabel(prj.getStatus()));
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(fields, BorderLayout.NORTH);
        return panel;
    }

    private static void field(JPanel panel, String label, String value, Consumer<String> setter) {
        JTextField text = new JTextField(value, 20);
        text.setName(label);
        text.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                setter.accept(text.getText());
            }

            public void removeUpdate(DocumentEvent e) {
                setter.accept(text.getText());
            }

            public void changedUpdate(DocumentEvent e) {
            }
        });
        row(panel, label, text);
    }

    /** Adds a labelled row to a form; the widget takes the extra width. */
    private static void row(JPanel form, String label, JComponent widget) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(2, 4, 2, 8);
        form.add(new JLabel(label), c);
        c.gridx = 1;
        c.weightx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        form.add(widget, c);
    }
}
