package es.us.isa.models.basics;

/**
 * The set of values that a variable or parameter can take.
 */
public interface Domain {
}
