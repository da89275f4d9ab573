package es.us.isa.CSPModel;

import es.us.isa.models.basics.NAryFunction;

/**
 * Told of each variable and constraint added to a CSPModel it is registered on.
 */
public interface CSPModelObserver {

    void variableAdded(Variable variable);

    void constraintAdded(NAryFunction<Boolean> constraint);
}
