// Stand-in for the Realtime Database's ValueEventRegistration: a value listener on a query.
package e9;

public class n0_2 extends f_2 {
    private final k_2 repo;
    private final z8.i_2 listener;
    private final i9.j_2 spec;

    public n0_2(k_2 repo, z8.i_2 listener, i9.j_2 spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }

    @Override
    public i9.j_2 e() {
        return spec;
    }

    @Override
    public f_2 a(i9.j_2 newSpec) {
        return new n0_2(repo, listener, newSpec);
    }

    @Override
    public void fireValue(z8.a_2 snapshot) {
        listener.onDataChange(snapshot);
    }

    @Override
    public void fireCancel(z8.d_2 error) {
        listener.onCancelled(error);
    }
}
