// Stand-in for the Realtime Database's DatabaseError, given to a listener that is cancelled.
package z8;

public class d_2 {
    private final String message;

    public d_2(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
