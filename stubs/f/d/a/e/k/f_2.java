// Stand-in for Google Play services' task success listener.
package f.d.a.e.k;

public interface f_2<T> {
    void a(T result);
}
