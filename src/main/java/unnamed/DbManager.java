/*
 * Wraps an open SQLiteDatabase and creates the CacheEntity table on construction if it is absent.
 * Writes go through saveOrUpdate and delete; reads go through Selector objects on the same
 * database. SQLite runtime failures are rethrown as DbException.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.xutils.ex.DbException;

/**
 * DiskCache's database: one SQLite table of CacheEntity rows keyed by path.
 */
public final class DbManager {
    static final String TABLE = "CacheEntity";
    final SQLiteDatabase db;

    public DbManager(SQLiteDatabase db) {
        this.db = db;
        // The path primary key is what lets saveOrUpdate replace a row rather than add a second
        // row for the same file.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                + " (path TEXT PRIMARY KEY, expires INTEGER, lastAccess INTEGER, hits INTEGER)");
    }

    public Selector selector(Class<CacheEntity> type) {
        return new Selector(this);
    }

    public void saveOrUpdate(CacheEntity entity) throws DbException {
        ContentValues values = new ContentValues();
        values.put("path", entity.path);
        values.put("expires", entity.expires);
        values.put("lastAccess", entity.lastAccess);
        values.put("hits", entity.hits);
        try {
            // Saving a path that already has a row overwrites that row's expires, lastAccess and
            // hits.
            db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (RuntimeException ex) {
            throw new DbException(ex);
        }
    }

    public void delete(CacheEntity entity) throws DbException {
        // Matches on path alone, so the entity's other fields play no part.
        delete(CacheEntity.class, WhereClause.create("path", "=", entity.path));
    }

    public void delete(Class<CacheEntity> type, WhereClause where) throws DbException {
        try {
            db.delete(TABLE, where.sql, where.args);
        } catch (RuntimeException ex) {
            throw new DbException(ex);
        }
    }
}
