package alma.obsprep.bo.obsproposal;

import java.util.Arrays;

import alma.entity.xmlbinding.obsproposal.TimeAllocationBreakdownT;
import alma.hla.runtime.obsprep.util.Log;
import alma.obsprep.bo.obsproposal.data.TimeAllocationBreakdownData;

/**
 * 
 * Instance contains the breakdown of how the total observing time (Time instance
 * assigned this instances parent ProposalFeedback object)
 * is to be allocated to each of the executive organizations (alma aware and other)
 * 
 * The supported executive list is meant to be invariant, so the methods that replace, add, remove
 * or clear ExecutiveFraction instances log a warning. Developer code should only adjust the
 * time fractions of the existing ExecutiveFraction instances.
 * 
 */
public class TimeAllocationBreakdown extends TimeAllocationBreakdownData {

	/**
	 * Stays null until getTimeAllocationStrategy creates the default.
	 */
	private AbstractTimeAllocationStrategy timeAllocStrategy;

	public TimeAllocationBreakdown(TimeAllocationBreakdownT theBreakDown) {
		super(theBreakDown);
	}

	/**
	 * Presets an ExecutiveFraction for every known executive.
	 * 
	 * This completes the the initialization begun in super class constructor.
	 */
	protected void initAsNew() {
		super.initAsNew();
		presetAllExecutives();
	}

	/**
	 * Adds an ExecutiveFraction for each known executive name.
	 */
	private void presetAllExecutives() {
		String[] knownNameList = ExecutiveFraction.getKnownNameList();
		ExecutiveFraction fundFract;
		for (String aName : knownNameList) {
			fundFract = ExecutiveFraction.createExecutiveFraction(aName);
			// Calls the superclass directly to avoid the warning override, and appends at the end,
			// so the order follows getKnownNameList.
			super.addExecutiveFraction(getExecutiveFractionCount(), fundFract);
		}

		// the CL gets 100pct of the time, by default
		setExecutiveFraction(ExecutiveFraction.NAME_CL, 1d);
	}

	/**
	 * Returns the parent cast to the specialized ProposalFeedback type for convenience
	 * 
	 * @see alma.obsprep.bo.obsproposal.data.TimeAllocationBreakdownData#getParent()
	 */
	public ProposalFeedback getProposalFeedback() {
		// Throws ClassCastException if the parent is some other type; a null parent is returned as
		// null.
		return (ProposalFeedback) super.getParent();
	}

	/**
	 * Sets the time fraction to zero for all extant ExecutiveFraction instances for
	 * this instance.
	 */
	public void clearTimeFraction() {

		ExecutiveFraction[] fractionAry = getExecutiveFraction();
		for (ExecutiveFraction fraction : fractionAry) {
			fraction.setTimeFraction(0d);
		}
	}

	/**
	 * Gets the ExecutiveFraction with the specified name
	 */
	public ExecutiveFraction getExecutiveFraction(String theName) {
		ExecutiveFraction execFraction = null;

		// indexOf returns the first match or -1; an unknown name logs a warning and yields null.
		int index = indexOf(theName);

		if (index >= 0) {
			execFraction = getExecutiveFraction(index);
		} else {
			Log.logger(this).warning("Unknown Executive Name : " + theName);
		}

		return execFraction;
	}

	/**
	 * Sets the time fraction for the specified ExecutiveFraction instance as identified
	 * by the theName parameter
	 * 
	 * @param theName - the identifying name of the fund share instance
	 * @param theFract -  a fractional value in the interval [0.0, 1.0]
	 * @throws IllegalArgumentException if the theName paramater does not identify a know
	 *         executive organization.
	 */
	public void setExecutiveFraction(String theName, double theFract) {

		ExecutiveFraction fundFract = getExecutiveFraction(theName);

		if (fundFract == null) {

			// A known name missing from an incomplete or altered list rebuilds all executives,
			// discarding every current fraction and resetting CL to 1. The inner CL call finds CL
			// at once, so it does not rebuild again.
			if (!testExecutives() && Arrays.asList(ExecutiveFraction.getKnownNameList()).contains(theName)) {
				super.clearExecutiveFraction();
				presetAllExecutives();
				fundFract = getExecutiveFraction(theName);
			} else {
				// Reached when the name is not a known executive, so the name itself is
				// invalid.
				throw new IllegalArgumentException(
						"Invalid Executive Name : " + theName);
			}
		}

		// No range check: the value is stored as given, even outside [0.0, 1.0].
		fundFract.setTimeFraction(theFract);
	}

	/**
	 * Updates the time alloc faction for the specified executive organization/
	 * Unlike setExecutiveFraction, this method adds the theFract parameter to the existing
	 * time fraction value for the ExecutiveFraction instance, identified by the theName
	 * parameter
	 * 
	 * @param theName
	 * @param theFract
	 */
	public void addExecutiveFractionValue(String theName, double theFract) {

		ExecutiveFraction fundFract = getExecutiveFraction(theName);

		if (fundFract == null) {

			// A rebuild here also sets CL to 1 before theFract is added, so callers that build a
			// total by adding clear the fractions first, as the strategies do.
			if (!testExecutives() && Arrays.asList(ExecutiveFraction.getKnownNameList()).contains(theName)) {
				super.clearExecutiveFraction();

				presetAllExecutives();
				fundFract = getExecutiveFraction(theName);

			} else {
				throw new IllegalArgumentException("Invalid Executive Name : " + theName);
			}
		}

		fundFract.addTimeFraction(theFract);

	}

