// Stand-in for the Realtime Database's ValueEventListener.
package z8;

public interface i_2 {
    void onDataChange(a_2 snapshot);

    void onCancelled(d_2 error);
}
