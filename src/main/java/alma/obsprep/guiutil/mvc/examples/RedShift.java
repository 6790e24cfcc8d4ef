/*
 * Plain holder with no derived values: each setter replaces the whole object. Frequency and
 * velocity start as objects from their create factories, and the name starts null until it is set.
 */
package alma.obsprep.guiutil.mvc.examples;

import alma.valuetypes.Frequency;
import alma.valuetypes.Velocity;

/**
 * Demo data object for {@link RedShiftEditor}: a named rest frequency and a source velocity.
 */
public class RedShift
{
    private String name;
    /**
     * Not final, so setFrequency can swap in another object; a model holding the old one keeps
     * editing that one.
     */
    private Frequency frequency = Frequency.createFrequency();
    private Velocity velocity = Velocity.createVelocity();

    public RedShift()
    {
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public Frequency getFrequency()
    {
        return frequency;
    }

    public void setFrequency(Frequency frequency)
    {
        this.frequency = frequency;
    }

    public Velocity getVelocity()
    {
        return velocity;
    }

    public void setVelocity(Velocity velocity)
    {
        this.velocity = velocity;
    }
}
