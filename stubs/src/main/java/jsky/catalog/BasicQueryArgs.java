package jsky.catalog;

/**
 * Stand-in for the JSky class of the same name (no registry serves JSky): the arguments of a
 * query to a catalogue. The stand-in's queries carry their one argument, the object name, in the
 * URL, so nothing is held here.
 */
public class BasicQueryArgs {

    public BasicQueryArgs(Catalog catalog) {
    }
}
