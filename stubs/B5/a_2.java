// Stand-in for a multi-kind continuation of the app's build; kind 16 turns the documents a
// Firestore cache read found into a query snapshot of query b.
package B5;

import com.google.firebase.firestore.w_2;
import com.google.firebase.firestore.x_2;
import com.google.firebase.firestore.y_2;

import java.util.List;

import m2.n_2;

public class a_2 implements m2.a_2 {
    public final int a;
    public final Object b;

    public a_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public Object a(n_2 task) {
        if (a != 16) {
            throw new IllegalArgumentException("Unknown kind " + a);
        }
        return new y_2((w_2) b, (List<x_2>) task.h());
    }
}
