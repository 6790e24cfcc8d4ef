/*
 * Wraps one SchedBlock business object and exposes its mode, time-window and reservation fields as
 * flat getters and setters that read and write straight through to it. The object comes from one
 * of three constructors: built empty and linked to the project held by a SpecialProjectBuilder,
 * deserialized from an XmlEntityStruct through Castor and Apdm_to_BO, or taken as given. Time
 * accessors go through the block's TemporalConstraints, and reservation accessors use only element
 * 0 of its observing-parameters array. createAsEmpty creates both of these, while the other two
 * constructors use whatever the supplied data contains. serialize turns the object back into the
 * Castor binding and its wire form.
 */
package alma.obsprep.services.specialsb;

import alma.acs.entityutil.EntityDeserializer;
import alma.acs.entityutil.EntityException;
import alma.acs.entityutil.EntitySerializer;
import alma.entity.xmlbinding.schedblock.SchedBlockEntityT;
import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.schedblock.ReservationParameters;
import alma.obsprep.bo.schedblock.SchedBlock;
import alma.obsprep.bo.schedblock.TemporalConstraints;
import alma.obsprep.ot.persistence.Apdm_to_BO;
import alma.valuetypes.Time;
import alma.xmlentity.XmlEntityStruct;

import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * Implementation for creating Special schedblock
 */
public class SpecialSchedBlockBuilder implements ISpecialSchedBlockBuilder {
	
	/**
	 * Passed to the entity serializer and deserializer; this class does not log through it
	 * directly.
	 */
	private Logger log;

	/**
	 * The wrapped SchedBlock that every accessor reads and writes; only the constructors assign
	 * it, through setBo.
	 */
	private SchedBlock bo;
	
	/** creates an empty SchedBlock belonging to the project of the given builder */
	protected SpecialSchedBlockBuilder (Logger l, ISpecialProjectBuilder b) {
		log = l;
		// The cast means any ISpecialProjectBuilder that is not a SpecialProjectBuilder fails here
		// with ClassCastException before anything is built.
		createAsEmpty(((SpecialProjectBuilder)b).getBo());
	}
	
	/** creates the SchedBlock from its serialized form */
	protected SpecialSchedBlockBuilder (Logger l, XmlEntityStruct x) throws MarshalException, ValidationException, EntityException, UnknownEntityException {
		log =l;
		// Any deserialization or adoption failure propagates as one of the declared exceptions, so
		// no half-built builder is returned.
		materialize(x);
	}
	
	/** wraps an existing SchedBlock */
	protected SpecialSchedBlockBuilder (Logger l, SchedBlock b) {
		log = l;
		// The reference is stored as is, so setters called on this builder change the caller's
		// SchedBlock.
		this.setBo(b);
	}
	
	/**
	 * @return the bo
	 */
	protected SchedBlock getBo() {
		return bo;
	}

	// ********************************************************************
	// SchedBlock interface
	// ********************************************************************
	public boolean isStandardMode() { 
		return bo.getStandardMode();
	}        

	public void setStandardMode(boolean theStandardMode) { 
		this.bo.setStandardMode(theStandardMode);
	}
	
	public String getModeType() { 
		return bo.getModeType();
	}

	public void setModeType(String theModeType) { 
		this.bo.setModeType(theModeType);
	}
	
	public String getModeName() { 
		return bo.getModeName();
	}

	public void setModeName(String theModeName) { 
		this.bo.setModeName(theModeName);
	}

	public String getStartTime() { 
		return bo.getTemporalConstraints().getStartTime();
	}

	public void setStartTime(String theStartTime) { 
		this.bo.getTemporalConstraints().setStartTime(theStartTime);
	}

	public String getEndTime() { 
		return bo.getTemporalConstraints().getEndTime();
	}

	public void setEndTime(String theEndTime) { 
		this.bo.getTemporalConstraints().setEndTime(theEndTime);
	}
	
	public double getMarginSec() { 
		// Reads the allowed margin converted to seconds through Time.UNIT_S, the same unit
		// setMarginSec writes.
		return bo.getTemporalConstraints().getAllowedMargin().getContentInUnits(Time.UNIT_S);
	}

	public void setMarginSec(double theMargin) {
		// Replaces the whole margin with a new Time built from the given seconds rather than
		// editing the existing value.
		this.bo.getTemporalConstraints().setAllowedMargin(Time.createTimeSec(theMargin));
	}

