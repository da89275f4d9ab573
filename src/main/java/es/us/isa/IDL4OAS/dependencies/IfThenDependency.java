/*
 * Implication between two boolean expressions, which the Z3 controller asserts as condition
 * implies consequence, negated as a whole when the flag is set.
 */
package es.us.isa.IDL4OAS.dependencies;

import es.us.isa.models.basics.NAryFunction;

/**
 * If the condition holds, the consequence holds.
 */
public class IfThenDependency extends Dependency {

    public IfThenDependency(NAryFunction<Boolean> condition, NAryFunction<Boolean> consequence) {
        this(false, condition, consequence);
    }

    /**
     * With negated true, Z3 asserts not(condition implies consequence), which holds only when the
     * condition is true and the consequence false.
     */
    public IfThenDependency(boolean negated, NAryFunction<Boolean> condition, NAryFunction<Boolean> consequence) {
        super(negated, condition, consequence);
    }
}
