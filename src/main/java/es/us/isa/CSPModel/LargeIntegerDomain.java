/*
 * Domain given as an inclusive int range; the Z3 controller bounds a variable by min <= x <= max
 * instead of listing values.
 */
package es.us.isa.CSPModel;

import es.us.isa.models.basics.Domain;

/**
 * The integers from min to max, both included.
 */
public class LargeIntegerDomain implements Domain {

    private final int min;
    private final int max;

    public LargeIntegerDomain(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }
}
