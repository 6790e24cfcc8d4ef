package alma.obsprep.ot.editors.spatialvisual.mapper;

import alma.hla.runtime.obsprep.bo.BusinessObject;

/**
 * A figure of the spatial visual editor that stands for a business object, e.g. a pointing
 * pattern or a region of interest.
 */
public interface PatternFigure {

    /** @return the business object the figure stands for, or null */
    BusinessObject getBusinessObject();

    void setBusinessObject(BusinessObject bo);

    /** Rebuilds the figure's geometry from its current shape. */
    void updateGeometry();
}
