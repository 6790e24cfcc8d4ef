/*
 * Wraps a field source binding object and passes its name, position, velocity, motion, ephemeris
 * and query flags straight through. Child objects (field pattern, query source, references and
 * source properties) are stored as binding objects in the source and handed to adopt when set.
 * Getters rebuild business objects from them through wrap. Which targets observe the source is not
 * stored here. getTargetList scans the parent SchedBlock's targets for those whose field-source
 * reference carries this source's entity part id, and getUsedCount counts them.
 */
package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.FieldSourceT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;
import alma.obsprep.bo.obsproject.TargetParameters;
import alma.valuetypes.Angle;
import alma.valuetypes.AngularVelocity;
import alma.valuetypes.SkyCoordinates;
import alma.valuetypes.Velocity;

import java.util.ArrayList;
import java.util.List;

/** A source a SchedBlock observes: its name, position and velocity. */
public class FieldSource extends BusinessObject implements CompositionChild {

    public FieldSource(FieldSourceT castor) {
        super(castor);
    }

    /**
     * Gives the new binding object a fresh part id from IdObjectRegistry; targets match on that id
     * to reference this source.
     */
    public static FieldSource createFieldSource() {
        FieldSourceT castor = new FieldSourceT();
        castor.setEntityPartId(IdObjectRegistry.newPartId());
        return new FieldSource(castor);
    }

    @Override
    public FieldSourceT getCastorObject() {
        return (FieldSourceT) castorObject;
    }

    @Override
    public String getName() {
        return getCastorObject().getName();
    }

    public void setName(String name) {
        getCastorObject().setName(name);
    }

    public String getSourceName() {
        return getCastorObject().getSourceName();
    }

    public void setSourceName(String name) {
        getCastorObject().setSourceName(name);
    }

    public SkyCoordinates getSourceCoordinates() {
        return getCastorObject().getSourceCoordinates();
    }

    public void setSourceCoordinates(SkyCoordinates coordinates) {
        getCastorObject().setSourceCoordinates(coordinates);
    }

    public Velocity getSourceVelocity() {
        return getCastorObject().getSourceVelocity();
    }

    public void setSourceVelocity(Velocity velocity) {
        getCastorObject().setSourceVelocity(velocity);
    }

    // Motion, pattern, references, properties and query of the source, for the generators and the checks.

    public static final String SOLARSYSTEMOBJECT_UNSPECIFIED = TargetParameters.SOLARSYSTEMOBJECT_UNSPECIFIED;
    public static final String SOLARSYSTEMOBJECT_EPHEMERIS = TargetParameters.SOLARSYSTEMOBJECT_EPHEMERIS;

    /**
     * Returns the same value as getSourceName.
     */
    public String gettrueSourceName() {
        return getSourceName();
    }

    public void setPMRA(AngularVelocity pm) {
        getCastorObject().setPMRA(pm);
    }

    public void setPMDec(AngularVelocity pm) {
        getCastorObject().setPMDec(pm);
    }

    public void setParallax(Angle parallax) {
        getCastorObject().setParallax(parallax);
    }

    public boolean getNonSiderealMotion() {
        return getCastorObject().getNonSiderealMotion();
    }

    public void setNonSiderealMotion(boolean nonSidereal) {
        getCastorObject().setNonSiderealMotion(nonSidereal);
    }

    public boolean getIsQuery() {
        return getCastorObject().getIsQuery();
    }

    public void setIsQuery(boolean isQuery) {
        getCastorObject().setIsQuery(isQuery);
    }

    public String getSolarSystemObject() {
        return getCastorObject().getSolarSystemObject();
    }

    public void setSolarSystemObject(String object) {
        getCastorObject().setSolarSystemObject(object);
    }

    public String getSourceEphemeris() {
        return getCastorObject().getSourceEphemeris();
    }

    public void setSourceEphemeris(String ephemeris) {
        getCastorObject().setSourceEphemeris(ephemeris);
    }

    /** The pattern of pointings, or null when none is set. */
    public FieldPattern getFieldPattern() {
        // FieldPattern.forCastor picks the subclass from the binding object's class and type.
        return wrap(getCastorObject().getFieldPattern(), FieldPattern::forCastor);
    }

    public void setFieldPattern(FieldPattern pattern) {
        // A null pattern clears the binding's field pattern and adopts nothing.
        getCastorObject().setFieldPattern(pattern == null ? null : pattern.getCastorObject());
        if (pattern != null) {
            adopt(pattern);
        }
    }

    /** The type of the pattern, or null when none is set. */
    public String getFieldPatternType() {
        // Reads the type straight from the binding object without building a FieldPattern.
        return getCastorObject().getFieldPattern() == null ? null : getCastorObject().getFieldPattern().getType();
    }

    public QuerySource getQuerySource() {
        return wrap(getCastorObject().getQuerySource(), QuerySource::new);
    }

    public void setQuerySource(QuerySource qs) {
        // qs must not be null: its binding object is read before anything is stored.
        getCastorObject().setQuerySource(qs.getCastorObject());
        adopt(qs);
    }

    public Reference[] getReference() {
        // Builds a new array of wrappers on each call, so changing the array does not change the
        // source; use addReference to add one.
        return getCastorObject().getReferenceList().stream().map(c -> wrap(c, Reference::new)).toArray(Reference[]::new);
    }

    public void addReference(Reference reference) {
        // Appends without checking for duplicates.
        getCastorObject().addReference(reference.getCastorObject());
        adopt(reference);
    }

    /**
     * Builds a new array on each call, like getReference; use addSourceProperty to add one.
     */
    public SourceProperty[] getSourceProperty() {
        return getCastorObject().getSourcePropertyList().stream().map(c -> wrap(c, SourceProperty::new))
                .toArray(SourceProperty[]::new);
    }

    public void addSourceProperty(SourceProperty property) {
        getCastorObject().addSourceProperty(property.getCastorObject());
        adopt(property);
    }

    /** The targets of the scheduling block that observe this source. */
    public Iterable<Target> getTargetList() {
        // Built fresh on each call from the parent's current targets, so it reflects later target
        // changes only when called again.
        List<Target> targets = new ArrayList<Target>();
        // Without a SchedBlock parent the list is empty.
        if (getParent() instanceof SchedBlock) {
            for (Target t : ((SchedBlock) getParent()).getTarget()) {
                // Targets without a field-source reference are skipped; a match compares this
                // source's entity part id with the reference's part id.
                if (t.getCastorObject().getFieldSourceRef() != null
                        && getCastorObject().getEntityPartId().equals(t.getCastorObject().getFieldSourceRef().getPartId())) {
                    targets.add(t);
                }
            }
        }
        return targets;
    }

    /** The number of targets that observe this source. */
    public int getUsedCount() {
        // Counts by iterating getTargetList, so the same parent and part-id rules apply; e.g. two
        // of five targets referencing this source give 2.
        int n = 0;
        for (Target t : getTargetList()) {
            n++;
        }
        return n;
    }
}
