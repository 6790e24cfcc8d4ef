/*
 * A defaulter for a SpectralSpec that republishes the Model on content or unit property changes
 * but registers no source notifiers of its own.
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
 * Defaulter without sources; republishes the model on content or unit changes.
 *
 */
@Deprecated
public class DefLO2 extends Defaulter {
    private Model model;
	@SuppressWarnings("unused")
    private AbstractBaseBandConfig bbc;

	public DefLO2(SpectralSpec dependent, Model model, AbstractBaseBandConfig bbc) 
	throws CircularDependencyException
	{
		// Unlike DefLO1, no source entries are built here, so neither bbc nor the spec's
		// frequencies are read during construction.
		super(new PropertyChangeNotifier[0], dependent);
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
		
		// Property names are matched by suffix, so any property ending in content or unit triggers
		// the publish.
		if (propertyName.endsWith("content")||
			propertyName.endsWith("unit"))
		{
			model.publish();
		}
	}
}
