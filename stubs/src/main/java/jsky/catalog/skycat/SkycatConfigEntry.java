package jsky.catalog.skycat;

import java.util.Map;

/**
 * Stand-in for the JSky class of the same name (no registry serves JSky): one entry of a Skycat
 * catalogue configuration, its <code>keyword: value</code> lines.
 */
public class SkycatConfigEntry {

    private final Map<String, String> properties;

    public SkycatConfigEntry(Map<String, String> properties) {
        this.properties = properties;
    }

    /** @return the value of the keyword, or null */
    public String getProperty(String keyword) {
        return properties.get(keyword);
    }

    /**
     * @param i 0 for the entry's <code>url</code>, i for its <code>backup</code>i
     * @return the URL template (with <code>%id</code> for the object name), or null
     */
    public String getURL(int i) {
        return getProperty(i == 0 ? "url" : "backup" + i);
    }
}
