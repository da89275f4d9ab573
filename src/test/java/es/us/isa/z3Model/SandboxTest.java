/*
 * Runs Sandbox entry points with their output captured and checks the printed text, with a time
 * limit on the two searches.
 */
package es.us.isa.z3Model;

import es.us.isa.Printed;
import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SandboxTest {

    /**
     * The 60-second timeout fails the test instead of letting a search that never ends hang the
     * build.
     */
    @Test(timeout = 60000)
    public void stringTestEndsWhenXIsHola() {
        String printed = Printed.by(() -> Sandbox.main(new String[0]));
        assertTrue(printed, printed.startsWith("SATISFIABLE"));
        assertTrue(printed, printed.trim().endsWith("X value: \"hola\""));
    }

    @Test(timeout = 60000)
    public void getAllSolutionsTestListsEveryModelOnce() {
        String printed = Printed.by(Sandbox::getAllSolutionsTest);
        // Each match is a separator line, then y, then a quoted x; y from 4 to 55 is 52 values,
        // and with two x strings that makes 104 pairs.
        Matcher model = Pattern.compile("---------\\ny: (\\d+)\\nx: \"(\\w+)\"").matcher(printed);
        List<String> models = new ArrayList<>();
        while (model.find()) {
            int y = Integer.parseInt(model.group(1));
            assertTrue(model.group(), y >= 4 && y <= 55 && Set.of("hola", "gente").contains(model.group(2)));
            models.add(model.group(2) + y);
        }
        assertEquals(104, models.size());
        // 104 matches, all distinct and within range, mean each of the 52 × 2 combinations appears
        // exactly once.
        assertEquals(104, new HashSet<>(models).size());
    }

    @Test
    public void numericTestSolvesTheRealSum() {
        String printed = Printed.by(Sandbox::numericTest);
        assertTrue(printed, printed.contains("Sort: (_ FloatingPoint 11 53)"));
        // Expects the exact lines, with Y printed as the rational 11/2 rather than 5.5.
        assertTrue(printed, printed.contains("SATISFIABLE\nX value: 5\nY value: 11/2"));
    }
}
