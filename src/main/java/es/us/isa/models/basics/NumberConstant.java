package es.us.isa.models.basics;

/**
 * A fixed number, integral or not.
 */
public class NumberConstant extends Constant<Number> {

    public NumberConstant(Number value) {
        super(value);
    }
}
