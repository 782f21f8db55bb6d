// Stand-in for the Firestore client's value listener.
package A3;

public interface q_2 {
    void a(Object value);
}
