// Stand-in for the Firestore client's filter operator; toString gives the operator's text.
package v3;

public enum o_2 {
    LESS_THAN("<"),
    LESS_THAN_OR_EQUAL("<="),
    EQUAL("=="),
    NOT_EQUAL("!="),
    GREATER_THAN(">"),
    GREATER_THAN_OR_EQUAL(">="),
    ARRAY_CONTAINS("array_contains"),
    ARRAY_CONTAINS_ANY("array_contains_any"),
    IN("in"),
    NOT_IN("not_in");

    private final String text;

    o_2(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
