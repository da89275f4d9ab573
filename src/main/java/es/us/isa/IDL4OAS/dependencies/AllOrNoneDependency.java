package es.us.isa.IDL4OAS.dependencies;

import es.us.isa.models.basics.NAryFunction;

/**
 * All of the operands hold, or none does.
 */
public class AllOrNoneDependency extends Dependency {

    @SafeVarargs
    public AllOrNoneDependency(NAryFunction<Boolean>... operands) {
        super(false, operands);
    }
}
