package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.FieldPatternT;

/** A spiral field pattern; its details are not supported yet. */
public class SpiralPattern extends FieldPattern {

    public SpiralPattern(FieldPatternT castor) {
        super(castor);
    }
}
