/*
 * Runs each printed example of IDL4OAS2ToCSPModelToZ3Model by reflection, parses its standard
 * output into solutions and checks each solution's status and a predicate over its values;
 * separately checks each dependency's Z3 meaning on fixed boolean inputs. check treats each line
 * ending in the SAT status as the start of a new solution and each other line as "name: value" for
 * the latest one, and Solution reads these as booleans, counts of true flags, or numbers written
 * as Z3 fractions.
 */
package es.us.isa.CSPModel;

import es.us.isa.IDL4OAS.Parameter;
import es.us.isa.IDL4OAS.dependencies.AllOrNoneDependency;
import es.us.isa.IDL4OAS.dependencies.IfThenDependency;
import es.us.isa.IDL4OAS.dependencies.OnlyOneDependency;
import es.us.isa.IDL4OAS.dependencies.RelationalObjectDependency;
import es.us.isa.IDL4OAS.dependencies.ZeroOrOneDependency;
import es.us.isa.Printed;
import es.us.isa.models.basics.BooleanDomain;
import es.us.isa.models.basics.Constant;
import es.us.isa.models.basics.NAryFunction;
import es.us.isa.z3Model.transformations.CSPModelToZ3ModelController;
import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class IDL4OAS2ToCSPModelToZ3ModelExamplesTest {

    private static final String SAT = "SATISFIABLE";
    private static final String UNSAT = "UNSATISFIABLE";

    @Test
    public void everyExamplePrintsItsResult() {
        // Each predicate is a condition the printed values must meet, e.g. here p1Set true
        // requires p2Set true.
        check(1, SAT, s -> !s.is("p1Set") || s.is("p2Set"));
        check(2, SAT, s -> s.set("p1Set", "p2Set", "p3Set") >= 1);
        check(3, SAT, s -> s.is("p1Set") && !s.is("p2Set") || s.is("p3Set"));
        check(4, SAT, s -> s.set("p1Set", "p2Set", "p3Set") == 1);
        check(5, SAT, s -> s.is("p1Set") != (!s.is("p2Set") || s.is("p3Set")));
        // The count of three flags modulo 3 is zero only for 0 or 3, so either all three are set
        // or none is.
        check(6, SAT, s -> s.set("p1Set", "p2Set", "p3Set") % 3 == 0);
        check(7, SAT, s -> s.set("p1Set", "p2Set", "p3Set") <= 1);
        check(8, SAT, s -> s.number("p2") > 5 && s.is("p1") && !s.is("p3"));
        // number parses Z3 fractions and the tolerance absorbs rounding, e.g. 9/2 and 11/2 give
        // 4.5 + 5.5 = 10.
        check(9, SAT, s -> Math.abs(s.number("p1") + s.number("p2") - 10) < 1e-9);
        check(10, SAT, s -> !s.is("p1Set"));
        // An UNSAT report carries no values, so these predicates return true and only the status
        // is checked.
        check(11, UNSAT, s -> true);
        check(12, UNSAT, s -> true);
        check(13, UNSAT, s -> true);
        check(14, SAT, s -> s.is("p1Set") && s.is("p2Set") && !s.is("p3Set"));
        check(15, SAT, s -> s.is("p1Set") && s.is("p2Set") && !s.is("p3Set"));
        check(16, SAT, s -> s.is("p1Set") && s.is("p2Set") && !s.is("p3Set"));
    }

    @Test
    public void dependencyRules() {
        // No variable is added directly; the controller declares both parameters when they first
        // appear in a constraint.
        Parameter<Boolean> a = new Parameter<>("a", false, new BooleanDomain());
        Parameter<Boolean> b = new Parameter<>("b", false, new BooleanDomain());
        // With a and b both false, zero-or-one and all-or-none hold while only-one fails.
        assertEquals(SAT, solveWith(new ZeroOrOneDependency(a, b), a, false, b, false));
        assertEquals(SAT, solveWith(new AllOrNoneDependency(a, b), a, false, b, false));
        assertEquals(UNSAT, solveWith(new OnlyOneDependency(a, b), a, false, b, false));
        // The plain implication fails for a true and b false, and its negated form holds exactly
        // there.
        assertEquals(UNSAT, solveWith(new IfThenDependency(false, a, b), a, true, b, false));
        assertEquals(SAT, solveWith(new IfThenDependency(true, a, b), a, true, b, false));
    }

    // The status of a model with the dependency and a, b related to the values given.
    private static String solveWith(NAryFunction<Boolean> dependency, Parameter<Boolean> a, boolean aValue, Parameter<Boolean> b, boolean bValue) {
        CSPModel csp = new CSPModel();
        CSPModelToZ3ModelController controller = new CSPModelToZ3ModelController();
        csp.registerObserver(controller);
        // The dependency is added first, so translating it declares a and b; the value constraints
        // that follow find them by name in the controller's cache.
        csp.addConstraint(dependency);
        // RelationalObjectDependency translates to equality, fixing a to aValue; a Boolean
        // Constant becomes a Z3 bool literal.
        csp.addConstraint(new RelationalObjectDependency<>(a, new Constant<>(aValue), Boolean.class));
        csp.addConstraint(new RelationalObjectDependency<>(b, new Constant<>(bValue), Boolean.class));
        // Only the status line is kept.
        return controller.solve().split("\n")[0];
    }

    private static void check(int example, String status, Predicate<Solution> meets) {
        // Standard output is captured while the example runs; getMethod finds only public methods,
        // and invoke with a null target needs the method to be static.
        String printed = Printed.by(() -> {
            try {
                IDL4OAS2ToCSPModelToZ3Model.class.getMethod("example" + example).invoke(null);
            } catch (ReflectiveOperationException e) {
                // A missing method, or an exception thrown by the example wrapped in
                // InvocationTargetException, fails the test.
                throw new AssertionError(e);
            }
        });
        List<Solution> solutions = new ArrayList<>();
        for (String line : printed.split("\n")) {
            // UNSATISFIABLE also ends with SATISFIABLE, so both statuses start a new Solution,
            // whose status is the whole line.
            if (line.endsWith(SAT)) {
                solutions.add(new Solution(line));
            } else {
                String[] value = line.split(": ");
                // Any other line is "name: value" for the latest solution; a value line before any
                // status line makes the get with index -1 throw.
                solutions.get(solutions.size() - 1).values.put(value[0], value[1]);
            }
        }
        // example16 also prints its random solution.
        assertEquals(printed, example == 16 ? 2 : 1, solutions.size());
        // Every parsed solution must carry the expected status and meet the predicate; the printed
        // text is the failure message.
        for (Solution solution : solutions) {
            assertEquals(printed, status, solution.status);
            assertTrue("example" + example + ": " + printed, meets.test(solution));
        }
    }

    /**
     * One parsed solution; values keep Z3's text exactly as printed.
     */
    private static final class Solution {
        final String status;
        final Map<String, String> values = new HashMap<>();

        Solution(String status) {
            this.status = status;
        }

        boolean is(String name) {
            // Only the text "true", case ignored, reads as true; a missing name gives null and so
            // false.
            return Boolean.parseBoolean(values.get(name));
        }

        long set(String... names) {
            // Counts the named flags that read true, e.g. p1Set true, p2Set false, p3Set true
            // gives 2.
            return Stream.of(names).filter(this::is).count();
        }

        double number(String name) {
            // Z3 prints rationals as numerator/denominator, e.g. "11/2" gives 5.5, while "5" gives
            // 5.0; a missing name throws NullPointerException.
            String[] fraction = values.get(name).split("/");
            return Double.parseDouble(fraction[0]) / (fraction.length > 1 ? Double.parseDouble(fraction[1]) : 1);
        }
    }
}
