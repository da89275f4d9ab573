package es.us.isa.IDL4OAS;

/**
 * Told of each path item added to an IDL4OASModel it is registered on.
 */
public interface IDL4OASModelObserver {

    void pathItemAdded(PathItem pathItem);
}
