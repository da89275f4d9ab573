package es.us.isa.CSPModel;

/**
 * Thrown when a variable is added to a CSPModel that already has a variable of that name.
 */
public class DuplicateVariableNameException extends Exception {

    public DuplicateVariableNameException(String name) {
        super("A variable named " + name + " is already in the model");
    }
}
