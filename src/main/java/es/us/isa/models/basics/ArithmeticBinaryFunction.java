/*
 * Binary arithmetic node; the Z3 controller translates both operands as arithmetic expressions and
 * combines them by the operator, PLUS giving a Z3 sum.
 */
package es.us.isa.models.basics;

/**
 * A number computed from two number operands: left operator right.
 */
public class ArithmeticBinaryFunction implements NAryFunction<Number> {

    private final NAryFunction<Number> left;
    private final BinaryArithmeticOperator operator;
    private final NAryFunction<Number> right;

    /**
     * Operands may be parameters, constants or nested functions, but each must translate to an Int
     * or Real expression or the controller's arithmetic cast throws ClassCastException.
     */
    public ArithmeticBinaryFunction(NAryFunction<Number> left, BinaryArithmeticOperator operator, NAryFunction<Number> right) {
        this.left = left;
        this.operator = operator;
        this.right = right;
    }

    public NAryFunction<Number> getLeft() {
        return left;
    }

    public BinaryArithmeticOperator getOperator() {
        return operator;
    }

    public NAryFunction<Number> getRight() {
        return right;
    }
}
