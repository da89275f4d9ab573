package es.us.isa.IDL4OAS;

import es.us.isa.CSPModel.Variable;
import es.us.isa.models.basics.Domain;
import es.us.isa.models.basics.NAryFunction;

/**
 * A parameter of an operation: a variable of its domain that dependencies take as an operand.
 */
public class Parameter<T> extends Variable implements NAryFunction<T> {

    private final boolean required;

    public Parameter(String name, boolean required, Domain domain) {
        super(name, domain);
        this.required = required;
    }
}
