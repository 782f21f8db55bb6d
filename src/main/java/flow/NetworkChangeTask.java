package flow;

/**
 * One step of a data update: gives the new data for the current data.
 */
public abstract class NetworkChangeTask {
    public abstract Object invoke(Object current);
}
