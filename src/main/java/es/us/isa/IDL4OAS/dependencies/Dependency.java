package es.us.isa.IDL4OAS.dependencies;

import es.us.isa.models.basics.NAryFunction;

import java.util.List;

/**
 * A dependency among parameters: a boolean function of its operands, which the negated flag
 * negates as a whole.
 */
public abstract class Dependency implements NAryFunction<Boolean> {

    private final List<NAryFunction<?>> operands;
    private boolean negated;

    protected Dependency(boolean negated, NAryFunction<?>... operands) {
        this.negated = negated;
        this.operands = List.of(operands);
    }

    public List<NAryFunction<?>> getOperands() {
        return operands;
    }

    public boolean isNegated() {
        return negated;
    }

    public void setNegated(boolean negated) {
        this.negated = negated;
    }
}
