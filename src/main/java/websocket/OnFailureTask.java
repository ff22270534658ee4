/*
 * A Runnable for a failed connection. A failure caused by EOFException is logged as a plain end of
 * stream, without the exception. Any other failure is logged with the failure attached. Either
 * way, the client is then closed and cleaned up the same way as a normal close.
 */
package websocket;

import java.io.EOFException;

import transport.SocketFailure;

public class OnFailureTask implements Runnable {
    public final WebSocketClient.ConnectionHandler owner;
    public final SocketFailure failure;

    public OnFailureTask(WebSocketClient.ConnectionHandler owner, SocketFailure failure) {
        this.owner = owner;
        this.failure = failure;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.failure.getCause() != null && (this.failure.getCause() instanceof EOFException)) {
            this.owner.client.logger.debug("WebSocket reached EOF.", null);
        } else {
            this.owner.client.logger.debug("WebSocket error.", this.failure);
        }
        WebSocketClient.closeAndCleanup(this.owner.client);
    }
}
