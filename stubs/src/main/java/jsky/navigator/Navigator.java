package jsky.navigator;

/**
 * Stand-in for the JSky class of the same name (no registry serves JSky): the catalogue navigator
 * that belongs to an image display. The stand-in has no catalogues to browse, so it holds nothing.
 */
public class Navigator {
}
