/*
 * Republishes the Model when either the adjusted LO2 frequency of one baseband or the spec's rest
 * frequency changes in content or unit. The spec itself is left untouched.
 */
package alma.obsprep.ot.valdef.schedblock;

import alma.hla.runtime.obsprep.interfaces.PropertyChangeNotifier;
import alma.obsprep.bo.schedblock.AbstractBaseBandConfig;
import alma.obsprep.bo.schedblock.SpectralSpec;
import alma.obsprep.defaulters.CircularDependencyException;
import alma.obsprep.defaulters.Defaulter;
import alma.obsprep.guiutil.mvc.Model;

import java.beans.PropertyChangeEvent;

/**
 * 
 * Defaulter that republishes the model when the adjusted LO2 frequency
 * or the rest frequency changes.
 *
 */
@Deprecated
public class DefLO1 extends Defaulter
{
	private Model model;
	private AbstractBaseBandConfig bbc;
	public AbstractBaseBandConfig getBBC()
	{
		return bbc;
	}
	/**
	 * Only the stored field changes; the LO2 notifier passed to the superclass was chosen from the
	 * baseband given to the constructor.
	 */
	public void setBBC(AbstractBaseBandConfig bbc)
	{
		this.bbc = bbc;
	}
	
	public DefLO1(SpectralSpec dependent, Model model, AbstractBaseBandConfig bbc) 
	throws CircularDependencyException
	{
		// bbc must be non-null, because its baseband index selects which adjusted LO2 frequency is
		// watched.
		super(
			new PropertyChangeNotifier[] 
			{ 
				dependent.getAdjustedLO2Frequency(bbc.getBaseBandIndex()),
				dependent.getFrequencySetup().getRestFrequency()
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
			model.publish();
		}
	}
}
