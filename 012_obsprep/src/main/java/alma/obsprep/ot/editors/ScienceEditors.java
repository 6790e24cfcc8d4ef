package alma.obsprep.ot.editors;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.obsprep.bo.obsproject.ObservatoryGoal;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.schedblock.SpectralSpec;
import alma.obsprep.bo.schedblock.Target;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.editors.obsproject.ObservatoryGoalTargetsEditor;
import alma.obsprep.ot.editors.schedblock.SpectralSpecFormEditor;
import alma.obsprep.ot.editors.schedblock.TargetEditor;
import alma.obsprep.ot.gui.toplevel.Editors;
import alma.obsprep.ot.models.obsproject.ObservatoryGoalTargetsModel;
import alma.obsprep.ot.models.schedblock.SpectralSpecModel;
import alma.obsprep.ot.models.schedblock.TargetModel;
import alma.obsprep.services.sfi.SingleFieldScienceGoalEditor;
import alma.obsprep.services.sfi.SingleFieldScienceGoalModel;

import java.util.function.Function;

import javax.swing.JComponent;

/**
 * The editors of goals, their SchedBlocks and the parts of those in the editor area. Each is made
 * once, with its model, on first use; later objects of its class become the model's document.
 */
public class ScienceEditors {

    /** Registers the editors with the editor area. */
    public static void install(Editors editors) {
        register(editors, ScienceGoal.class, () -> new SingleFieldScienceGoalModel(null),
                m -> new SingleFieldScienceGoalEditor((SingleFieldScienceGoalModel) m));
        register(editors, ObservatoryGoal.class, () -> new ObservatoryGoalTargetsModel(null),
                m -> new ObservatoryGoalTargetsEditor((ObservatoryGoalTargetsModel) m));
        register(editors, SpectralSpec.class, () -> new SpectralSpecModel(null),
                m -> new SpectralSpecFormEditor((SpectralSpecModel) m));
        register(editors, Target.class, () -> new TargetModel(null), m -> new TargetEditor((TargetModel) m));
    }

    /** An editor made once on its model; showing an object sets it as the model's document. */
    private static void register(Editors editors, Class<?> type, java.util.function.Supplier<Model> model,
                                 Function<Model, JComponent> editor) {
        JComponent[] made = new JComponent[1];
        editors.register(type, (BusinessObject bo) -> {
            if (made[0] == null) {
                made[0] = editor.apply(editors.keepModel(type, model.get()));
            }
            editors.modelFor(type).setDocument(bo);
            return made[0];
        });
    }
}
