package es.us.isa.CSPModel;

import es.us.isa.models.basics.NAryFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * A constraint satisfaction problem: variables, each with its domain, and constraints over them.
 * Every variable and constraint added is handed to the registered observers.
 */
public class CSPModel {

    private final Map<String, Variable> variables = new HashMap<>();
    private final Collection<CSPModelObserver> observers = new ArrayList<>();

    public void registerObserver(CSPModelObserver observer) {
        observers.add(observer);
    }

    public void addVariable(Variable variable) throws DuplicateVariableNameException {
        if (variables.putIfAbsent(variable.getName(), variable) != null) {
            throw new DuplicateVariableNameException(variable.getName());
        }
        observers.forEach(observer -> observer.variableAdded(variable));
    }

    public void addConstraint(NAryFunction<Boolean> constraint) {
        observers.forEach(observer -> observer.constraintAdded(constraint));
    }
}
