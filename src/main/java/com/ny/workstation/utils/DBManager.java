/*
 * Hands out greenDAO sessions over the "nongyi.db" SQLite database through one lazily created
 * shared instance. Each session call gets a readable or writable database from the DevOpenHelper,
 * wraps it in a new DaoMaster and returns a fresh DaoSession. That session is also stored in
 * mDaoSession, replacing whichever session the previous call made.
 */
package com.ny.workstation.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ny.workstation.db.DaoMaster;
import com.ny.workstation.db.DaoSession;

public class DBManager {

    private Context context;
    private static DBManager mInstance = null;

    private static final String dbName = "nongyi.db";

    private DaoMaster.DevOpenHelper openHelper;

    private DaoSession mDaoSession;

    private SQLiteDatabase db;

    public DBManager(Context context) {
        this.context = context;
        this.openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
    }


    /**
     * Double-checked lazy creation: the instance keeps the context from the first caller, and
     * later callers get that same instance whatever context they pass.
     */
    public static DBManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (DBManager.class) {
                if (mInstance == null) {
                    mInstance = new DBManager(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Each call builds a new DaoMaster and DaoSession instead of reusing mDaoSession, so two calls
     * return two separate sessions.
     */
    public DaoSession getReadDaoSession() {
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        mDaoSession = daoMaster.newSession();
        return mDaoSession;
    }

    /**
     * 获取可读数据库
     */
    public SQLiteDatabase getReadableDatabase() {
        // Recreates the helper with the same database name if it is null, so callers always get a
        // database from "nongyi.db".
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        return openHelper.getReadableDatabase();
    }

    /**
     * 获取可写数据库
     */
    public SQLiteDatabase getWritableDatabase() {
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        // Only the writable path stores its database in db; getReadableDatabase does not keep its
        // result.
        db = openHelper.getWritableDatabase();
        return db;
    }

    // 写入的daosession
    public DaoSession getWriteDaoSession() {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        mDaoSession = daoMaster.newSession();
        return mDaoSession;
    }


}
