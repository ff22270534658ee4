// Stand-in for the Realtime Database's DatabaseException.
package z8;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
