package alma.hla.runtime.obsprep.bo;

import alma.obsprep.util.UnitMapConfigurator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A number with a unit, the common base of the value types (frequency, angle, time ...). The
 * units of each value type and their conversion factors are registered once
 * ({@link UnitMapConfigurator#configureUnitMaps}); a subclass inherits the units of its
 * superclass. Changes of the content and the unit are announced as the properties "content" (a
 * Double) and "unit".
 */
public class ValueUnitPair extends BusinessObject
{
    public static final String PROPERTY_CONTENT = "content";
    public static final String PROPERTY_UNIT = "unit";

    /** The units of one value type, in ascending size, with their factors to the default unit. */
    private static final class Units
    {
        final String defaultUnit;
        final Map<String, Double> factors = new LinkedHashMap<String, Double>();
        final List<String> friendly = new ArrayList<String>();

        Units(String defaultUnit)
        {
            this.defaultUnit = defaultUnit;
        }
    }

    private static final Map<Class<?>, Units> UNITS = new ConcurrentHashMap<Class<?>, Units>();

    private double content;
    private String unit;
    private boolean contentSet;

    public ValueUnitPair()
    {
        super(null);
        unit = getDefaultUnit();
    }

    /**
     * Registers the units of a value type.
     * @param units unit names in ascending size
     * @param factors the size of each unit in the default unit
     * @param friendly the units {@link #getFriendlyUnit} may choose from, or null for all
     */
    public static void registerUnits(Class<? extends ValueUnitPair> type, String defaultUnit,
                                     String[] units, double[] factors, String[] friendly)
    {
        Units u = new Units(defaultUnit);
        for(int i = 0; i < units.length; i++)
        {
            u.factors.put(units[i], factors[i]);
        }
        for(String f : friendly == null ? units : friendly)
        {
            u.friendly.add(f);
        }
        UNITS.put(type, u);
    }

    private static Units unitsOf(Class<?> type)
    {
        UnitMapConfigurator.configureUnitMaps();
        for(Class<?> c = type; c != null; c = c.getSuperclass())
        {
            Units u = UNITS.get(c);
            if(u != null)
            {
                return u;
            }
        }
        return null;
    }

    /** @return the units registered for this value type, in ascending size */
    public String[] getUnits()
    {
        Units u = unitsOf(getClass());
        return u == null ? new String[0] : u.factors.keySet().toArray(new String[0]);
    }

    /** @return the units a user may choose for this value; more than {@link #getUnits} for user-unit types */
    public String[] getUserUnits()
    {
        return getUnits();
    }

    /** @return the unit new values of this type get */
    public String getDefaultUnit()
    {
        Units u = unitsOf(getClass());
        return u == null ? "" : u.defaultUnit;
    }

    /**
     * @return the size of a unit in the default unit, NaN when it depends on something unknown
     * @throws IllegalArgumentException for a unit this type does not know
     */
    protected double factor(String unit)
    {
        Units u = unitsOf(getClass());
        Double f = u == null ? null : u.factors.get(unit);
        if(f == null)
        {
            throw new IllegalArgumentException("Unknown unit '" + unit + "' for " + getShortClassName());
        }
        return f.doubleValue();
    }

    /** @return whether values of this type can be given in the unit */
    public boolean knowsUnit(String unit)
    {
        try
        {
            factor(unit);
            return true;
        }
        catch(IllegalArgumentException e)
        {
            return false;
        }
    }

    public double getContent()
    {
        return content;
    }

    public String getUnit()
    {
        return unit;
    }

    public void setContent(double content)
    {
        double old = this.content;
        this.content = content;
        contentSet = true;
        firePropertyChange(PROPERTY_CONTENT, Double.valueOf(old), Double.valueOf(content));
    }

    public void setUnit(String unit)
    {
        String old = this.unit;
        this.unit = unit;
        firePropertyChange(PROPERTY_UNIT, old, unit);
    }

    public void setContentAndUnit(double content, String unit)
    {
        setUnit(unit);
        setContent(content);
    }

    /**
     * Takes over the other value: its content and unit when this type knows the unit, otherwise
     * its value converted to this type's default unit.
     */
    public void setContentAndUnit(ValueUnitPair other)
    {
        if(knowsUnit(other.getUnit()))
        {
            setContentAndUnit(other.getContent(), other.getUnit());
        }
        else
        {
            setContentAndUnit(other.getContentInUnits(getDefaultUnit()), getDefaultUnit());
        }
    }

    /** @return the value converted to the unit (NaN when the conversion needs something unknown) */
    public double getContentInUnits(String unit)
    {
        if(unit.equals(this.unit))
        {
            return content;
        }
        return content * factor(this.unit) / factor(unit);
    }

    public double getContentInDefaultUnits()
    {
        return getContentInUnits(getDefaultUnit());
    }

    /** Converts the value in place to another unit. */
    public void convertToUnit(String unit)
    {
        setContentAndUnit(getContentInUnits(unit), unit);
    }

    /**
     * @return the largest of the type's everyday units in which the value is at least 1 (the
     * smallest one for smaller values); the own unit for 0
     */
    public String getFriendlyUnit()
    {
        Units u = unitsOf(getClass());
        if(u == null || content == 0 || u.friendly.isEmpty())
        {
            return unit;
        }
        double inDefault = Math.abs(content * factor(unit));
        String best = u.friendly.get(0);
        for(String f : u.friendly)
        {
            if(inDefault / u.factors.get(f) >= 1)
            {
                best = f;
            }
        }
        return best;
    }

    public void convertToFriendlyUnit()
    {
        convertToUnit(getFriendlyUnit());
    }

    /** @return whether a content was ever set */
    public boolean hasContent()
    {
        return contentSet;
    }

    public boolean isZero()
    {
        return content == 0;
    }

    /** @return a new value of this type: this one plus the other, in this unit */
    public ValueUnitPair plus(ValueUnitPair other)
    {
        ValueUnitPair sum = deepCopy();
        sum.setContent(content + other.getContentInUnits(unit));
        return sum;
    }

    /** @return a new value of this type: this one times the factor */
    public ValueUnitPair multiply(double factor)
    {
        ValueUnitPair product = deepCopy();
        product.setContent(content * factor);
        return product;
    }

    /** @return a new value of this type, half this one */
    public ValueUnitPair half()
    {
        return multiply(0.5);
    }

    /** Adds the other value to this one, in place. */
    public void aggregate(ValueUnitPair other)
    {
        setContent(content + other.getContentInUnits(unit));
    }

    /** @return a copy of the same type (listeners and parent are not copied) */
    public ValueUnitPair deepCopy()
    {
        try
        {
            ValueUnitPair copy = getClass().getConstructor().newInstance();
            copy.copyFrom(this);
            return copy;
        }
        catch(ReflectiveOperationException e)
        {
            throw new IllegalStateException("Cannot copy a " + getShortClassName(), e);
        }
    }

    /** Copies the state of another value of the same type, without events. */
    protected void copyFrom(ValueUnitPair other)
    {
        content = other.content;
        unit = other.unit;
        contentSet = other.contentSet;
    }

    public String toString()
    {
        return content + " " + unit;
    }
}
