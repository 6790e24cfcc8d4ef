package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.FieldPatternT;

/** A cross field pattern; its details are not supported yet. */
public class CrossPattern extends FieldPattern {

    public CrossPattern(FieldPatternT castor) {
        super(castor);
    }
}
