/*
 * Presents an archive source as a Source: names come from MeasurementAdapter.names and are joined
 * with "; ", and measurements are each wrapped in a MeasurementAdapter.
 */
package alma.common.sourcecatalog.xmlrpc;

import alma.common.sourcecatalog.Measurement;
import alma.common.sourcecatalog.Source;
import alma.common.sourcecatalog.utilities.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Presents a source of the source-catalogue archive as a <code>Source</code>.
 */
public class SourceAdapter implements Source
{
	private final alma.archive.sourcecat.dao.Source adaptee;

	public SourceAdapter(alma.archive.sourcecat.dao.Source adaptee)
	{
		this.adaptee = adaptee;
	}

	public String getFormattedName()
	{
		return TextUtils.join(getNames(), "; ");
	}

	public List<String> getNames()
	{
		return MeasurementAdapter.names(adaptee.getNames());
	}

	public Collection<Measurement> getMeasurements()
	{
		// Built anew on each call, in the adaptee's iteration order; adding to or removing from it
		// does not affect the adaptee.
		Collection<Measurement> result = new ArrayList<Measurement>();
		for (alma.archive.sourcecat.dao.Measurement m : adaptee.getMeasurements()) {
			result.add(new MeasurementAdapter(m));
		}
		return result;
	}
}
