// Stand-in for the Realtime Database's Repo: one connection to the database server through
// websocket.WebSocketClient. A registration asks the server for its path once the server is ready;
// the value comes back to the listener on the main thread as a snapshot.
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import websocket.WebSocketClient;

public class Repo implements WebSocketClient.Delegate {
    private final URI info;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService runLoop = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "database-repo");
        thread.setDaemon(true);
        return thread;
    });
    // Registrations waiting for their value; touched on the run loop only.
    private final List<EventRegistration> waiting = new ArrayList<>();
    private WebSocketClient connection;
    private boolean ready;

    public Repo(URI info) {
        this.info = info;
    }

    /**
     * Runs the task on the repo's loop.
     */
    public void scheduleNow(Runnable task) {
        runLoop.execute(task);
    }

    /**
     * Adds a registration (on the repo's loop): asks for its path, connecting first if needed.
     */
    public void addEventCallback(EventRegistration registration) {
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

    private void query(EventRegistration registration) {
        try {
            connection.send(new JSONObject().put("t", "q").put("p", registration.getQuerySpec().path.toString()).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onMessage(JSONObject message) {
        scheduleNow(() -> {
            String type = message.optString("t");
            if ("h".equals(type)) {
                ready = true;
                for (EventRegistration registration : waiting) {
                    query(registration);
                }
            } else if ("d".equals(type)) {
                String path = message.optString("p");
                Object value = message.opt("d");
                for (EventRegistration registration : new ArrayList<>(waiting)) {
                    Path registered = registration.getQuerySpec().path;
                    if (registered.toString().equals(path)) {
                        waiting.remove(registration);
                        String key = registered.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
                        mainHandler.post(() -> {
                            if (!registration.isZombied()) {
                                registration.fireValue(new DataSnapshot(key, value));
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
        scheduleNow(() -> {
            connection = null;
            ready = false;
            DatabaseError error = new DatabaseError(wasOpened ? "The database connection was closed" : "Unable to connect to the database");
            for (EventRegistration registration : waiting) {
                registration.zombify();
                mainHandler.post(() -> registration.fireCancel(error));
            }
            waiting.clear();
        });
    }
}
