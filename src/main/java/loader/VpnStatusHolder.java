package loader;

/**
 * Builds a loader; the registry is the set of factories it may build on.
 */
public interface VpnStatusHolder {
    DataLoader createLoader(LoaderRegistry registry);
}
