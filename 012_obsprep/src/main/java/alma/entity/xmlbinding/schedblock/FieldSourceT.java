package alma.entity.xmlbinding.schedblock;

import alma.entity.xmlbinding.obsproject.QuerySourceT;
import alma.valuetypes.Angle;
import alma.valuetypes.AngularVelocity;
import alma.valuetypes.SkyCoordinates;
import alma.valuetypes.Velocity;

import java.util.ArrayList;
import java.util.List;

/**
 * A source a scheduling block observes: its position and motion, the pattern of pointings on it,
 * its reference positions, known properties, or the catalogue query that will pick it.
 */
public class FieldSourceT implements java.io.Serializable {
    private String entityPartId;
    private String name = "";
    private String sourceName = "";
    private SkyCoordinates sourceCoordinates = SkyCoordinates.createSkyCoordinates();
    private AngularVelocity pMRA;
    private AngularVelocity pMDec;
    private Angle parallax;
    private boolean nonSiderealMotion;
    private boolean isQuery;
    private String solarSystemObject;
    private String sourceEphemeris = "";
    private Velocity sourceVelocity = Velocity.createVelocity();
    private FieldPatternT fieldPattern;
    private QuerySourceT querySource;
    private final List<ReferenceT> reference = new ArrayList<ReferenceT>();
    private final List<SourcePropertyT> sourceProperty = new ArrayList<SourcePropertyT>();
    public String getEntityPartId() { return entityPartId; }
    public void setEntityPartId(String value) { entityPartId = value; }
    public String getName() { return name; }
    public void setName(String value) { name = value; }
    public String getSourceName() { return sourceName; }
    public void setSourceName(String value) { sourceName = value; }
    public SkyCoordinates getSourceCoordinates() { return sourceCoordinates; }
    public void setSourceCoordinates(SkyCoordinates value) { sourceCoordinates = value; }
    public AngularVelocity getPMRA() { return pMRA; }
    public void setPMRA(AngularVelocity value) { pMRA = value; }
    public AngularVelocity getPMDec() { return pMDec; }
    public void setPMDec(AngularVelocity value) { pMDec = value; }
    public Angle getParallax() { return parallax; }
    public void setParallax(Angle value) { parallax = value; }
    public boolean getNonSiderealMotion() { return nonSiderealMotion; }
    public void setNonSiderealMotion(boolean value) { nonSiderealMotion = value; }
    public boolean getIsQuery() { return isQuery; }
    public void setIsQuery(boolean value) { isQuery = value; }
    public String getSolarSystemObject() { return solarSystemObject; }
    public void setSolarSystemObject(String value) { solarSystemObject = value == null ? null : value.intern(); }
    public String getSourceEphemeris() { return sourceEphemeris; }
    public void setSourceEphemeris(String value) { sourceEphemeris = value; }
    public Velocity getSourceVelocity() { return sourceVelocity; }
    public void setSourceVelocity(Velocity value) { sourceVelocity = value; }
    public FieldPatternT getFieldPattern() { return fieldPattern; }
    public void setFieldPattern(FieldPatternT value) { fieldPattern = value; }
    public QuerySourceT getQuerySource() { return querySource; }
    public void setQuerySource(QuerySourceT value) { querySource = value; }
    /** The live lists, for the mapping. */
    public List<ReferenceT> getReferenceList() { return reference; }
    public void addReference(ReferenceT value) { reference.add(value); }
    public List<SourcePropertyT> getSourcePropertyList() { return sourceProperty; }
    public void addSourceProperty(SourcePropertyT value) { sourceProperty.add(value); }
}
