// Stand-in for the Firestore client's query limit type.
package v3;

public enum B {
    LIMIT_TO_FIRST,
    LIMIT_TO_LAST
}
