/*
 * Loads the active servers from the Firestore "servers" collection and hands the outcome to
 * ServerListHandler. fetchServers gets or creates the Firestore instance for the "(default)"
 * database, creates its client lazily, builds an equality filter on the "active" field and checks
 * it against operator conflicts. It then registers a query listener whose result arrives through
 * resultSource's task. When that task finishes, ServerListHandler fills the new list, replaces
 * servers, starts config downloads and calls the callback. Callers reach the shared state through
 * INSTANCE.
 */
package app.servers;

import S2.g_2;

import S3.H0_2;
import S3.J0_2;

import android.content.Context;

import com.fennotra.coffeephoto.Model.ServerViewModel;

import com.google.firebase.firestore.B;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.h;
import com.google.firebase.firestore.o_2;
import com.google.firebase.firestore.r_2;
import com.google.firebase.firestore.t_2;
import com.google.firebase.firestore.u_2;
import com.google.firebase.firestore.w_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import m2.n_2;

import v3.C_2;
import v3.D_2;
import v3.j_2;
import v3.q_2;
import v3.s_2;
import v3.x_2;

import x3.f_2;
import x3.k_2;
import x3.p_2;

public final class ServerRepository {
    /**
     * One shared instance; the class keeps Java's implicit public constructor, so other instances
     * can still be created.
     */
    public static final ServerRepository INSTANCE = new ServerRepository();
    /**
     * Public and unsynchronized; it stays null until a load succeeds and is then written by
     * ServerListHandler when the task completes, so readers may see null or the previous list
     * while a fetch is running.
     */
    public List<ServerViewModel> servers;

