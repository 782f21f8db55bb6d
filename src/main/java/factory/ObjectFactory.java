/*
 * Declares a no-argument factory whose single method, create, returns an object.
 */
package factory;

public interface ObjectFactory {
    Object create();
}
