// Stand-in for the Firestore client: instead of a server, the documents of the queried collection
// are read from a JSON file (a top-level array of objects, one per document; the document id is
// the index) named by the system property dataProperty, default defaultDataFile. Calls run on the
// async queue d.
package v3;

import A3.i;

import app.servers.ServerListHandler;

import com.google.firebase.firestore.m_2;
import com.google.firebase.firestore.x_2;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import m2.h;

public class s_2 {
    public final Object app;
    public final z0.c_2 info;
    public final String dataProperty;
    public final Object appCheck;
    public final i d;
    public final String defaultDataFile;
    /** Completed with the first signed-in user. */
    public final h firstUser = new h();
    /** The current user; later changes arrive on the queue (A3.d_2 kind 27). */
    public volatile u3.d_2 user;
    private final Set<D_2> listeners = Collections.synchronizedSet(new HashSet<>());

    public s_2(Object app, z0.c_2 info, String dataProperty, u3.d_2 user, Object appCheck, i queue,
            String defaultDataFile) {
        this.app = app;
        this.info = info;
        this.dataProperty = dataProperty;
        this.appCheck = appCheck;
        this.d = queue;
        this.defaultDataFile = defaultDataFile;
        this.user = user;
        new ServerListHandler(this, new AtomicBoolean(), firstUser, queue).a(user);
    }

    /** Reads the documents (whole numbers as Long) and keeps those query matches. */
    public List<x_2> e(C_2 query) throws m_2 {
        String path = System.getProperty(dataProperty, defaultDataFile);
        List<?> documents;
        try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            documents = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                    .fromJson(reader, List.class);
        } catch (IOException | RuntimeException failure) {
            throw new m_2("Cannot read documents from " + path, failure);
        }
        List<x_2> matched = new ArrayList<>();
        for (int index = 0; documents != null && index < documents.size(); index++) {
            if (!(documents.get(index) instanceof Map)) {
                throw new m_2("Document " + index + " in " + path + " is not an object", null);
            }
            x_2 document = new x_2(String.valueOf(index), (Map<String, Object>) documents.get(index));
            if (query.f(document)) {
                matched.add(document);
            }
        }
        return matched;
    }

    /** Starts listening: the listener gets the matching documents, or the error. */
    public void f(D_2 listener) {
        listeners.add(listener);
        try {
            listener.c.a(e(listener.a), null);
        } catch (m_2 failure) {
            listeners.remove(listener);
            listener.c.a(null, failure);
        }
    }

    public void g(D_2 listener) {
        listeners.remove(listener);
    }
}
