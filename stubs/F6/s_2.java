// Stand-in for the emoji library's metadata loader callback: B(repo) when loaded, A(error) when not.
package F6;

public abstract class s_2 {
    public abstract void A(Throwable error);

    public abstract void B(Object metadataRepo);
}
