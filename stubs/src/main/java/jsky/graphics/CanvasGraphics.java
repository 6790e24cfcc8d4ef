package jsky.graphics;

/**
 * Stand-in for the JSky interface of the same name (no registry serves JSky): the layer of an
 * image display that figures are drawn on.
 */
public interface CanvasGraphics {
}
