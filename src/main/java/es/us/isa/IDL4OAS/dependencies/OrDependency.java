package es.us.isa.IDL4OAS.dependencies;

import es.us.isa.models.basics.NAryFunction;

/**
 * At least one of the operands holds.
 */
public class OrDependency extends Dependency {

    @SafeVarargs
    public OrDependency(NAryFunction<Boolean>... operands) {
        super(false, operands);
    }
}
