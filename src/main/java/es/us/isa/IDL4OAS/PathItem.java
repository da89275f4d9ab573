package es.us.isa.IDL4OAS;

import java.util.Collection;
import java.util.Map;

/**
 * A path of the API with its operations, keyed by method name, and the parameters they share.
 */
public class PathItem {

    private final String path;
    private final String summary;
    private final String description;
    private final Map<String, Operation> operations;
    private final Collection<Parameter<?>> parameters;

    public PathItem(String path, String summary, String description, Map<String, Operation> operations, Collection<Parameter<?>> parameters) {
        this.path = path;
        this.summary = summary;
        this.description = description;
        this.operations = operations;
        this.parameters = parameters;
    }

    public Map<String, Operation> getOperations() {
        return operations;
    }

    public Collection<Parameter<?>> getParameters() {
        return parameters;
    }
}
