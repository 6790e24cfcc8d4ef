package alma.obsprep.bo.obsproposal;

import alma.entity.xmlbinding.obsproposal.InvestigatorT;
import alma.obsprep.bo.obsproposal.data.InvestigatorData;
import alma.obsprep.ot.userdb.Executive;
import alma.obsprep.ot.userdb.User;

import java.util.HashMap;
import java.util.Map;

public class Investigator extends InvestigatorData {


	/**
	 * Filled once at class load and shared by all instances; an Executive not put here maps to
	 * null.
	 */
	static final Map<Executive, String> executiveMapping = new HashMap<Executive, String>();

	static
	{
		executiveMapping.put(Executive.CHILE, ASSOCIATEDARC_CL);

		executiveMapping.put(Executive.EAST_ASIA, ASSOCIATEDARC_EA);

		executiveMapping.put(Executive.EUROPE, ASSOCIATEDARC_EU);

		executiveMapping.put(Executive.NORTH_AMERICA, ASSOCIATEDARC_NA);

		executiveMapping.put(Executive.NON_ALMA, ASSOCIATEDARC_OTHER);

	}

	public Investigator(InvestigatorT theInvestigator) {
		super(theInvestigator);
	}

	/*
	 * Sets associated Arc object to "Other" and calls super class method to initialize state.
	 */
	@Override
	public void initAsNew() {
		super.initAsNew();
		setAssociatedArc(ASSOCIATEDARC_OTHER);

	}	

	/*
	 * Resets the verifiedUser state if the uid is modified. 
	 */
	@Override
	public void setUserId(String theUserId) {
		super.setUserId(theUserId);
		// Any call clears verification, even when the new id equals the old one.
		setVerfiedUser(false);
	}

	/**
	 * Helper method to ensure consistent mapping between Executive and the associated ARC string value
	 * @param theUser  The User instance that represents the investigator.
	 * @return  Newly initialized investigator instance, whose associated ARC is determined from the Executive
	 * that the contact is associated with.
	 */
	public static Investigator createInvestigator(User theUser) {
		Investigator investigator = Investigator.createInvestigator();
		investigator.setAssociatedArc(theUser.getExecutive());
		investigator.setEMail(theUser.getEmail());
		investigator.setFullName(theUser.getFullName());
		investigator.setOrganisation(theUser.getAffiliation());
		investigator.setUserId(theUser.getUid());
		// setUserId has already cleared the flag; this keeps it false whatever order the setters
		// run in.
		investigator.setVerfiedUser(false);
		return investigator;
	}

	/**
	 * Sets the associated ARC identifier string corresponding to the specified Executive value 
	 * @param theExecutive
	 */
	public void setAssociatedArc(Executive theExecutive) {		
		// HashMap.get yields null for an Executive absent from executiveMapping, and that null is
		// passed on as the ARC value.
		setAssociatedArc(executiveMapping.get(theExecutive));
	}

	@Override
	/**
	 * Compares field values to determine equality
	 */
	public boolean equals(Object rhsObj) {

		// instanceof is false for null, so a null argument returns false here.
		if (! (rhsObj instanceof Investigator))
		{
			return false;
		}
		else if (rhsObj == this)
		{
			return true;
		}

		Investigator rhs = (Investigator)rhsObj;

		// All six fields are dereferenced, so each must be non-null on this instance or a
		// NullPointerException is thrown.
		if (getAssociatedArc().equals(rhs.getAssociatedArc()) &&
				getEMail().equals(rhs.getEMail()) && 
				getFullName().equals(rhs.getFullName()) &&
				getOrganisation().equals(rhs.getOrganisation()) &&
				getUserId().equals(rhs.getUserId()) &&
				getVerfiedUser() == rhs.getVerfiedUser())
		{
			return true;
		}

		return false;
	}	

	@Override
	public int hashCode() {
		// Uses the same six fields as equals so equal investigators hash alike; changing any field
		// after insertion into a hash collection changes the hash.
		int result = 1423;

		result = 31 * result + getAssociatedArc().hashCode();
		result = 31 * result + getEMail().hashCode();
		result = 31 * result + getFullName().hashCode();
		result = 31 * result + getOrganisation().hashCode();
		result = 31 * result + getUserId().hashCode();
		result = 31 * result + (getVerfiedUser() ? 1 : 0);

		return result;
	}



}
