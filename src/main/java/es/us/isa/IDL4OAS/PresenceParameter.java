package es.us.isa.IDL4OAS;

import es.us.isa.models.basics.BooleanDomain;

/**
 * A boolean parameter that tells whether another parameter is set.
 */
public class PresenceParameter extends Parameter<Boolean> {

    private final Parameter<?> parameter;

    public PresenceParameter(String name, Parameter<?> parameter, boolean required) {
        super(name, required, new BooleanDomain());
        this.parameter = parameter;
    }
}
