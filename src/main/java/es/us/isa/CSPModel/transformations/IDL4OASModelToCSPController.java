package es.us.isa.CSPModel.transformations;

import es.us.isa.CSPModel.CSPModel;
import es.us.isa.CSPModel.DuplicateVariableNameException;
import es.us.isa.IDL4OAS.IDL4OASModelObserver;
import es.us.isa.IDL4OAS.Operation;
import es.us.isa.IDL4OAS.Parameter;
import es.us.isa.IDL4OAS.PathItem;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Observes an IDL4OASModel and adds to a CSPModel the parameters of each added path item as
 * variables, and the dependencies of its operations as constraints.
 */
public class IDL4OASModelToCSPController implements IDL4OASModelObserver {

    private final CSPModel csp;

    public IDL4OASModelToCSPController(CSPModel csp) {
        this.csp = csp;
    }

    @Override
    public void pathItemAdded(PathItem pathItem) {
        // A parameter that the path item and its operations share becomes one variable.
        Set<Parameter<?>> parameters = new LinkedHashSet<>(pathItem.getParameters());
        for (Operation operation : pathItem.getOperations().values()) {
            parameters.addAll(operation.getParameters());
        }
        for (Parameter<?> parameter : parameters) {
            try {
                csp.addVariable(parameter);
            } catch (DuplicateVariableNameException e) {
                throw new IllegalArgumentException(e);
            }
        }
        for (Operation operation : pathItem.getOperations().values()) {
            operation.getDependencies().forEach(csp::addConstraint);
        }
    }
}
