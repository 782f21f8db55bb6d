package update;

import coroutine.Resumable;

import flow.NetworkChangeTask;

/**
 * Runs one update step and reports its result to the completion, when there is one.
 */
public class UpdateStep extends NetworkChangeTask {
    private final NetworkChangeTask task;
    private final Resumable completion;

    public UpdateStep(NetworkChangeTask task, Resumable completion) {
        this.task = task;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object current) {
        Object result = task.invoke(current);
        if (completion != null) {
            completion.resume(result);
        }
        return result;
    }
}
