/*
 * Mutable holder for one catalogue source: position and ids are fixed at construction, while
 * aliases and brightness slots build up through add, which skips values already present. Getters
 * return the internal lists themselves, so callers see later additions.
 */
package alma.catalogue.source;

import java.util.LinkedList;
import java.util.List;

/**
 * Default catalogue implementation.
 */
public class CatalogueEntryImpl implements CatalogueEntry {

	private List<String> aliases;
	private List<SourceBrightness> brightnesses;
	private int containingCatalogueId;
	private double icrsDec;
	private double icrsRa;
	private int subsourceId;
	
	public CatalogueEntryImpl(int containingCatalogueId, double icrsDec, double icrsRa, int subsourceId) {
		this.containingCatalogueId = containingCatalogueId;
		this.icrsDec = icrsDec;
		this.icrsRa = icrsRa;
		this.subsourceId = subsourceId;
		this.aliases = new LinkedList<String>();
		this.brightnesses = new LinkedList<SourceBrightness>();
	}
	
	public List<String> getAliases() {
		return aliases;
	}
	
	public List<SourceBrightness> getBrightnesses() {
		return brightnesses;
	}
	
	public int getContainingCatalogueId() {
		return containingCatalogueId;
	}
	
	public double getIcrsDec() {
		return icrsDec;
	}

	public double getIcrsRa() {
		return icrsRa;
	}
	
	public int getSubsourceId() {
		return subsourceId;
	}
	
	/*
	 * Local 
	 */
	
	/**
	 * {@link CatalogueEntry}; adds the entry to the internal collection.
	 * @param alias
	 * @param sourceBrightness
	 */
	protected void add(String alias, SourceBrightnessImpl sourceBrightness) {
		// Duplicate checks use equals, so a SourceBrightnessImpl with identical flux and frequency
		// bounds is stored once even when it was built from a different row.
		if (!aliases.contains(alias)) {
			aliases.add(alias);
		}
		if (!brightnesses.contains(sourceBrightness)) {
			brightnesses.add(sourceBrightness);
		}
	}
	
}
