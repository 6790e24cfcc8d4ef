package jsky.catalog.skycat;

import jsky.catalog.Catalog;

/**
 * Stand-in for the JSky class of the same name (no registry serves JSky): a catalogue or name
 * server described by a Skycat configuration entry.
 */
public class SkycatCatalog implements Catalog {

    private final SkycatConfigEntry entry;

    public SkycatCatalog(SkycatConfigEntry entry) {
        this.entry = entry;
    }

    /** @return the entry's <code>long_name</code> */
    public String getName() {
        return entry.getProperty("long_name");
    }

    public SkycatConfigEntry getConfigEntry() {
        return entry;
    }
}
