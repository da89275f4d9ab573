package es.us.isa.IDL4OAS.dependencies;

import es.us.isa.models.basics.NAryFunction;

/**
 * Exactly one of the operands holds.
 */
public class OnlyOneDependency extends Dependency {

    @SafeVarargs
    public OnlyOneDependency(NAryFunction<Boolean>... operands) {
        super(false, operands);
    }
}
