package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.FieldPatternT;

/** A circle field pattern; its details are not supported yet. */
public class CirclePattern extends FieldPattern {

    public CirclePattern(FieldPatternT castor) {
        super(castor);
    }
}
