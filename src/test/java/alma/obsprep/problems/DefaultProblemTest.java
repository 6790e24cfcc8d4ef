package alma.obsprep.problems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The severities of problems. */
public class DefaultProblemTest {

    @Test
    public void severities() {
        Problem warning = DefaultProblem.createWarning("d", "s", "R");
        assertEquals("Warning", warning.getSeverity());
        assertTrue(warning.isWarning() && warning.isWarningOrWorse());
        assertFalse(warning.isErrorOrWorse());
        assertEquals("Problem@" + warning.hashCode() + " [Warning,d,R,s]", warning.toString());
        assertTrue(DefaultProblem.createError("d", "s", "R").isErrorOrWorse());
        Problem info = DefaultProblem.createInfo("d", "s", "R");
        assertEquals("Info", info.getSeverity());
        assertFalse(info.isWarningOrWorse());
        assertTrue(DefaultProblem.createSuccess("d", "s", "R").isSuccess());
    }
}
