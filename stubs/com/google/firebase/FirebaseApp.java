// Stand-in for FirebaseApp: the default app, its options read from firebase.properties on the class
// path, and its component container (the database component only).
package com.google.firebase;

import com.google.firebase.database.FirebaseDatabaseComponent;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    /**
     * The app's options.
     */
    public static class Options {
        public String databaseUrl;
        public String projectId;
    }

    /**
     * The app's components.
     */
    public static class Components {
        private final Object database;

        Components(Object database) {
            this.database = database;
        }

        public <T> T get(Class<T> type) {
            return type.isInstance(database) ? type.cast(database) : null;
        }
    }

    public final Options options = new Options();
    public final Components components = new Components(new FirebaseDatabaseComponent(this));

    /**
     * The default app, made from the settings file on first use.
     */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            Properties settings = new Properties();
            try (InputStream in = FirebaseApp.class.getResourceAsStream("/firebase.properties")) {
                settings.load(in);
            } catch (IOException | NullPointerException e) {
                throw new IllegalStateException("Default FirebaseApp is not initialized: no firebase.properties", e);
            }
            defaultApp = new FirebaseApp();
            defaultApp.options.databaseUrl = settings.getProperty("database_url");
            defaultApp.options.projectId = settings.getProperty("project_id");
        }
        return defaultApp;
    }

    /**
     * Checks the app is usable; apps are never deleted here, so it always is.
     */
    public void checkNotDeleted() {
    }
}