	@Override
	public void setExecutiveFraction(ExecutiveFraction[] theFractions) {
		// These overrides only log; the change still happens.
		Log.logger(this).warning("Do not set another array of ExecutiveFraction instances!");
		super.setExecutiveFraction(theFractions);
	}

	@Override
	public void addExecutiveFraction(ExecutiveFraction theFraction) {
		Log.logger(this).warning("Do not add another ExecutiveFraction instance!");
		super.addExecutiveFraction(theFraction);
	}

	@Override
	public void addExecutiveFraction(int theIndex, ExecutiveFraction theFraction) {
		Log.logger(this).warning("Do not add another ExecutiveFraction instance!");
		super.addExecutiveFraction(theIndex, theFraction);
	}

	@Override
	public boolean removeExecutiveFraction(ExecutiveFraction theFraction) {
		Log.logger(this).warning("Do not remove existing ExecutiveFraction instance!");
		return super.removeExecutiveFraction(theFraction);
	}

	@Override
	public void clearExecutiveFraction() {
		Log.logger(this).warning("Do not clear ExecutiveFraction instances!");
		super.clearExecutiveFraction();
	}

	/**
	 * Tests the current ExecutiveFraction instances to determine if the total fraction is
	 * ~ 1 as would be expected
	 * 
	 * @return true if total fraction is arguably within an acceptable range
	 */
	public boolean testTotal() {
		double total = 0d;

		ExecutiveFraction[] execFractionAry = getExecutiveFraction();
		for (ExecutiveFraction anExecutiveFraction : execFractionAry) {
			total += anExecutiveFraction.getTimeFraction();
		}

		// Allows rounding error: three shares of 1/3 sum to about 0.9999999999 and pass.
		return Math.abs(total - 1.0) < 1E-5;

	}

	/**
	 * Tests the current ExecutiveFraction array to determine if the allowed (i.e. defined
	 * by the ExecutiveFraction.getKnownNameList() method) Executive
	 * organizations are present.
	 * 
	 * @return true if the range of ExecutiveFraction instances is as expected
	 */
	public boolean testExecutives() {

		String[] knownNameList = ExecutiveFraction.getKnownNameList();
		// Checking the count first makes extra or duplicate entries fail even when every known
		// name is found.
		if (getExecutiveFractionCount() != knownNameList.length) {
			return false;
		} else {
			for (String name : knownNameList) {
				int index = indexOf(name);
				if (index == -1) {
					return false;
				}
			}
		}

		return true;
	}

	private int indexOf(String theName) {
		int foundIndex = -1;
		String foundName;

		ExecutiveFraction[] excecutiveFractionAry = getExecutiveFraction();
		for (int i = 0; i < excecutiveFractionAry.length; ++i) {
			foundName = excecutiveFractionAry[i].getName();
			// Exact, case-sensitive match; each element's name must be non-null.
			if (foundName.equals(theName)) {
				foundIndex = i;
				break;
			}
		}

		return foundIndex;
	}

	/**
	 * @return The currently configured strategy that calculates the percentages
	 *         with which the total requested time is to be distributed amongst the executives
	 *         associated with the proposal.  If a AbstractTimeAllocationStrategy object instance has not been
	 *         assigned a default one will be instantiated and returned.
	 * @see alma.obsprep.bo.obsproposal.AbstractTimeAllocationStrategy#getBreakdown()
	 */
	public AbstractTimeAllocationStrategy getTimeAllocationStrategy() {

		if (timeAllocStrategy == null) {
			// Setting the strategy to null brings back a new default on the next call.
			timeAllocStrategy = new StandardTimeAllocationStrategy(this);
		}

		return timeAllocStrategy;
	}

	/**
	 * Inject the AbstractTimeAllocationStrategy concrete class that shall be responsible for determining
	 * the fractional share of the total requested time is to be assigned to each the various Executive organizations
	 * 
	 * @param theTimeAllocStrategy
	 */
	public void setTimeAllocationStrategy(
			AbstractTimeAllocationStrategy theTimeAllocStrategy) {
		timeAllocStrategy = theTimeAllocStrategy;
	}

	/**
	 * Calls the configured concrete strategy's allocateObservingTimeToExecutives method to allocate
	 * the requested observation time amongst the various executive organizations for this associated
	 * Proposal.
	 * 
	 * @see alma.obsprep.bo.obsproposal.AbstractTimeAllocationStrategy
	 */
	public void allocateTimeToExecutives() {
		getTimeAllocationStrategy().allocateObservingTimeToExecutives();
	}
	
	@Override
	public String toString() {
		StringBuilder feedback = new StringBuilder();
		ExecutiveFraction[] fractionAry = getExecutiveFraction();
		for (ExecutiveFraction fraction : fractionAry) {
			// Each entry gives two decimals and a trailing comma, e.g. "CL:1.00,"; the decimal
			// separator follows the default locale.
			feedback.append(String.format("%s:%.2f,", fraction.getName(), fraction.getTimeFraction()));
		}
		return feedback.toString();
	}

}
