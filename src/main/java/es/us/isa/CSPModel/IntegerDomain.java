/*
 * Domain given as an explicit list of ints; the Z3 controller allows a variable exactly these
 * values.
 */
package es.us.isa.CSPModel;

import es.us.isa.models.basics.Domain;

/**
 * The integers listed.
 */
public class IntegerDomain implements Domain {

    private final int[] values;

    public IntegerDomain(int... values) {
        this.values = values;
    }

    public int[] getValues() {
        return values;
    }
}
