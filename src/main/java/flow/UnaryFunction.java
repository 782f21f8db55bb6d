/*
 * Declares a function from one untyped object to another, called through invoke.
 */
package flow;

public interface UnaryFunction {
    Object invoke(Object arg);
}
