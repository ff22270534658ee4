// Stand-in for the Realtime Database's Repo: one connection to the database server through
// websocket.WebSocketClient. A registration asks the server for its path once the server is ready;
// the value comes back to the listener on the main thread as a snapshot.
package e9;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import websocket.WebSocketClient;

public class k_2 implements WebSocketClient.Delegate {
    private final URI info;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService runLoop = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "database-repo");
        thread.setDaemon(true);
        return thread;
    });
    // Registrations waiting for their value; touched on the run loop only.
    private final List<f_2> waiting = new ArrayList<>();
    private WebSocketClient connection;
    private boolean ready;

    public k_2(URI info) {
        this.info = info;
    }

    /**
     * Runs the task on the repo's loop.
     */
    public void l(Runnable task) {
        runLoop.execute(task);
    }

    /**
     * Adds a registration (on the repo's loop): asks for its path, connecting first if needed.
     */
    public void a(f_2 registration) {
        waiting.add(registration);
        if (connection == null) {
            int port = Integer.getInteger("database.port", info.getPort());
            String scheme = "https".equals(info.getScheme()) ? "wss" : "ws";
            connection = new WebSocketClient(URI.create(scheme + "://" + info.getHost() + ":" + port + "/.ws"), this);
            connection.open();
        } else if (ready) {
            query(registration);
        }
    }

    private void query(f_2 registration) {
        try {
            connection.send(new JSONObject().put("t", "q").put("p", registration.e().a.toString()).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onMessage(JSONObject message) {
        l(() -> {
            String type = message.optString("t");
            if ("h".equals(type)) {
                ready = true;
                for (f_2 registration : waiting) {
                    query(registration);
                }
            } else if ("d".equals(type)) {
                String path = message.optString("p");
                Object value = message.opt("d");
                for (f_2 registration : new ArrayList<>(waiting)) {
                    h_2 registered = registration.e().a;
                    if (registered.toString().equals(path)) {
                        waiting.remove(registration);
                        String key = registered.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
                        mainHandler.post(() -> {
                            if (!registration.g()) {
                                registration.fireValue(new z8.a_2(key, value));
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * The connection ended: listeners still waiting are cancelled; the next registration reconnects.
     */
    @Override
    public void onClosed(boolean wasOpened) {
        l(() -> {
            connection = null;
            ready = false;
            z8.d_2 error = new z8.d_2(wasOpened ? "The database connection was closed" : "Unable to connect to the database");
            for (f_2 registration : waiting) {
                registration.zombify();
                mainHandler.post(() -> registration.fireCancel(error));
            }
            waiting.clear();
        });
    }
}
