// Stand-in for osmdroid's shared map configuration; h() gives the one instance.
package C6;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 h() {
        return INSTANCE;
    }
}
