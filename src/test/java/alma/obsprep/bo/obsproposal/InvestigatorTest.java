/*
 * Builds investigators from a user and checks the copied fields, equality, the executive-to-ARC
 * mapping, and that setting the user id clears verification.
 */
package alma.obsprep.bo.obsproposal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import alma.obsprep.ot.userdb.Executive;
import alma.obsprep.ot.userdb.User;

import org.junit.Test;

/** An investigator made from a user of the user database. */
public class InvestigatorTest {

    @Test
    public void createdFromAUser() {
        User user = new User("user035", "Test User035", "Unknown Affiliation", "user035@mail.example", Executive.NON_ALMA);
        Investigator a = Investigator.createInvestigator(user);
        assertEquals(Investigator.ASSOCIATEDARC_OTHER, a.getAssociatedArc());
        assertEquals("user035@mail.example", a.getEMail());
        assertEquals("Test User035", a.getFullName());
        assertEquals("Unknown Affiliation", a.getOrganisation());
        assertEquals("user035", a.getUserId());
        assertFalse(a.getVerfiedUser());
        Investigator b = Investigator.createInvestigator(user);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());

        // Only investigators created after this change see the new executive; the first one still
        // differs from the next.
        user.setExecutive(Executive.EUROPE);
        Investigator c = Investigator.createInvestigator(user);
        assertEquals(Investigator.ASSOCIATEDARC_EU, c.getAssociatedArc());
        assertNotEquals(a, c);
        b.setVerfiedUser(true);
        // Setting the user id, even to the same value, resets the verified flag set just above.
        b.setUserId("user035");
        assertFalse(b.getVerfiedUser());
    }
}
