/*
 * Boolean comparison node; the Z3 controller translates both operands and compares them with the
 * operator.
 */
package es.us.isa.models.basics;

/**
 * A comparison of two operands: left operator right.
 */
public class BinaryRelationalPredicate implements NAryFunction<Boolean> {

    private final NAryFunction<?> left;
    private final BinaryRelationalOperator operator;
    private final NAryFunction<?> right;

    /**
     * T ties the operands' types together only at construction; the fields drop it to wildcards.
     * GREATER needs both to translate to numbers, while EQUAL works on booleans as well.
     */
    public <T> BinaryRelationalPredicate(NAryFunction<T> left, BinaryRelationalOperator operator, NAryFunction<T> right) {
        this.left = left;
        this.operator = operator;
        this.right = right;
    }

    public NAryFunction<?> getLeft() {
        return left;
    }

    public BinaryRelationalOperator getOperator() {
        return operator;
    }

    public NAryFunction<?> getRight() {
        return right;
    }
}
