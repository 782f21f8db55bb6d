package coroutine;

/**
 * Receives the result of a suspended step when it completes.
 */
public interface Resumable {
    void resume(Object result);
}
