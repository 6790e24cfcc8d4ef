/*
 * Wizard for a single-field science goal that supplies the standard interferometry
 * scheduling-block generator, built from the wizard's goal and the target ObsUnitSet.
 */
package alma.obsprep.services.sfi;

import alma.obsprep.bo.obsproject.ObsUnitSet;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.ot.boEditors.AbstractWizard;
import alma.obsprep.services.generator.SchedBlockGenerator;
import alma.obsprep.services.generator.StandardInterferometrySBGenerator;

public class SingleFieldWizard extends AbstractWizard {

	public SingleFieldWizard(ScienceGoal newParams) {
		super(newParams);
	}

	protected SchedBlockGenerator getGenerator(ObsUnitSet newSB) {
		return new StandardInterferometrySBGenerator((ScienceGoal)getParams(), newSB);
	}

}
