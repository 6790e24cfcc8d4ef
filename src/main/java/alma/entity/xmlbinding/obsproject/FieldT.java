package alma.entity.xmlbinding.obsproject;

import alma.valuetypes.SkyCoordinates;

/**
 * A field observed on a target, given by its centre.
 */
public abstract class FieldT implements java.io.Serializable {

    private String name;
    private SkyCoordinates centre = SkyCoordinates.createSkyCoordinates();

    public String getName() { return name; }
    public void setName(String value) { name = value; }

    public SkyCoordinates getCentre() { return centre; }
    public void setCentre(SkyCoordinates value) { centre = value; }
}
