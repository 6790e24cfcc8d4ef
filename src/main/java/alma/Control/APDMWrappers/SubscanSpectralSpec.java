package alma.Control.APDMWrappers;

/**
 * The Java-side view of a SubscanSpectralSpec entity, the type the non-streamable SubscanSpectralSpec holders carry. No caller
 * uses a member of it.
 */
public class SubscanSpectralSpec
{
}
