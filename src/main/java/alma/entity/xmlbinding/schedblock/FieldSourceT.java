/*
 * Describes one observed source. It holds a part id, names, sky coordinates and velocity, then
 * proper motion, parallax, non-sidereal and solar-system details, an optional field pattern, an
 * optional query that selects the source, and lists of references and properties. All members are
 * plain properties. The two lists are exposed live, so a caller that reads them can also change
 * them.
 */
package alma.entity.xmlbinding.schedblock;

import alma.entity.xmlbinding.obsproject.QuerySourceT;
import alma.valuetypes.Angle;
import alma.valuetypes.AngularVelocity;
import alma.valuetypes.SkyCoordinates;
import alma.valuetypes.Velocity;

import java.util.ArrayList;
import java.util.List;

/**
 * A source a SchedBlock observes: its name, position and velocity.
 */
public class FieldSourceT implements java.io.Serializable {

    /**
     * The part id starts null, while the two names start as empty strings.
     */
    private String _entityPartId;
    private String _name = "";
    private String _sourceName = "";
    /**
     * Coordinates and velocity start as objects from the factory methods, so they are non-null
     * until a setter replaces them.
     */
    private SkyCoordinates _sourceCoordinates = SkyCoordinates.createSkyCoordinates();
    private Velocity _sourceVelocity = Velocity.createVelocity();

    public String getEntityPartId() { return _entityPartId; }
    public void setEntityPartId(String value) { _entityPartId = value; }

    public String getName() { return _name; }
    public void setName(String value) { _name = value; }

    public String getSourceName() { return _sourceName; }
    public void setSourceName(String value) { _sourceName = value; }

    public SkyCoordinates getSourceCoordinates() { return _sourceCoordinates; }
    public void setSourceCoordinates(SkyCoordinates value) { _sourceCoordinates = value; }

    public Velocity getSourceVelocity() { return _sourceVelocity; }
    public void setSourceVelocity(Velocity value) { _sourceVelocity = value; }

    // Motion, pattern, references and properties of the source, and the query that picks a virtual one.
    private AngularVelocity pMRA;
    /**
     * The proper motion components and the parallax start null, so callers must check them before
     * use.
     */
    private AngularVelocity pMDec;
    private Angle parallax;
    private boolean nonSiderealMotion;
    private boolean isQuery;
    private String solarSystemObject;
    /**
     * Starts as an empty string, while solarSystemObject starts null.
     */
    private String sourceEphemeris = "";
    private FieldPatternT fieldPattern;
    private QuerySourceT querySource;
    /**
     * Final, so the list object never changes; only its contents do, through add or the live
     * getter.
     */
    private final List<ReferenceT> reference = new ArrayList<ReferenceT>();
    private final List<SourcePropertyT> sourceProperty = new ArrayList<SourcePropertyT>();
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
    /**
     * Interned, so equal names share one String instance and can be compared with ==; null passes
     * through unchanged.
     */
    public void setSolarSystemObject(String value) { solarSystemObject = value == null ? null : value.intern(); }
    public String getSourceEphemeris() { return sourceEphemeris; }
    public void setSourceEphemeris(String value) { sourceEphemeris = value; }
    public FieldPatternT getFieldPattern() { return fieldPattern; }
    public void setFieldPattern(FieldPatternT value) { fieldPattern = value; }
    public QuerySourceT getQuerySource() { return querySource; }
    public void setQuerySource(QuerySourceT value) { querySource = value; }
    /** The live lists, for the mapping. */
    public List<ReferenceT> getReferenceList() { return reference; }
    /**
     * Appends in order with no duplicate check, so the same reference can be added twice.
     */
    public void addReference(ReferenceT value) { reference.add(value); }
    public List<SourcePropertyT> getSourcePropertyList() { return sourceProperty; }
    public void addSourceProperty(SourcePropertyT value) { sourceProperty.add(value); }
}
