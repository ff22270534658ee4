// Stand-in for FirebaseApp: the default app, its options read from firebase.properties on the class
// path, and its component container (the database component only).
package com.google.firebase;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class a_2 {
    private static a_2 defaultApp;

    /**
     * The app's options: c is the database URL, g the project id.
     */
    public static class Options {
        public String c;
        public String g;
    }

    /**
     * The app's components.
     */
    public static class Components {
        private final Object database;

        Components(Object database) {
            this.database = database;
        }

        public <T> T a(Class<T> type) {
            return type.isInstance(database) ? type.cast(database) : null;
        }
    }

    public final Options c = new Options();
    public final Components d = new Components(new z8.f_2(this));

    /**
     * The default app, made from the settings file on first use.
     */
    public static synchronized a_2 b() {
        if (defaultApp == null) {
            Properties settings = new Properties();
            try (InputStream in = a_2.class.getResourceAsStream("/firebase.properties")) {
                settings.load(in);
            } catch (IOException | NullPointerException e) {
                throw new IllegalStateException("Default FirebaseApp is not initialized: no firebase.properties", e);
            }
            defaultApp = new a_2();
            defaultApp.c.c = settings.getProperty("database_url");
            defaultApp.c.g = settings.getProperty("project_id");
        }
        return defaultApp;
    }

    /**
     * Checks the app is usable; apps are never deleted here, so it always is.
     */
    public void a() {
    }
}
