package com.frame.work.base;

import android.app.Application;

/**
 * Holds the application for code that has no Context at hand. The Application sets it once in
 * onCreate through {@link #init(Application)}; every field names the same instance.
 */
public final class Ktx {
    public static Application app;
    public static Application appContext;
    public static Application application;
    public static Application context;

    private Ktx() {
    }

    public static void init(Application application) {
        app = application;
        appContext = application;
        Ktx.application = application;
        context = application;
    }

    public static Application getApp() {
        return app;
    }

    public static Application getApplication() {
        return app;
    }

    public static Application getInstance() {
        return app;
    }

    public static final class ApplicationProvider {
        private ApplicationProvider() {
        }

        public static Application getApp() {
            return app;
        }
    }
}
