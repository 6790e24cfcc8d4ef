package alma.common.sourcecatalog.utilities;

import java.util.List;

/**
 * Text helpers for catalog names.
 */
public class TextUtils
{
	/**
	 * Joins the parts with the separator, e.g. <code>[J2253+161, 3c454.3]</code> and
	 * <code>"; "</code> give <code>"J2253+161; 3c454.3"</code>.
	 */
	public static String join(List<String> parts, String sep)
	{
		return String.join(sep, parts);
	}
}
