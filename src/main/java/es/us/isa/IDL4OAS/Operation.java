/*
 * Holds one operation's parameters and boolean dependencies; IDL4OASModelToCSPController adds its
 * parameters as CSP variables, each object once even when the path item shares it, and each
 * dependency as a constraint.
 */
package es.us.isa.IDL4OAS;

import es.us.isa.models.basics.NAryFunction;

import java.util.Collection;

/**
 * An operation of a path item: its parameters and the dependencies among them.
 */
public class Operation {

    private final Collection<Parameter<?>> parameters;
    private final Collection<NAryFunction<Boolean>> dependencies;

    /**
     * Keeps the collections passed in as they are.
     */
    public Operation(Collection<Parameter<?>> parameters, Collection<NAryFunction<Boolean>> dependencies) {
        this.parameters = parameters;
        this.dependencies = dependencies;
    }

    public Collection<Parameter<?>> getParameters() {
        return parameters;
    }

    public Collection<NAryFunction<Boolean>> getDependencies() {
        return dependencies;
    }
}
