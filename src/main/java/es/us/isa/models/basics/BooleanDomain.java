package es.us.isa.models.basics;

/**
 * The values true and false.
 */
public class BooleanDomain implements Domain {
}
