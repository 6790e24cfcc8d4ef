package alma.Control.APDMWrappers;

/**
 * The Java-side view of a SubscanFieldSource entity, the type the non-streamable SubscanFieldSource holders carry. No caller
 * uses a member of it.
 */
public class SubscanFieldSource
{
}
