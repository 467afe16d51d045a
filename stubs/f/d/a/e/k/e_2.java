// Stand-in for Google Play services' task failure listener.
package f.d.a.e.k;

public interface e_2 {
    void a(Exception e);
}
