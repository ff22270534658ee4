/*
 * A Runnable for an opened connection that cancels the pending connect timeout without
 * interrupting it, marks the client opened, logs, and then starts the idle timeout through
 * resetTimeout.
 */
package websocket;

public class OnOpenedTask implements Runnable {
    public final WebSocketClient.ConnectionHandler owner;

    public OnOpenedTask(WebSocketClient.ConnectionHandler owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.client.connectTimeout.cancel(false);
        this.owner.client.opened = true;
        if (this.owner.client.logger.logsDebug()) {
            this.owner.client.logger.debug("websocket opened", null);
        }
        this.owner.client.resetTimeout();
    }
}
