package alma.obsprep.ot.editors.misc;

import alma.hla.runtime.obsprep.bo.ValueUnitPair;

import java.util.Arrays;

/**
 * Reads a value with its unit from text, e.g. "230.538 GHz" or "0.5 arcsec"; a number alone is in
 * the type's default unit.
 */
public class ValueUnitPairParser {

    /** The value, of the given value type, or null when the text is no such value. */
    public ValueUnitPair parse(String text, Class<?> type) {
        String t = text == null ? "" : text.trim();
        int end = 0;
        while (end < t.length() && "+-.0123456789eE".indexOf(t.charAt(end)) >= 0) {
            end++;
        }
        try {
            double content = Double.parseDouble(t.substring(0, end));
            ValueUnitPair pair = getDefault(type);
            String unit = t.substring(end).trim();
            if (unit.isEmpty()) {
                unit = pair.getDefaultUnit();
            } else if (!pair.knowsUnit(unit) && !Arrays.asList(pair.getUserUnits()).contains(unit)) {
                return null;
            }
            pair.setContentAndUnit(content, unit);
            return pair;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A value of the type: 0 in its default unit. */
    public ValueUnitPair getDefault(Class<?> type) {
        try {
            return (ValueUnitPair) type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName() + " is no value type", e);
        }
    }
}
