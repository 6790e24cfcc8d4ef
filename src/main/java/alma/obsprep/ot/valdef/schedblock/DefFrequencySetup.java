/*
 * Keeps a SpectralSpec's receiver band name in step with its rest frequency. When the watched
 * rest-frequency content changes, the new value is mapped to a band name and stored on the spec,
 * and the Model is republished if one was given.
 */
package alma.obsprep.ot.valdef.schedblock;

import alma.obsprep.bo.schedblock.ReceiverBand;
import alma.obsprep.bo.schedblock.SpectralSpec;
import alma.obsprep.defaulters.CircularDependencyException;
import alma.obsprep.defaulters.Defaulter;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.util.GUIUtilities;

import java.beans.PropertyChangeEvent;

/**
 * Defaulter that sets the receiver band name from the rest frequency.
 */
public class DefFrequencySetup extends Defaulter
{
	private Model model;

	public DefFrequencySetup(SpectralSpec dependent, Model model) throws CircularDependencyException
	{
		super(dependent.getRestFrequency(), dependent);
		this.model = model;
	}

	@Override
	public void fire(PropertyChangeEvent pcEvent)
	{
		SpectralSpec dependent = (SpectralSpec)this.getDependent();
		String propertyName = pcEvent.getPropertyName();
		Object newVal = pcEvent.getNewValue();
		@SuppressWarnings("unused")
        Object source = pcEvent.getSource();

		if (propertyName.endsWith("content"))
		{
			// The new value must be a Double; zero counts as unset and skips the lookup, leaving
			// the current band name in place.
			double val = ((Double)newVal).doubleValue();
			if ( val==0.0) return;
			try {
				String bandName = ReceiverBand.getReceiverBandName(val);
				dependent.setReceiverBandName(bandName);
				if (model != null) model.publish();
			}
			catch (IllegalArgumentException iae)
			{
			 // A frequency outside every receiver band leaves the name unchanged and only reports
			 // the error.
			 GUIUtilities.error(null, "Could not find a matching receiver band", iae);
			}
		}

	}
}
