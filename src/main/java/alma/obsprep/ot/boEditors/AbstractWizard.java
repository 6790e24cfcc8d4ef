package alma.obsprep.ot.boEditors;

import alma.entity.xmlbinding.obsproject.ObsUnitSetT;
import alma.obsprep.bo.obsproject.AbstractScienceGoal;
import alma.obsprep.bo.obsproject.ObsUnitSet;
import alma.obsprep.bo.schedblock.SchedBlock;
import alma.obsprep.services.generator.SchedBlockGenerator;
import alma.obsprep.services.generator.WizardSBGenerationException;
import alma.obsprep.util.GUIUtilities;

import java.awt.Component;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Turns a goal into SchedBlocks: they go into the goal's unit set of the observing plan (made
 * and linked to the goal the first time), built by the generator of the kind of goal.
 */
public abstract class AbstractWizard {

    private final Object params;

    public AbstractWizard(AbstractScienceGoal goal) {
        this.params = goal;
    }

    /** The goal. */
    public Object getParams() {
        return params;
    }

    /** The generator that fills the unit set. */
    protected abstract SchedBlockGenerator getGenerator(ObsUnitSet obsUnitSet);

    /** The goal's unit set under the plan: the one it is linked to, else a new one of its name. */
    public ObsUnitSet getObsUnitSet(ObsUnitSet plan) {
        AbstractScienceGoal goal = (AbstractScienceGoal) params;
        String partId = goal.getCastorObject().getObsUnitSetRef() == null ? null : goal.getCastorObject().getObsUnitSetRef().getPartId();
        for (ObsUnitSet ous : plan.getObsUnitSet()) {
            if (partId != null && partId.equals(ous.getCastorObject().getEntityPartId())) {
                return ous;
            }
        }
        ObsUnitSet ous = plan.addObsUnitSet(goal.getNameOrDefault());
        goal.setObsUnitSet(ous);
        return ous;
    }

    /**
     * Builds the SchedBlocks of the goal in its unit set under the plan.
     * @throws WizardSBGenerationException when the goal cannot be observed as it stands; a unit
     *         set made for it is taken away again
     */
    public List<SchedBlock> generate(ObsUnitSet plan) {
        List<ObsUnitSetT> sets = plan.getCastorObject().getObsUnitSetList();
        int known = sets.size();
        ObsUnitSet ous = getObsUnitSet(plan);
        try {
            return getGenerator(ous).generate();
        } catch (WizardSBGenerationException e) {
            if (sets.size() > known) {
                sets.remove(ous.getCastorObject());
                ((AbstractScienceGoal) params).setObsUnitSet(null);
            }
            throw e;
        }
    }

    /** Asks the user, then builds the SchedBlocks; none when cancelled or impossible (the user is told why). */
    public List<SchedBlock> run(Component parent, ObsUnitSet plan) {
        AbstractScienceGoal goal = (AbstractScienceGoal) params;
        if (JOptionPane.showConfirmDialog(parent, "Generate the SchedBlocks of " + goal.getNameOrDefault()
                + " in its unit set of the observing plan?", "SchedBlock Generation", JOptionPane.OK_CANCEL_OPTION)
                != JOptionPane.OK_OPTION) {
            return Collections.emptyList();
        }
        try {
            return generate(plan);
        } catch (WizardSBGenerationException e) {
            GUIUtilities.error(parent, "The SchedBlocks cannot be generated: " + e.getMessage());
            return Collections.emptyList();
        }
    }
}
