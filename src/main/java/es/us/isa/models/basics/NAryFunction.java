package es.us.isa.models.basics;

/**
 * An expression whose value is of type T. Parameters, constants, arithmetic functions, predicates
 * and dependencies are all functions, so any of them can be an operand of another.
 */
public interface NAryFunction<T> {
}
