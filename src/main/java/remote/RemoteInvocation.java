package remote;

import api.ApiClient;

import task.TaskCompletion;

/**
 * A call made on a connected client; it completes the given task.
 */
public interface RemoteInvocation {
    void execute(ApiClient apiClient, TaskCompletion completion);
}
