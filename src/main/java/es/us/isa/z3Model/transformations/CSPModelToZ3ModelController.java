/*
 * Builds Z3 assertions incrementally as a CSPModel reports variables and constraints, and checks
 * them on request. Variables are declared lazily through declare, which caches each Z3 constant by
 * name and asserts its domain restriction once; translating a constraint also declares any
 * variable it mentions, so constraints may arrive before or without their variables being added.
 * translate walks the function tree recursively, with bool and arith casting its results to the
 * sort the caller needs. The context, solver and constant map are shared by all calls, so solve
 * reports every constant declared so far.
 */
package es.us.isa.z3Model.transformations;

import com.microsoft.z3.ArithExpr;
import com.microsoft.z3.ArithSort;
import com.microsoft.z3.BoolExpr;
import com.microsoft.z3.Context;
import com.microsoft.z3.Expr;
import com.microsoft.z3.IntExpr;
import com.microsoft.z3.Model;
import com.microsoft.z3.Params;
import com.microsoft.z3.Solver;
import com.microsoft.z3.Status;
import es.us.isa.CSPModel.CSPModelObserver;
import es.us.isa.CSPModel.IntegerDomain;
import es.us.isa.CSPModel.LargeIntegerDomain;
import es.us.isa.CSPModel.Variable;
import es.us.isa.IDL4OAS.dependencies.AllOrNoneDependency;
import es.us.isa.IDL4OAS.dependencies.Dependency;
import es.us.isa.IDL4OAS.dependencies.IfThenDependency;
import es.us.isa.IDL4OAS.dependencies.OnlyOneDependency;
import es.us.isa.IDL4OAS.dependencies.OrDependency;
import es.us.isa.IDL4OAS.dependencies.RelationalObjectDependency;
import es.us.isa.models.basics.ArithmeticBinaryFunction;
import es.us.isa.models.basics.BinaryRelationalPredicate;
import es.us.isa.models.basics.BooleanDomain;
import es.us.isa.models.basics.Constant;
import es.us.isa.models.basics.Domain;
import es.us.isa.models.basics.NAryFunction;
import es.us.isa.models.basics.RealDomain;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * Observes a CSPModel and keeps a Z3 model of it: each variable is declared as a Z3 constant of
 * its domain, and each constraint is translated and asserted.
 */
public class CSPModelToZ3ModelController implements CSPModelObserver {

    /**
     * Model generation is switched on in the context so solve can read a model after a satisfiable
     * check.
     */
    private final Context ctx = new Context(Map.of("model", "true"));
    /**
     * One solver for the controller's lifetime; assertions only accumulate, so each solve checks
     * everything added so far.
     */
    private final Solver solver = ctx.mkSolver();
    // The Z3 constant of each variable and presence parameter, by name, in the order declared.
    private final Map<String, Expr<?>> constants = new LinkedHashMap<>();

    @Override
    public void variableAdded(Variable variable) {
        // Only registers the constant and its domain assertions; a variable already declared while
        // translating an earlier constraint is left as it is.
        declare(variable);
    }

    @Override
    public void constraintAdded(NAryFunction<Boolean> constraint) {
        // The constraint must translate to a BoolExpr; a numeric expression such as an
        // ArithmeticBinaryFunction fails the cast in bool with ClassCastException.
        solver.add(bool(constraint));
    }

    /**
     * Checks what was asserted; returns the status and, when satisfiable, the value of each
     * constant, one "name: value" a line.
     */
    public String solve() {
        // check can also report UNKNOWN; only SATISFIABLE leads to the values being appended.
        Status status = solver.check();
        StringBuilder result = new StringBuilder(status.toString());
        if (status == Status.SATISFIABLE) {
            Model model = solver.getModel();
            // eval with completion true gives each declared constant a value even when the model
            // leaves it unconstrained, such as a variable that no constraint mentions.
            constants.forEach((name, constant) -> result.append('\n').append(name).append(": ").append(model.eval(constant, true)));
        }
        return result.toString();
    }

    /**
     * Solves again under a new random seed, with the parameters that Sandbox.stringTest uses.
     */
    public String getRandomSolution() {
        // Parameters are set on the shared solver, so they also stay in force for later solve
        // calls.
        Params p = ctx.mkParams();
        p.add("arith.random_initial_value", true);
        // The seed is drawn from 0 to 999, so repeated calls can return different models for the
        // same assertions.
        p.add("random_seed", new Random().nextInt(1000));
        p.add("randomize", true);
        p.add("phase_selection", 5);
        solver.setParameters(p);
        return solve();
    }

