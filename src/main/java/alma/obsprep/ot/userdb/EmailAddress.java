package alma.obsprep.ot.userdb;

/**
 * Checks the text of an e-mail address.
 */
public class EmailAddress {

    /** True for a local part, an "@" and a domain, as in userNNN@mail.example. */
    public static boolean isValidText(String text) {
        if (text == null) {
            return false;
        }
        int at = text.indexOf('@');
        return at > 0 && at == text.lastIndexOf('@') && at < text.length() - 1;
    }
}
