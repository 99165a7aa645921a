// Stands in for xUtils' org.xutils.x: keeps the application (x.Ext.init) and opens one
// DbManager per database config in the application's database folder.
package org.xutils;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;

import unnamed.DbManager;

public final class x {
    private static Application app;
    private static final HashMap<String, DbManager> DBS = new HashMap<String, DbManager>();

    private x() {
    }

    /**
     * Gives null before Ext.init, whereas xUtils' x.app() throws a RuntimeException asking for
     * init.
     */
    public static Application app() {
        return app;
    }

    public static synchronized DbManager getDb(String dbName) {
        DbManager db = DBS.get(dbName);
        if (db == null) {
            db = new DbManager(app.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
            DBS.put(dbName, db);
        }
        return db;
    }

    public static final class Ext {
        private Ext() {
        }

        public static void init(Application application) {
            app = application;
        }
    }
}