    /**
     * Returns the cached constant when the name is known, so a variable mentioned by several
     * constraints maps to one Z3 constant and its domain is asserted once. The cache is keyed by
     * name alone: a later variable of the same name but another domain reuses the first
     * declaration.
     */
    private Expr<?> declare(Variable variable) {
        Expr<?> constant = constants.get(variable.getName());
        if (constant != null) {
            return constant;
        }
        Domain domain = variable.getDomain();
        // Boolean and real domains add no assertions: the Z3 sort alone limits their values, and
        // reals stay unbounded.
        if (domain instanceof BooleanDomain) {
            constant = ctx.mkBoolConst(variable.getName());
        } else if (domain instanceof RealDomain) {
            constant = ctx.mkRealConst(variable.getName());
        } else {
            // Any other domain is treated as integer; a Domain that is neither IntegerDomain nor
            // LargeIntegerDomain fails the cast below.
            IntExpr integer = ctx.mkIntConst(variable.getName());
            if (domain instanceof IntegerDomain listed) {
                // A listed domain becomes a disjunction of equalities, e.g. values 0, 1, 2 give X
                // = 0 or X = 1 or X = 2, so a value between listed ones, such as 1 for {0, 2}, is
                // excluded.
                solver.add(ctx.mkOr(Arrays.stream(listed.getValues()).mapToObj(value -> ctx.mkEq(integer, ctx.mkInt(value))).toArray(BoolExpr[]::new)));
            } else {
                LargeIntegerDomain range = (LargeIntegerDomain) domain;
                // Both bounds are inclusive; for 0..300 the tests expect X = 300 to be satisfiable
                // and X = -1 or X > 300 not.
                solver.add(ctx.mkGe(integer, ctx.mkInt(range.getMin())), ctx.mkLe(integer, ctx.mkInt(range.getMax())));
            }
            constant = integer;
        }
        // The map's insertion order is the order in which solve prints the constants.
        constants.put(variable.getName(), constant);
        return constant;
    }

    /**
     * Dispatches on the runtime class. Variable is checked first because Parameter and
     * PresenceParameter extend Variable and are also NAryFunctions, so they resolve to the
     * declared constant.
     */
    private Expr<?> translate(NAryFunction<?> function) {
        if (function instanceof Variable variable) {
            return declare(variable);
        }
        if (function instanceof Constant<?> constant) {
            Object value = constant.getValue();
            if (value instanceof Boolean b) {
                return ctx.mkBool(b);
            }
            // Only boxed integral types become a Z3 Int, e.g. a NumberConstant of 300 compares
            // directly to an Int variable, while 300.0 becomes a Real.
            if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
                return ctx.mkInt(((Number) value).longValue());
            }
            // Other Numbers go through double and BigDecimal.valueOf so the string has no
            // exponent, e.g. 1e-7 becomes "0.0000001"; values beyond double precision are rounded
            // at this step, and a non-Number value fails the cast.
            return ctx.mkReal(BigDecimal.valueOf(((Number) value).doubleValue()).toPlainString());
        }
        if (function instanceof ArithmeticBinaryFunction arithmetic) {
            return switch (arithmetic.getOperator()) {
                // The Z3 sum needs both sides to translate to numeric expressions.
                case PLUS -> ctx.mkAdd(arith(arithmetic.getLeft()), arith(arithmetic.getRight()));
            };
        }
        if (function instanceof BinaryRelationalPredicate predicate) {
            return switch (predicate.getOperator()) {
                case GREATER -> ctx.mkGt(arith(predicate.getLeft()), arith(predicate.getRight()));
                // EQUAL uses the general translation rather than arith, so it also compares
                // booleans.
                case EQUAL -> ctx.mkEq(translate(predicate.getLeft()), translate(predicate.getRight()));
            };
        }
        // Anything not matched above must be a Dependency; other NAryFunction kinds fail this
        // cast.
        Dependency dependency = (Dependency) function;
        BoolExpr result;
        // The operand and constant are compared by equality without forcing boolean sort, so this
        // works for any type whose translations share a sort.
        if (dependency instanceof RelationalObjectDependency) {
            result = ctx.mkEq(translate(dependency.getOperands().get(0)), translate(dependency.getOperands().get(1)));
        } else {
            // All other dependencies need boolean operands; each one is translated through bool,
            // recursing into nested dependencies.
            BoolExpr[] operands = dependency.getOperands().stream().map(this::bool).toArray(BoolExpr[]::new);
            if (dependency instanceof IfThenDependency) {
                // Uses the first two operands; both IfThenDependency constructors supply exactly
                // two.
                result = ctx.mkImplies(operands[0], operands[1]);
            } else if (dependency instanceof OrDependency) {
                result = ctx.mkOr(operands);
            } else if (dependency instanceof OnlyOneDependency) {
                // Exactly one: at least one operand holds and at most one holds. With a and b both
                // false the disjunction fails, which the dependencyRules test expects as UNSAT.
                result = ctx.mkAnd(ctx.mkOr(operands), ctx.mkAtMost(operands, 1));
            } else if (dependency instanceof AllOrNoneDependency) {
                // Either every operand holds or none does; with a and b both false the second
                // branch holds, so SAT.
                result = ctx.mkOr(ctx.mkAnd(operands), ctx.mkNot(ctx.mkOr(operands)));
            } else {
                // ZeroOrOneDependency
                result = ctx.mkAtMost(operands, 1);
            }
        }
        // Negation wraps the whole translated dependency, e.g. IfThenDependency(true, a, b)
        // asserts not(a implies b), satisfied only by a true and b false.
        return dependency.isNegated() ? ctx.mkNot(result) : result;
    }

    /**
     * Cast for places that need a boolean expression; a non-boolean translation throws
     * ClassCastException.
     */
    private BoolExpr bool(NAryFunction<?> function) {
        return (BoolExpr) translate(function);
    }

    /**
     * Unchecked cast for arithmetic operands; Int and Real expressions pass, and a boolean one
     * throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private ArithExpr<ArithSort> arith(NAryFunction<?> function) {
        return (ArithExpr<ArithSort>) translate(function);
    }
}
