package engine;

/**
 * Told when a job finishes.
 */
public interface JobListener {
    void onJobComplete(Object job, Object result);
}
