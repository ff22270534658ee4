// Stand-in for the task that adds a value listener's registration to the repo, on the repo's loop.
package z8;

public class g_2 implements Runnable {
    private final h_2 query;
    private final e9.f_2 registration;

    public g_2(h_2 query, e9.f_2 registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a.a(registration);
    }
}
