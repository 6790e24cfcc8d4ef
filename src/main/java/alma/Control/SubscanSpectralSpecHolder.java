/*
 * Plain value holder for an APDMWrappers SubscanSpectralSpec; unlike the Streamable holders, it
 * has no TypeCode or stream methods.
 */
package alma.Control;

import alma.Control.APDMWrappers.SubscanSpectralSpec;

public final class SubscanSpectralSpecHolder {

	public SubscanSpectralSpec value;
}
