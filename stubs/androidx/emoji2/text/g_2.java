// Stand-in for the emoji library's config (named as the app's build left it): b is its loader.
package androidx.emoji2.text;

public class g_2 {
    public final j_2 b;

    public g_2(j_2 loader) {
        this.b = loader;
    }
}
