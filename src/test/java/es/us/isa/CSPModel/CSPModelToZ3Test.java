/*
 * Tests the path from CSPModel into Z3: observer registration, how each domain is declared,
 * rejection of duplicate names, and domain bounds. The solve helper builds a fresh model and
 * controller for each case, adds one parameter X and one relational constraint on it, and returns
 * the controller's printed report.
 */
package es.us.isa.CSPModel;

import es.us.isa.IDL4OAS.Parameter;
import es.us.isa.models.basics.BinaryRelationalOperator;
import es.us.isa.models.basics.BinaryRelationalPredicate;
import es.us.isa.models.basics.Domain;
import es.us.isa.models.basics.NumberConstant;
import es.us.isa.z3Model.transformations.CSPModelToZ3ModelController;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class CSPModelToZ3Test {

    @Test
    public void cspModelTestDeclaresEachVariableWithItsDomain() throws DuplicateVariableNameException {
        // Runs CSPModelTest.main, which passes here as long as it throws nothing; the model below
        // is built separately so that its output can be parsed.
        CSPModelTest.main(new String[0]);

        CSPModel csp = new CSPModel();
        CSPModelToZ3ModelController controller = new CSPModelToZ3ModelController();
        // Registration must come before the variables are added, since addVariable only notifies
        // the observers registered at that moment.
        csp.registerObserver(controller);
        csp.addVariable(new Variable("A", new IntegerDomain(0, 1, 2)));
        csp.addVariable(new Variable("B", new IntegerDomain(0, 1, 2)));
        csp.addVariable(new Variable("C", new LargeIntegerDomain(0, 300)));
        // The report is the status line, then one "name: value" line per constant in declaration
        // order.
        String[] lines = controller.solve().split("\n");
        assertEquals("SATISFIABLE", lines[0]);
        Map<String, Integer> values = new HashMap<>();
        for (int i = 1; i < lines.length; i++) {
            String[] value = lines[i].split(": ");
            values.put(value[0], Integer.valueOf(value[1]));
        }
        // Three values show that variables with no constraints still get a value, through model
        // completion in solve.
        assertEquals(3, values.size());
        // Only upper bounds are checked here; lower bounds and exclusions are covered by
        // integerDomainsKeepValuesInside.
        assertTrue(values.toString(), values.get("A") <= 2 && values.get("B") <= 2 && values.get("C") <= 300);
    }

    @Test
    public void aSecondVariableOfTheSameNameIsRefused() throws DuplicateVariableNameException {
        CSPModel csp = new CSPModel();
        // No observer is needed: the duplicate check is in CSPModel itself and keys on name alone,
        // so a different domain does not avoid it.
        csp.addVariable(new Variable("A", new IntegerDomain(0, 1, 2)));
        try {
            csp.addVariable(new Variable("A", new LargeIntegerDomain(0, 300)));
            fail("the second A was added");
        } catch (DuplicateVariableNameException expected) {
        }
    }

    @Test
    public void integerDomainsKeepValuesInside() throws DuplicateVariableNameException {
        // 0 and 2 are listed but 1 is not, so X = 1 has no model even though it lies between them.
        assertEquals("UNSATISFIABLE", solve(new IntegerDomain(0, 2), BinaryRelationalOperator.EQUAL, 1));
        assertEquals("UNSATISFIABLE", solve(new LargeIntegerDomain(0, 300), BinaryRelationalOperator.GREATER, 300));
        assertEquals("UNSATISFIABLE", solve(new LargeIntegerDomain(0, 300), BinaryRelationalOperator.EQUAL, -1));
        // The bound is inclusive and X = 300 has exactly one model, so the whole output can be
        // matched exactly.
        assertEquals("SATISFIABLE\nX: 300", solve(new LargeIntegerDomain(0, 300), BinaryRelationalOperator.EQUAL, 300));
    }

    private static String solve(Domain domain, BinaryRelationalOperator operator, int value) throws DuplicateVariableNameException {
        CSPModel csp = new CSPModel();
        CSPModelToZ3ModelController controller = new CSPModelToZ3ModelController();
        csp.registerObserver(controller);
        // Parameter is both a Variable and an NAryFunction, so the same object is added as a
        // variable and used as the predicate's left operand, both resolving to one Z3 constant by
        // name.
        Parameter<Number> x = new Parameter<>("X", true, domain);
        csp.addVariable(x);
        // The int is autoboxed to Integer, which translates to a Z3 Int matching X's Int sort.
        csp.addConstraint(new BinaryRelationalPredicate(x, operator, new NumberConstant(value)));
        return controller.solve();
    }
}
