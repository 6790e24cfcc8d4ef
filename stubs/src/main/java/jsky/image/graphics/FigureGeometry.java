package jsky.image.graphics;

import java.awt.Shape;

/**
 * Stand-in for the geometry type of JSky's figures (no registry serves JSky): the shape a figure
 * is edited through.
 */
public interface FigureGeometry {

    Shape getShape();
}
