/*
 * Sets up greenDAO access to an SQLite database at schema version 1 with one registered DAO,
 * UserDao. The master wraps the raw database and hands out sessions that share its DAO
 * configurations, and its helper creates or rebuilds the user table.
 */
package com.ny.workstation.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed to both the master and the open helper. Raising it makes the helper's onUpgrade run
     * on existing databases, which drops the user table and all its rows.
     */
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(SQLiteDatabase db) {
        super(new StandardDatabase(db), SCHEMA_VERSION);
        // Registration fills daoConfigMap, which both newSession variants pass on, so any new DAO
        // must be registered here to be reachable from a session.
        registerDaoClass(UserDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Drops and recreates all tables on a schema upgrade.
     */
    public static class DevOpenHelper extends DatabaseOpenHelper {

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passing false creates the table without IF NOT EXISTS. This suits a fresh database,
            // or the just-dropped one in onUpgrade.
            UserDao.createTable(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Passing true drops with IF EXISTS, so the upgrade still succeeds when the table is
            // absent; the onCreate call that follows rebuilds it empty.
            UserDao.dropTable(db, true);
            onCreate(db);
        }
    }
}
