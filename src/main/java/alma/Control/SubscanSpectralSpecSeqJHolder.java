/*
 * Plain holder for an array of APDMWrappers SubscanSpectralSpec objects, with no TypeCode or
 * stream methods.
 */
package alma.Control;

import alma.Control.APDMWrappers.SubscanSpectralSpec;

public final class SubscanSpectralSpecSeqJHolder {

	public SubscanSpectralSpec[] value;
}
