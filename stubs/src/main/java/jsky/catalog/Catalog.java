package jsky.catalog;

/**
 * Stand-in for the JSky interface of the same name (no registry serves JSky): a catalogue or
 * name server that can be queried.
 */
public interface Catalog {

    /** @return the catalogue's long name */
    String getName();
}
