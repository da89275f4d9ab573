package es.us.isa.CSPModel;

import es.us.isa.models.basics.Domain;

/**
 * A variable of a CSP, named and with the domain of its values.
 */
public class Variable {

    private final String name;
    private final Domain domain;

    public Variable(String name, Domain domain) {
        this.name = name;
        this.domain = domain;
    }

    public String getName() {
        return name;
    }

    public Domain getDomain() {
        return domain;
    }
}
