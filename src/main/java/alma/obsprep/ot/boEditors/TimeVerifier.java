package alma.obsprep.ot.boEditors;

import alma.obsprep.ot.editors.valuetypes.ValueUnitPairEditor;

/**
 * Accepts a duration, a number of at least 0, in the value field of a value/unit editor.
 */
public class TimeVerifier extends NonNegativeVerifier
{
    public TimeVerifier(ValueUnitPairEditor editor)
    {
        super(editor);
    }
}
