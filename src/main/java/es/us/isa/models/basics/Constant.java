/*
 * Literal value; the Z3 controller maps Boolean to bool, boxed integral types to Int and other
 * Numbers to Real.
 */
package es.us.isa.models.basics;

/**
 * A fixed value.
 */
public class Constant<T> implements NAryFunction<T> {

    private final T value;

    public Constant(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