	public String getCalendarId() { 
		// This and all the reservation accessors below touch only the first ReservationParameters
		// entry; any further entries are neither read nor written.
		return bo.getObservingParametersReservationParameters()[0].getCalendarId();
	}

	public void setCalendarId(String theCalendarId) { 
		this.bo.getObservingParametersReservationParameters()[0].setCalendarId(theCalendarId);
	}

	public String getReqId() { 
		return bo.getObservingParametersReservationParameters()[0].getReqId();
	}

	public void setReqId(String theReqId) { 
		this.bo.getObservingParametersReservationParameters()[0].setReqId(theReqId);
	}

	public String getReason() { 
		return bo.getObservingParametersReservationParameters()[0].getReason();
	}

	public void setReason(String theReason) { 
		this.bo.getObservingParametersReservationParameters()[0].setReason(theReason);
	}

	public String getStaffMember() { 
		return bo.getObservingParametersReservationParameters()[0].getStaffMember();
	}

	public void setStaffMember(String theStaffMember) { 
		this.bo.getObservingParametersReservationParameters()[0].setStaffMember(theStaffMember);
	}

	public String[] getResourceList() { 
		return  bo.getObservingParametersReservationParameters()[0].getResourceList();
	}

	public void setResourceList(String[] theResourceList) { 
		this.bo.getObservingParametersReservationParameters()[0].setResourceList(theResourceList);
	}       

	public String getDescription() { 
		return bo.getObservingParametersReservationParameters()[0].getDescription();
	}

	public void setDescription(String theDescription) { 
		this.bo.getObservingParametersReservationParameters()[0].setDescription(theDescription);
	}

	public String getSummary() { 
		return bo.getObservingParametersReservationParameters()[0].getSummary();
	}

	public void setSummary(String theSummary) { 
		this.bo.getObservingParametersReservationParameters()[0].setSummary(theSummary);
	}

	private void createAsEmpty(ObsProject parentProject) {
		SchedBlock sb = SchedBlock.createSchedBlock();
                // The block gets its own TemporalConstraints so the start, end and margin
                // accessors have an object to act on.
                TemporalConstraints temc = TemporalConstraints.createTemporalConstraints();
                sb.setTemporalConstraints(temc);
                ReservationParameters params = ReservationParameters.createReservationParameters();
                // A one-element array, so that index 0, which every reservation accessor uses,
                // exists.
                sb.setObservingParameters(new ReservationParameters[]{params});
		// Links the new block to the parent project before it becomes the wrapped object.
		sb.setObsProject(parentProject);
		setBo(sb);
	}

	// ********************************************************************
	// interface ISpecialSchedBlockBuilder
	// ********************************************************************
	
	/**
	 * serialize the SchedBlock into its wire format
	 */
	public XmlEntityStruct serialize() throws EntityException {
		// Converts the business object into its Castor binding, whose entity header carries the
		// version fields.
		alma.entity.xmlbinding.schedblock.SchedBlock converter = bo.getCastorObject();
		SchedBlockEntityT seT = converter.getSchedBlockEntity();
		// Both version fields are set to "1" on each call, overwriting whatever the entity header
		// held.
		seT.setDocumentVersion("1");
		seT.setSchemaVersion("1");
		return EntitySerializer.getEntitySerializer(log).serializeEntity(converter,seT);
	}
	

	/**
	 * parse raw xml into a SchedBlock (a BO)
	 */
	private void materialize(XmlEntityStruct xml) throws MarshalException, ValidationException, EntityException, UnknownEntityException {
		// Deserializes into the Castor SchedBlock class and wraps it in a one-element list,
		// because adopt takes schedblocks as a list.
		List castorsL = Collections.singletonList((alma.entity.xmlbinding.schedblock.SchedBlock)(EntityDeserializer.getEntityDeserializer(log).deserializeEntity(xml, alma.entity.xmlbinding.schedblock.SchedBlock.class)));
		// The other four inputs to adopt are null, and element 0 of the result is the block built
		// from the single schedblock passed in.
		setBo(Apdm_to_BO.getInstance().adopt(null, null, null, null, castorsL).boSchedblocks.get(0));
	}
	
	/**
	 * @param bo the bo to set
	 */
	private void setBo(SchedBlock bo) {
		this.bo = bo;
	}
	
}
