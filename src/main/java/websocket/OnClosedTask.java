/*
 * A Runnable for a closed connection that logs "closed" at debug level when debug logging is
 * enabled, then tears down the owning client through closeAndCleanup.
 */
package websocket;

public class OnClosedTask implements Runnable {
    public final WebSocketClient.ConnectionHandler owner;

    public OnClosedTask(WebSocketClient.ConnectionHandler owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.owner.client.logger.logsDebug()) {
            this.owner.client.logger.debug("closed", null);
        }
        WebSocketClient.closeAndCleanup(this.owner.client);
    }
}
