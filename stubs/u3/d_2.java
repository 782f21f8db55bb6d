// Stand-in for the Firebase auth user as Firestore sees it: a uid, or none when signed out (b).
package u3;

public class d_2 {
    public static final d_2 b = new d_2(null);

    public final String a;

    public d_2(String uid) {
        this.a = uid;
    }
}
