// Stand-in for the Firestore client's database id.
package x3;

public class f_2 {
    public final String a;

    public f_2(String database) {
        this.a = database;
    }
}
