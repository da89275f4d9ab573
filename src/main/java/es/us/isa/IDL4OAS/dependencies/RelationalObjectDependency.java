package es.us.isa.IDL4OAS.dependencies;

import es.us.isa.models.basics.Constant;
import es.us.isa.models.basics.NAryFunction;

/**
 * The operand equals the constant, a value of the given type.
 */
public class RelationalObjectDependency<T> extends Dependency {

    private final Class<T> type;

    public RelationalObjectDependency(NAryFunction<T> operand, Constant<T> constant, Class<T> type) {
        super(false, operand, constant);
        this.type = type;
    }
}
