// Stand-in for the Play services task library's continuation: turns a finished task into a result.
package m2;

public interface a_2 {
    Object a(n_2 task) throws Exception;
}
