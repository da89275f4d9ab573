package es.us.isa.models.basics;

/**
 * The real numbers.
 */
public class RealDomain implements Domain {
}
