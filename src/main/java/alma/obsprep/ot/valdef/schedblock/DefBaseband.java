/*
 * Listens to the shared baseband-width notifier on behalf of a SpectralSpec. When a content or
 * unit property of that notifier changes, it republishes the given Model so views refresh; the
 * spec itself is never modified.
 */
package alma.obsprep.ot.valdef.schedblock;

import alma.obsprep.bo.schedblock.BaseBandSpecification;
import alma.obsprep.bo.schedblock.SpectralSpec;
import alma.obsprep.defaulters.CircularDependencyException;
import alma.obsprep.defaulters.Defaulter;
import alma.obsprep.guiutil.mvc.Model;

import java.beans.PropertyChangeEvent;

/**
 * 
 * Defaulter that republishes the model when the baseband width changes.
 *
 */
@Deprecated
public class DefBaseband extends Defaulter
{
	private Model model;
	@SuppressWarnings("unused")
    private BaseBandSpecification bbc;

	public DefBaseband(SpectralSpec dependent, Model model, BaseBandSpecification bbc) throws CircularDependencyException 
	{
		// The source is the static BaseBandSpecification.basebandWidth, so every instance watches
		// the same notifier whichever bbc is passed.
		super(BaseBandSpecification.basebandWidth, dependent);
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
