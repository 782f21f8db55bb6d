// Stand-in for the Firestore target cache (in memory): b(data) adds a target by its id.
package com.google.firebase.firestore.local;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class K_2 {
    public final Map<Integer, I_2> targets = new ConcurrentHashMap<>();

    public void b(I_2 targetData) {
        targets.put(targetData.b, targetData);
    }
}
