/*
 * Collects an optional condition, ordering and paging through its setters; count or findAll then
 * runs one query with them against DbManager's database. Each where call replaces the earlier
 * condition, while orderBy calls add columns. SQLite runtime failures come back as DbException.
 */
package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;

/**
 * A query on DbManager's CacheEntity table.
 */
public final class Selector {
    private final DbManager manager;
    private WhereClause where;
    private String orderBy;
    private int limit = -1;
    private int offset;

    Selector(DbManager manager) {
        this.manager = manager;
    }

    public void where(String column, String op, Object value) {
        where = WhereClause.create(column, op, value);
    }

    public void setWhere(WhereClause where) {
        this.where = where;
    }

    public void orderBy(String column) {
        // orderBy("lastAccess") followed by orderBy("hits") gives "lastAccess, hits".
        orderBy = orderBy == null ? column : orderBy + ", " + column;
    }

    public void limit(int limit) {
        this.limit = limit;
    }

    public void offset(int offset) {
        this.offset = offset;
    }

    public long count() throws DbException {
        try {
            // With no condition, every row is counted; limit and offset play no part here.
            return DatabaseUtils.queryNumEntries(manager.db, DbManager.TABLE,
                    where == null ? null : where.sql, where == null ? null : where.args);
        } catch (RuntimeException ex) {
            throw new DbException(ex);
        }
    }

    public List<CacheEntity> findAll() throws DbException {
        List<CacheEntity> result = new ArrayList<CacheEntity>();
        // SQLite reads "offset,count": offset 20 with limit 10 gives "20,10", which is rows 21 to
        // 30. A negative limit drops the clause, and the offset with it.
        try (Cursor cursor = manager.db.query(DbManager.TABLE,
                new String[]{"path", "expires", "lastAccess", "hits"},
                where == null ? null : where.sql, where == null ? null : where.args, null, null,
                orderBy, limit < 0 ? null : offset + "," + limit)) {
            while (cursor.moveToNext()) {
                CacheEntity entity = new CacheEntity();
                // The column indexes follow the order of the projection above.
                entity.path = cursor.getString(0);
                entity.expires = cursor.getLong(1);
                entity.lastAccess = cursor.getLong(2);
                entity.hits = cursor.getLong(3);
                result.add(entity);
            }
        } catch (RuntimeException ex) {
            throw new DbException(ex);
        }
        return result;
    }
}
