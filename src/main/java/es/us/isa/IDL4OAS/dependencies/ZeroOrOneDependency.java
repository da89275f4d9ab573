package es.us.isa.IDL4OAS.dependencies;

import es.us.isa.models.basics.NAryFunction;

/**
 * At most one of the operands holds.
 */
public class ZeroOrOneDependency extends Dependency {

    @SafeVarargs
    public ZeroOrOneDependency(NAryFunction<Boolean>... operands) {
        super(false, operands);
    }
}
