package alma.obsprep.ot.editors.misc;

import alma.obsprep.bo.obsproject.TargetParameters;

/**
 * Translates between the field types of a target and the labels users see.
 */
public class FieldTypeLabelConverter {

    private static final String[] TYPES = {TargetParameters.TYPE_F_MULTIPLEPOINTS, TargetParameters.TYPE_F_SINGLERECTANGLE};
    private static final String[] LABELS = {"Individual Pointing(s)", "1 Rectangular Field"};

    /** The label of a type, or the type of a label; anything else as it is. */
    public static String convert(String typeOrLabel) {
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i].equals(typeOrLabel)) {
                return LABELS[i];
            }
            if (LABELS[i].equals(typeOrLabel)) {
                return TYPES[i];
            }
        }
        return typeOrLabel;
    }

    public static String[] getKnownFieldTypeLabelList() {
        return LABELS.clone();
    }
}
