// Stand-in for Google Play services' Task: the stand-in clients complete each task at once, with a
// result or a failure, and each listener added is called on that outcome.
package f.d.a.e.k;

public final class i_2<T> {
    private final T result;
    private final Exception failure;

    public i_2(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public i_2<T> a(f_2<? super T> listener) {
        if (failure == null) listener.a(result);
        return this;
    }

    public i_2<T> a(e_2 listener) {
        if (failure != null) listener.a(failure);
        return this;
    }
}
