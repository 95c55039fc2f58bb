/*
 * Maps User objects to rows of the USER table for greenDAO. The static methods create and drop the
 * table. The bind methods write an entity's id and login name into statement slots 1 and 2, and
 * the read methods build or refill an entity from cursor columns starting at an offset. Property
 * ordinals 0 and 1 match those slots and columns.
 */
package com.ny.workstation.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ny.workstation.bean.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER" (bean.User: Id is the primary key).
 */
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Read by greenDAO's DaoConfig through reflection.
     */
    public static class Properties {
        public final static Property Id = new Property(0, long.class, "Id", true, "_id");
        public final static Property Login_Name = new Property(1, String.class, "Login_Name", false, "LOGIN_NAME");
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the call can run on a database that already has the table.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"USER\" (\"_id\" INTEGER PRIMARY KEY NOT NULL ,\"LOGIN_NAME\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Clearing first matters because slot 2 is bound only when the login name is non-null;
        // otherwise it is left as SQL NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        if (entity.getLogin_Name() != null) {
            stmt.bindString(2, entity.getLogin_Name());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        if (entity.getLogin_Name() != null) {
            stmt.bindString(2, entity.getLogin_Name());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Columns are read at offset and offset + 1, so the caller says where USER's columns begin
        // in the row. A null LOGIN_NAME stays null.
        return new User(cursor.getLong(offset), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        entity.setId(cursor.getLong(offset));
        entity.setLogin_Name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // The row id SQLite assigns on insert becomes both the entity's id and the returned key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(User entity) {
        // Every entity counts as having a key, whatever its id.
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
