/*
 * Wraps a remote catalogue entry as a Source, turning each of the entry's brightness records into
 * a Measurement. The constructor builds the measurements once, and getMeasurements exposes them
 * read-only. Each inner PloneMeasurement reads position, identifiers and aliases from the shared
 * entry and reads flux and frequency from its own brightness record. Fields the entry does not
 * carry, such as uncertainties, polarization and observation date, are returned as null.
 */
package alma.common.sourcecatalog.plone;

import alma.catalogue.source.CatalogueEntry;
import alma.catalogue.source.CatalogueQueryConstraints;
import alma.catalogue.source.SourceBrightness;
import alma.common.sourcecatalog.Measurement;
import alma.common.sourcecatalog.Source;
import alma.common.sourcecatalog.utilities.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CatalogueEntryAdapter implements Source {

	private final CatalogueEntry adaptee;
	private final Collection<Measurement> measurements = new ArrayList<Measurement>();

	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public CatalogueEntryAdapter(CatalogueEntry adaptee, CatalogueQueryConstraints constraints) {
		this.adaptee = adaptee;
		// The raw double cast is needed because getBrightnesses is used here as an unparameterised
		// list; measurements keep the brightness order.
		for (SourceBrightness brightness : (List<SourceBrightness>) (List) adaptee.getBrightnesses()) {
			measurements.add(new PloneMeasurement(adaptee, brightness));
		}
	}

	@Override
	public String getFormattedName() {
		// Aliases are joined with "; ", so aliases A and B give "A; B".
		return TextUtils.join(getNames(),  "; ");
	}

	@Override
	public List<String> getNames() {
		return adaptee.getAliases();
	}

	@Override
	public Collection<Measurement> getMeasurements() {
		return Collections.unmodifiableCollection(measurements);
	}
	
	/**
	 * Every instance built from one entry returns the same position, source id and names; only
	 * frequency and flux differ between them.
	 */
	class PloneMeasurement implements Measurement {
		
		private final SourceBrightness brightness;
		private final CatalogueEntry entry;
		
		public PloneMeasurement(CatalogueEntry entry, SourceBrightness brightness) {
			this.brightness = brightness;
			this.entry = entry;
		}

		@Override
		public Integer getId() {
			return null;
		}

		@Override
		public Integer getCatalogueId() {
			return entry.getContainingCatalogueId();
		}

		@Override
		public Integer getSourceId() {
			return entry.getSubsourceId();
		}

		@Override
		public Double getRa() {
			return entry.getIcrsRa();
		}

		@Override
		public Double getRaUncertainty() {
			return null;
		}

		@Override
		public Double getDec() {
			return entry.getIcrsDec();
		}

		@Override
		public Double getDecUncertainty() {
			return null;
		}

		@Override
		public Double getFrequency() {
			// The lower edge of the brightness frequency range is used as the measurement's single
			// frequency, and MeasurementFilter's frequency bounds compare against this value.
			return brightness.getFrequencyMin();
		}

		@Override
		public Double getFlux() {
			return brightness.getFlux();
		}

		@Override
		public Double getFluxUncertainty() {
			return null;
		}

		@Override
		public Double getPolarizationDegree() {
			return null;
		}

		@Override
		public Double getPolarizationDegreeUncertainty() {
			return null;
		}

		@Override
		public Double getPolarizationAngle() {
			return null;
		}

		@Override
		public Double getPolarizationAngleUncertainty() {
			return null;
		}

		@Override
		public Date getDateObserved() {
			// Always null, so any earliest or latest observation filter in MeasurementFilter drops
			// these measurements.
			return null;
		}

		@Override
		public List<String> getNames() {
			return entry.getAliases();
		}

		@Override
		public String getFormattedName() {
			return TextUtils.join(getNames(),  "; ");
		}
		
	}
}
