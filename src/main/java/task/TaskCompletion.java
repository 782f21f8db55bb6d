/*
 * Holds a one-shot result. setResult stores it and marks completion under the instance lock, and a
 * second call throws.
 */
package task;

/**
 * Completes a task once with a result.
 */
public class TaskCompletion {
    public volatile boolean complete;
    public volatile Object result;

    public synchronized void setResult(Object result) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        // The result is written before complete, so a reader that sees complete as true through
        // the volatile flag also sees the result.
        this.result = result;
        complete = true;
    }
}
