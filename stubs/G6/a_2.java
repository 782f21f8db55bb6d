// Stand-in for osmdroid's low-memory tile exception: thrown when decoding a tile runs out of memory.
package G6;

public class a_2 extends Exception {
    public a_2(Throwable cause) {
        super(cause);
    }
}