    public final void fetchServers(Context context, final ServerLoadCallback callback) {
        // A new list for each call, so overlapping fetches fill separate lists, and the fetch that
        // finishes last leaves its list in servers.
        final ArrayList newServers = new ArrayList<>();
        o_2 firestoreComponent = (o_2) g_2.c().b(o_2.class);
        S2.b_2.d(firestoreComponent, "Firestore component is not present.");
        FirebaseFirestore firestoreForDatabase;
        // The lookup and insert happen under the component's lock, so two concurrent calls cannot
        // create two instances for the same database name.
        synchronized (firestoreComponent) {
            firestoreForDatabase = firestoreComponent.a.get("(default)");
            if (firestoreForDatabase == null) {
                firestoreForDatabase =
                        FirebaseFirestore.a(
                                firestoreComponent.c, firestoreComponent.b, firestoreComponent.d,
                                firestoreComponent.e, firestoreComponent.f);
                firestoreComponent.a.put("(default)", firestoreForDatabase);
            }
        }
        // Double-checked: the unlocked test skips locking once the client exists, and the second
        // test under the lock keeps two racing threads from each building a client.
        if (firestoreForDatabase.i == null) {
            f_2 lock = firestoreForDatabase.b;
            synchronized (lock) {
                if (firestoreForDatabase.i == null) {
                    z0.c_2 clientConfig = new z0.c_2(firestoreForDatabase.b, 26, firestoreForDatabase.c);
                    firestoreForDatabase.i =
                            new s_2(
                                    firestoreForDatabase.a,
                                    clientConfig,
                                    firestoreForDatabase.h,
                                    firestoreForDatabase.d,
                                    firestoreForDatabase.e,
                                    firestoreForDatabase.f,
                                    firestoreForDatabase.j);
                }
            }
        }

        p_2 collectionPath = p_2.k("servers");
        C_2 baseQuery = C_2.a(collectionPath);
        w_2 query = new com.google.firebase.firestore.b_2(baseQuery, firestoreForDatabase);
        // A collection path needs an odd number of segments; "servers" has one, so 1 % 2 == 1 and
        // the check passes.
        if (collectionPath.m.size() % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but " + collectionPath.b() + " has " + collectionPath.m.size());
        }

        // Only servers whose "active" field is true.
        h activeField = h.a("active");
        v3.o_2 operator = v3.o_2.EQUAL;
        S2.b_2.d(operator, "Provided op must not be null.");
        k_2 documentIdPath = k_2.n;
        k_2 fieldPath = activeField.a;
        // "active" is not the document id path, so the else branch below runs and the document id
        // rules are not applied to this query.
        boolean isDocumentId = fieldPath.equals(documentIdPath);
        Boolean value = Boolean.TRUE;
        J0_2 filterValue;
        if (isDocumentId) {
            if (operator == v3.o_2.ARRAY_CONTAINS || operator == v3.o_2.ARRAY_CONTAINS_ANY) {
                throw new IllegalArgumentException("Invalid query. You can't perform '" + operator.toString()
                        + "' queries on FieldPath.documentId().");
            }
            if (operator != v3.o_2.IN && operator != v3.o_2.NOT_IN) {
                filterValue = query.a(value);
            } else {
                w_2.b(value, operator);
                S3.b_2 arrayBuilder = S3.c_2.C();
                for (Object element : (List) (Object) value) {
                    J0_2 elementValue = query.a(element);
                    arrayBuilder.d();
                    S3.c_2.w(arrayBuilder.n, elementValue);
                }
                H0_2 valueBuilder = J0_2.T();
                valueBuilder.e(arrayBuilder);
                filterValue = valueBuilder.b();
            }
        } else {
            v3.o_2 inOperator = v3.o_2.IN;
            // With EQUAL none of these operators match, so w_2.b is skipped and the value is
            // converted with false as its second argument.
            if (operator == inOperator || operator == v3.o_2.NOT_IN || operator == v3.o_2.ARRAY_CONTAINS_ANY) {
                w_2.b(value, operator);
            }
            filterValue = firestoreForDatabase.g.A(value, operator == inOperator || operator == v3.o_2.NOT_IN);
        }
        v3.p_2 filter = v3.p_2.e(fieldPath, operator, filterValue);
        // A singleton list is never empty, so this block always runs, once for the one filter.
        if (!Collections.singletonList(filter).isEmpty()) {
            Iterator filters = Collections.singletonList(filter).iterator();
            C_2 validatedQuery = baseQuery;
            while (filters.hasNext()) {
                v3.p_2 newFilter = (v3.p_2) filters.next();
                v3.o_2 newOperator = newFilter.a;
                List existingFilters = validatedQuery.d;
                List conflictingOperators;
                // Each new operator maps to the operators it cannot be combined with; EQUAL falls
                // to the default empty list, so no conflict can be found for this filter.
                switch (newOperator) {
                    case NOT_EQUAL:
                        conflictingOperators = Arrays.asList(new v3.o_2[]{v3.o_2.NOT_EQUAL, v3.o_2.NOT_IN});
                        break;
                    case ARRAY_CONTAINS_ANY:
                    case IN:
                        conflictingOperators = Arrays.asList(new v3.o_2[]{v3.o_2.NOT_IN});
                        break;
                    case NOT_IN:
                        conflictingOperators = Arrays.asList(new v3.o_2[]{v3.o_2.ARRAY_CONTAINS_ANY, v3.o_2.IN, v3.o_2.NOT_IN,
                                v3.o_2.NOT_EQUAL});
                        break;
                    default:
                        conflictingOperators = new ArrayList<>();
                        break;
                }
                Iterator existing = existingFilters.iterator();
                v3.o_2 conflictingOperator;
                // Scans every sub-filter of every existing filter and stops at the first whose
                // operator is in the conflicting list; conflictingOperator stays null when none
                // matches.
                outer: while (true) {
                    if (!existing.hasNext()) {
                        conflictingOperator = null;
                        break;
                    }
                    Iterator subFilters = ((q_2) existing.next()).c().iterator();
                    v3.p_2 subFilter;
                    do {
                        if (!subFilters.hasNext()) {
                            continue outer;
                        }
                        subFilter = (v3.p_2) subFilters.next();
                    } while (!conflictingOperators.contains(subFilter.a));
                    conflictingOperator = subFilter.a;
                    break;
                }
                if (conflictingOperator != null) {
                    // Repeating the same operator and mixing two incompatible operators get
                    // separate messages.
                    if (conflictingOperator == newOperator) {
                        throw new IllegalArgumentException(new StringBuilder("Invalid Query. You cannot use more than one '")
                                .append(newOperator.toString()).append("' filter.").toString());
                    }
                    throw new IllegalArgumentException(new StringBuilder("Invalid Query. You cannot use '")
                            .append(newOperator.toString()).append("' filters with '").append(conflictingOperator.toString())
                            .append("' filters.").toString());
                }
                // validatedQuery collects filters only to check later ones; the query below is
                // rebuilt from baseQuery with the same single filter, which yields the same call
                // as this one.
                validatedQuery = validatedQuery.c(newFilter);
            }
            query = new w_2(baseQuery.c(filter), query.b);
        }

        // DEFAULT is not CACHE, so the listener branch below is the one that runs.
        B source = B.DEFAULT;
        C_2 queryTarget = query.a;
        v3.B limitType = queryTarget.h_2;
        v3.B limitToLast = v3.B.LIMIT_TO_LAST;
        // A limitToLast query with no orderBy clause is rejected before any work starts.
        if (limitType.equals(limitToLast) && queryTarget.a.isEmpty()) {
            throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
        }
        n_2 task;
        if (source == B.CACHE) {
            s_2 client = query.b.i;
            C_2 cacheQuery = query.a;
            synchronized (client.d.n) {}
            com.google.firebase.messaging.h cacheCall = new com.google.firebase.messaging.h(client, 1, cacheQuery);
            task = client.d.y(cacheCall).e(A3.o_2.a, new B5.a_2(16, query));
        } else {
            // resultSource supplies the task that is returned to the handler; registrationSource
            // is given the registration object once the listen call has been queued.
            m2.h resultSource = new m2.h();
            m2.h registrationSource = new m2.h();
            j_2 listenOptions = new j_2();
            listenOptions.d = r_2.DEFAULT;
            listenOptions.a = true;
            listenOptions.b = true;
            listenOptions.c = true;
            g0.c_2 executor = A3.o_2.a;
            t_2 snapshotListener = new t_2(resultSource, registrationSource, source);
            C_2 listenQuery = query.a;
            // The same check is repeated on the query that is about to be registered.
            if (listenQuery.h_2.equals(limitToLast) && listenQuery.a.isEmpty()) {
                throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
            }
            u_2 wrappedListener = new u_2(query, snapshotListener);
            // asyncListener wraps the listener with executor A3.o_2.a.
            v3.b_2 asyncListener = new v3.b_2(executor, wrappedListener);
            s_2 client = query.b.i;
            C_2 registeredQuery = query.a;
            synchronized (client.d.n) {}
            D_2 queryListener = new D_2(registeredQuery, listenOptions, asyncListener);
            v3.r_2 listenCall = new v3.r_2(client, queryListener, 1);
            // The listen call is handed to client.d, and the registration is passed to
            // registrationSource right after, without waiting for any result.
            client.d.A(listenCall);
            registrationSource.b(new x_2(query.b.i, queryListener, asyncListener));
            task = resultSource.a;
        }
        // The handler receives the finished task. The context gives the files directory, newServers
        // is filled, and callback may be null.
        task.b(new ServerListHandler(this, context, newServers, callback));
    }
}
