package common;

/**
 * Up to three values kept together, with a kind telling what they are.
 */
public class MultiValue {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public MultiValue(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
