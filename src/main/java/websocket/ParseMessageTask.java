/*
 * A Runnable that feeds one incoming message into the client's frame assembly. It ignores the
 * message once the client is closed and otherwise resets the timeout. When no batch is in
 * progress, a numeric message of at most six characters only announces a frame count and is
 * consumed; other messages start a one-frame batch and are appended.
 */
package websocket;

public class ParseMessageTask implements Runnable {
    public final WebSocketClient.ConnectionHandler owner;
    public final String message;

    public ParseMessageTask(WebSocketClient.ConnectionHandler owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public void run() {
        WebSocketClient client = this.owner.client;
        String message = this.message;
        if (!client.closed) {
            client.resetTimeout();
            if (client.frameBuffer == null) {
                // A short numeric message announces how many frames follow; anything else is a single frame.
                if (message.length() <= 6) {
                    try {
                        int frameCount = Integer.parseInt(message);
                        if (frameCount > 0) {
                            client.expectFrames(frameCount);
                        }
                        // Example: "3" calls expectFrames(3) and is not appended, while "0" or
                        // "-2" parse but set nothing and are dropped.
                        message = null;
                    } catch (NumberFormatException e) {
                        // Example: "hello" is short but not numeric, so it is treated as a single
                        // frame and appended.
                        client.expectFrames(1);
                    }
                    if (message == null) {
                        return;
                    }
                } else {
                    client.expectFrames(1);
                }
            }
            client.appendFrame(message);
        }
    }
}
