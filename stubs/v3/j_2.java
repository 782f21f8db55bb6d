// Stand-in for the Firestore client's listen options.
package v3;

import com.google.firebase.firestore.r_2;

public class j_2 {
    public boolean a;
    public boolean b;
    public boolean c;
    public r_2 d;
}
