package es.us.isa.IDL4OAS;

import java.util.ArrayList;
import java.util.Collection;

/**
 * An API described by its path items. Every path item added is handed to the registered observers.
 */
public class IDL4OASModel {

    private final Collection<PathItem> pathItems = new ArrayList<>();
    private final Collection<IDL4OASModelObserver> observers = new ArrayList<>();

    public void registerObserver(IDL4OASModelObserver observer) {
        observers.add(observer);
    }

    public void addPathItem(PathItem pathItem) {
        pathItems.add(pathItem);
        observers.forEach(observer -> observer.pathItemAdded(pathItem));
    }
}
