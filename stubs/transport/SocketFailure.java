// Stand-in for the websocket transport's failure type: wraps the transport's error, cause kept.
package transport;

public class SocketFailure extends Exception {
    public SocketFailure(Throwable cause) {
        super(cause);
    }
}
