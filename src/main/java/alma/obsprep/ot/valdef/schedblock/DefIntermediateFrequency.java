/*
 * Recomputes a SpectralSpec's intermediate frequency whenever its rest frequency or the shared
 * baseband width changes in content or unit, then republishes the Model.
 */
package alma.obsprep.ot.valdef.schedblock;

import alma.hla.runtime.obsprep.interfaces.PropertyChangeNotifier;
import alma.obsprep.bo.schedblock.AbstractBaseBandConfig;
import alma.obsprep.bo.schedblock.BaseBandSpecification;
import alma.obsprep.bo.schedblock.SpectralSpec;
import alma.obsprep.defaulters.CircularDependencyException;
import alma.obsprep.defaulters.Defaulter;
import alma.obsprep.guiutil.mvc.Model;

import java.beans.PropertyChangeEvent;

/**
 * 
 * Defaulter that recalculates the intermediate frequency when the rest
 * frequency or the baseband width changes.
 * 
 */
@Deprecated
public class DefIntermediateFrequency extends Defaulter
{
	private Model model;
	private AbstractBaseBandConfig bbc;

	public DefIntermediateFrequency(SpectralSpec dependent, Model model, AbstractBaseBandConfig bbc) throws CircularDependencyException
	{
		// The dependent must already have a frequency setup, since its rest frequency is fetched
		// while the source array is built.
		super(
			new PropertyChangeNotifier[] 
			{ 
				dependent.getFrequencySetup().getRestFrequency(),
				BaseBandSpecification.basebandWidth
			},
			dependent
		);
		this.model = model;
		this.bbc = bbc;
	}

	@Override
	public void fire(PropertyChangeEvent pcEvent)
	{
		SpectralSpec dependent = (SpectralSpec)this.getDependent();
		String propertyName = pcEvent.getPropertyName();
		@SuppressWarnings("unused")
        Object newVal = pcEvent.getNewValue();
		@SuppressWarnings("unused")
        Object source = pcEvent.getSource();
		
		if (propertyName.endsWith("content")||
			propertyName.endsWith("unit"))
		{
			// The recalculation comes before publish so listeners read the updated value; model
			// must be non-null here, as it is used without a check.
			dependent.calculateIntermediateFrequency();	
			model.publish();
		}
	}
}
