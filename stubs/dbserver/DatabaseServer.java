// Stand-in for the Realtime Database server: a websocket server on localhost serving the JSON tree
// of database.json (on the class path). It greets each connection with {"t":"h"}, answers a query
// {"t":"q","p":path} with {"t":"d","p":path,"d":value}, and sends an answer longer than a frame as
// the frame count, then the frames.
package dbserver;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

public class DatabaseServer extends WebSocketServer {
    static final int FRAME_LIMIT = 16384;

    private final JSONObject tree;
    private final CountDownLatch started = new CountDownLatch(1);
    private Exception startFailure;

    private DatabaseServer(int port, JSONObject tree) {
        super(new InetSocketAddress("localhost", port));
        this.tree = tree;
        setReuseAddr(true);
    }

    /**
     * Starts a server on the port (0 = any free port) and returns it once it listens.
     */
    public static DatabaseServer start(int port) {
        try (InputStream in = DatabaseServer.class.getResourceAsStream("/database.json")) {
            DatabaseServer server = new DatabaseServer(port, new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            server.start();
            server.started.await();
            if (server.startFailure != null) {
                throw new IllegalStateException("Database server did not start", server.startFailure);
            }
            return server;
        } catch (IOException | JSONException | InterruptedException e) {
            throw new IllegalStateException("Database server did not start", e);
        }
    }

    @Override
    public void stop() {
        try {
            super.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        conn.send("{\"t\":\"h\"}");
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        try {
            JSONObject query = new JSONObject(message);
            String path = query.getString("p");
            Object value = tree;
            for (String key : path.split("/")) {
                if (!key.isEmpty()) {
                    value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
                }
            }
            String answer = new JSONObject().put("t", "d").put("p", path)
                    .put("d", value == null ? JSONObject.NULL : value).toString();
            if (answer.length() <= FRAME_LIMIT) {
                conn.send(answer);
                return;
            }
            int frames = (answer.length() + FRAME_LIMIT - 1) / FRAME_LIMIT;
            conn.send(String.valueOf(frames));
            for (int i = 0; i < frames; i++) {
                conn.send(answer.substring(i * FRAME_LIMIT, Math.min(answer.length(), (i + 1) * FRAME_LIMIT)));
            }
        } catch (JSONException e) {
            conn.close(1003, "Bad query");
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception e) {
        // A failure of the server itself (a port in use) ends the wait in start().
        if (conn == null) {
            startFailure = e;
            started.countDown();
        }
    }
}
