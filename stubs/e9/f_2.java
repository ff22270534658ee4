// Stand-in for the Realtime Database's EventRegistration: b is the zombie manager that recorded it,
// c marks it as added by the user.
package e9;

public abstract class f_2 {
    public q0_2 b;
    public boolean c;
    private boolean zombied;

    public abstract i9.j_2 e();

    /**
     * The same registration for another query.
     */
    public abstract f_2 a(i9.j_2 spec);

    public boolean g() {
        return zombied;
    }

    /**
     * Stops the events of a registration whose listening has ended.
     */
    public void zombify() {
        zombied = true;
    }

    public abstract void fireValue(z8.a_2 snapshot);

    public abstract void fireCancel(z8.d_2 error);
}
