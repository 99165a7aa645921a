// Stands in for xUtils' org.xutils.cache.DiskCacheFile: a cache file with its record, holding the
// lock it was made with until closed.
package org.xutils.cache;

import java.io.Closeable;
import java.io.File;

import unnamed.CacheEntity;
import unnamed.FileLock;

public final class DiskCacheFile extends File implements Closeable {
    public final CacheEntity cacheEntity;
    private final FileLock lock;

    public DiskCacheFile(CacheEntity cacheEntity, String path, FileLock lock) {
        super(path);
        this.cacheEntity = cacheEntity;
        this.lock = lock;
    }

    @Override
    public void close() {
        lock.close();
    }
}
