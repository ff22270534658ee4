package websocket;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.java_websocket.handshake.ServerHandshake;

import transport.SocketFailure;

/**
 * The database connection's socket. Transport events run as tasks on one executor; a message may
 * come as a frame count followed by that many frames, and the whole message goes to the delegate
 * as JSON.
 */
public class WebSocketClient {
    private static final long CONNECT_TIMEOUT_MS = 30000;
    private static final long IDLE_TIMEOUT_MS = 45000;

    /**
     * Receives the parsed messages, and one call when the connection ends.
     */
    public interface Delegate {
        void onMessage(JSONObject message);

        void onClosed(boolean wasOpened);
    }

    /**
     * Debug output of the connection.
     */
    public static class Logger {
        private static final String TAG = "WebSocket";

        public boolean logsDebug() {
            return Log.isLoggable(TAG, Log.DEBUG);
        }

        public void debug(String message, Throwable throwable) {
            Log.d(TAG, message, throwable);
        }
    }

    /**
     * The transport's socket; each of its events becomes a task on the client's executor.
     */
    public class ConnectionHandler extends org.java_websocket.client.WebSocketClient {
        public final WebSocketClient client = WebSocketClient.this;

        ConnectionHandler(URI uri) {
            super(uri);
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
            executor.execute(new OnOpenedTask(this));
        }

        @Override
        public void onMessage(String message) {
            executor.execute(new ParseMessageTask(this, message));
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            executor.execute(new OnClosedTask(this));
        }

        @Override
        public void onError(Exception e) {
            executor.execute(new OnFailureTask(this, new SocketFailure(e)));
        }
    }

    public final Logger logger = new Logger();
    public final ConnectionHandler handler;
    public ScheduledFuture<?> connectTimeout;
    public boolean opened;
    public boolean closed;
    public StringBuilder frameBuffer;
    private int framesLeft;
    private ScheduledFuture<?> idleTimeout;
    private final Delegate delegate;
    // Events that come after the cleanup has shut the executor down are dropped.
    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, r -> {
        Thread thread = new Thread(r, "websocket");
        thread.setDaemon(true);
        return thread;
    }, new ScheduledThreadPoolExecutor.DiscardPolicy());

    public WebSocketClient(URI uri, Delegate delegate) {
        this.handler = new ConnectionHandler(uri);
        this.delegate = delegate;
    }

    /**
     * Connects; a socket that has not opened when the connect timeout ends is closed.
     */
    public void open() {
        connectTimeout = executor.schedule(() -> closeAndCleanup(this), CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        handler.connect();
    }

    public void send(String message) {
        executor.execute(() -> {
            if (!closed) {
                resetTimeout();
                handler.send(message);
            }
        });
    }

    /**
     * Restarts the inactivity timeout, which closes a connection that stays silent.
     */
    public void resetTimeout() {
        if (closed) {
            return;
        }
        if (idleTimeout != null) {
            idleTimeout.cancel(false);
        }
        idleTimeout = executor.schedule(() -> closeAndCleanup(this), IDLE_TIMEOUT_MS, TimeUnit.MILLISECONDS);
    }

    public void expectFrames(int count) {
        framesLeft = count;
        frameBuffer = new StringBuilder();
    }

    /**
     * Adds a frame; after the last one the whole message is parsed and handed to the delegate.
     */
    public void appendFrame(String frame) {
        frameBuffer.append(frame);
        if (--framesLeft > 0) {
            return;
        }
        String message = frameBuffer.toString();
        frameBuffer = null;
        try {
            delegate.onMessage(new JSONObject(message));
        } catch (JSONException e) {
            logger.debug("Error parsing frame: " + message, e);
            closeAndCleanup(this);
        }
    }

    /**
     * Runs once: cancels the timers, closes the socket and tells the delegate.
     */
    public static void closeAndCleanup(WebSocketClient client) {
        if (client.closed) {
            return;
        }
        client.closed = true;
        if (client.connectTimeout != null) {
            client.connectTimeout.cancel(false);
        }
        if (client.idleTimeout != null) {
            client.idleTimeout.cancel(false);
        }
        client.handler.close();
        client.delegate.onClosed(client.opened);
        client.executor.shutdown();
    }
}
