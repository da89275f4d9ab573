/*
 * Operators of ArithmeticBinaryFunction; the Z3 translation switches over each constant.
 */
package es.us.isa.models.basics;

public enum BinaryArithmeticOperator {
    PLUS
}
