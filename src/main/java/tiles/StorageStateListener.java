package tiles;

/** Told when external storage (where map tiles may live) is mounted or unmounted. */
public interface StorageStateListener {
    void onMediaMounted();

    void onMediaUnmounted();
}
