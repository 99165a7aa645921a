/*
 * Plain mutable row: Selector.findAll fills all four fields, and DbManager.saveOrUpdate writes
 * them back under the path.
 */
package unnamed;

/**
 * DiskCache's record of one cache file, a row of DbManager's table. A record never expires unless
 * expires is set.
 */
public final class CacheEntity {
    public String path;
    public long expires = Long.MAX_VALUE;
    public long lastAccess;
    public long hits;

    public String getPath() {
        return path;
    }
}
