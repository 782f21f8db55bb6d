// Stand-in for the Firestore client's field filter: field path b, operator a, operand g. A document
// without the field matches no operator; != and not-in also skip null values.
package v3;

import S3.J0_2;

import com.google.firebase.firestore.x_2;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import x3.k_2;

/**
 * Tests one document field against a condition: d reads the field at path b, unwraps operand g and
 * picks the test by operator a, using the number-aware helpers below.
 */
public class p_2 extends q_2 {
    public final o_2 a;
    public final k_2 b;
    public final J0_2 g;

    private p_2(o_2 operator, k_2 path, J0_2 operand) {
        this.a = operator;
        this.b = path;
        this.g = operand;
    }

    public static p_2 e(k_2 path, o_2 operator, J0_2 operand) {
        return new p_2(operator, path, operand);
    }

    @Override
    public List<p_2> c() {
        return Collections.singletonList(this);
    }

    @Override
    public boolean d(x_2 document) {
        if (!document.e(b)) {
            return false;
        }
        Object actual = document.d(b);
        Object operand = g.d();
        switch (a) {
            case EQUAL:
                return same(actual, operand);
            case NOT_EQUAL:
                return actual != null && !same(actual, operand);
            case IN:
                return contains((List) operand, actual);
            case NOT_IN:
                return actual != null && !contains((List) operand, actual);
            case ARRAY_CONTAINS:
                return actual instanceof List && contains((List) actual, operand);
            case ARRAY_CONTAINS_ANY:
                for (Object wanted : (List) operand) {
                    if (actual instanceof List && contains((List) actual, wanted)) {
                        return true;
                    }
                }
                return false;
            default:
                // Only numbers and strings are ordered in this stub, so range operators never
                // match booleans or timestamps, unlike Firestore, which orders those too.
                Integer order = order(actual, operand);
                if (order == null) {
                    return false;
                }
                switch (a) {
                    case LESS_THAN:
                        return order < 0;
                    case LESS_THAN_OR_EQUAL:
                        return order <= 0;
                    case GREATER_THAN:
                        return order > 0;
                    default:
                        return order >= 0;
                }
        }
    }

    /** Numbers are equal by value, whatever their type (1 equals 1.0). */
    private static boolean same(Object x, Object y) {
        if (x instanceof Number && y instanceof Number) {
            return ((Number) x).doubleValue() == ((Number) y).doubleValue();
        }
        return Objects.equals(x, y);
    }

    private static boolean contains(List values, Object wanted) {
        for (Object value : values) {
            if (same(value, wanted)) {
                return true;
            }
        }
        return false;
    }

    /** Only values of one kind (numbers, strings) are ordered; otherwise null. */
    private static Integer order(Object x, Object y) {
        if (x instanceof Number && y instanceof Number) {
            return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        }
        if (x instanceof String && y instanceof String) {
            return ((String) x).compareTo((String) y);
        }
        return null;
    }
}
