/*
 * Comparisons: Z3 maps GREATER to arithmetic greater-than and EQUAL to equality of any sort.
 */
package es.us.isa.models.basics;

public enum BinaryRelationalOperator {
    GREATER, EQUAL
}
