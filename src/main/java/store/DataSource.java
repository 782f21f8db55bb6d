package store;

import coroutine.Resumable;

import flow.NetworkChangeTask;

import stream.DataFlow;

/**
 * Stored data: read through a flow, changed one update step at a time.
 */
public interface DataSource {
    Object updateData(NetworkChangeTask task, Resumable resumable);

    DataFlow getData();
}
