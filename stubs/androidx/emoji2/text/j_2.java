// Stand-in for the emoji library's metadata loader (named as the app's build left it).
package androidx.emoji2.text;

import F6.s_2;

public interface j_2 {
    void a(s_2 callback);
}
