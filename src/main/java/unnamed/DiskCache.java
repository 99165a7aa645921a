/*
 * Stores cache files in one directory per name and keeps them matched with CacheEntity rows in the
 * database from the HTTP config. getInstance hands out one object per directory name. Creating an
 * object makes the directory and queues a job that deletes files with no matching row.
 * commitCacheFile turns a finished ".tmp" file into its final file by renaming it under a file
 * lock, saves the row, and queues trimCache. trimCache runs on the shared executor: it removes
 * expired entries, then the least recently accessed ones, deleting each row before its files.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import org.xutils.cache.DiskCacheFile;
import org.xutils.config.DbConfigs;
import org.xutils.ex.DbException;
import org.xutils.ex.FileLockedException;

/**
 * 磁盘缓存
 */
public final class DiskCache {
    /**
     * 是否可用, true可以创建成功.
     */
    public boolean diskAvailable = false;

    /**
     * 缓存文件目录
     */
    public File cacheDir;

    /**
     * 缓存文件总大小上限
     */
    public long maxCacheSize = 1024 * 1024 * 100;

    /**
     * 内部工作线程池
     */
    public final Executor executor = new PriorityExecutor(1, true);

    /**
     * 上次清理缓存时间
     */
    public long lastTrimTime = 0;

    /**
     * Each CacheEntity row's path names a file in cacheDir. The commit, trim and orphan jobs keep
     * rows and files in step through this database.
     */
    public final DbManager db;

    /**
     * Keyed by directory name. It is read and written only inside the synchronized getInstance, so
     * two callers asking for the same name get the same object.
     */
    public static final HashMap<String, DiskCache> instances = new HashMap<String, DiskCache>(5);
    private static final String DEFAULT_DISK_CACHE_DIR = "xUtils_cache";

    public DiskCache(String dirName) {
        this.db = org.xutils.x.getDb(DbConfigs.HTTP.getConfig());
        this.cacheDir = FileUtils.getFile(dirName);
        // diskAvailable becomes true only if the directory exists or is created. Otherwise commits
        // return null and the background jobs do nothing.
        if (this.cacheDir != null && (this.cacheDir.exists() || this.cacheDir.mkdirs())) {
            this.diskAvailable = true;
        }

        // Queued even when the disk is unavailable; the job itself checks isAvailable before
        // touching any files.
        cleanOrphanFiles();
    }

    public static synchronized DiskCache getInstance(String dirName) {
        // TextUtils.isEmpty treats null and "" alike. For example, getInstance(null) and
        // getInstance("") both resolve to the "xUtils_cache" entry.
        if (TextUtils.isEmpty(dirName)) {
            dirName = DEFAULT_DISK_CACHE_DIR;
        }
        DiskCache cache = instances.get(dirName);
        if (cache == null) {
            cache = new DiskCache(dirName);
            instances.put(dirName, cache);
        }
        return cache;
    }

    public boolean isAvailable() {
        return diskAvailable;
    }

    public DiskCacheFile commitCacheFile(DiskCacheFile tempFile) throws IOException {
        // Zero-length temp files are closed and dropped before the availability check, so an empty
        // download never becomes a cache entry.
        if (tempFile != null && tempFile.length() < 1) {
            IoUtils.closeQuietly(tempFile);
            return null;
        }

        if (!diskAvailable || tempFile == null) {
            return null;
        }

        CacheEntity cacheEntity = tempFile.cacheEntity;
        String newName = tempFile.getName();
        // A name without ".tmp" is treated as already committed and returned unchanged, with no
        // lock, rename or database write.
        if (!newName.endsWith(".tmp")) {
            return tempFile;
        } else {
            DiskCacheFile result = null;
            DiskCacheFile newCacheFile = null;
            FileLock lock = null;
            try {
                String path = cacheEntity.getPath();
                // Waits up to 3000 ms for the lock on the final path. A null or invalid lock
                // throws FileLockedException; the finally block then runs with result still null
                // before the exception leaves the method.
                lock = FileLock.acquire(path, true, 3000L);
                if (lock == null || !lock.isValid()) {
                    throw new FileLockedException(path);
                }

                newCacheFile = new DiskCacheFile(cacheEntity, path, lock);

                if (tempFile.renameTo(newCacheFile)) {
                    result = newCacheFile;
                    try {
                        // A failed row save is only logged. The renamed file is still returned,
                        // and cleanOrphanFiles can remove it later if no row exists for its path.
                        db.saveOrUpdate(cacheEntity);
                    } catch (DbException ex) {
                        LogUtils.error(ex.getMessage(), ex);
                    }
                    // Queued only after a successful rename, so trimming sees the new file. Runs
                    // of it closer than 1000 ms apart are skipped by the job itself.
                    trimCache();
                } else {
                    // Rename failure leaves result null, so the finally block closes and deletes
                    // the target and releases the lock before the IOException propagates.
                    throw new IOException("rename:" + tempFile.getAbsolutePath());
                }
            } catch (InterruptedException ex) {
                // 等待文件锁被中断时返回原临时文件
                result = tempFile;
                LogUtils.error(ex.getMessage(), ex);
            } finally {
                // result == null means failure: release the target file and lock and delete the
                // target. Otherwise the temp file is closed and deleted, unless it is returned.
                if (result == null) {
                    IoUtils.closeQuietly(newCacheFile);
                    IoUtils.closeQuietly(lock);
                    IoUtils.deleteFile(newCacheFile);
                } else if (result != tempFile) {
                    IoUtils.closeQuietly(tempFile);
                    IoUtils.deleteFile(tempFile);
                }
            }
            return result;
        }
    }

    /**
     * 清理无对应缓存数据纪录的文件
     */
    public final void cleanOrphanFiles() {
        //noinspection Convert2Lambda
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                if (DiskCache.this.isAvailable()) {
                    try {
                        File[] files = getCacheDir().listFiles();
                        if (files != null) {
                            for (File file : files) {
                                try {
                                    Selector selector = getDb().selector(CacheEntity.class);
                                    selector.where("path", "=", file.getAbsolutePath());
                                    // A count below 1 means no row has this absolute path. Paths
                                    // must therefore be stored exactly as File.getAbsolutePath
                                    // gives them, or live files would be deleted.
                                    if (selector.count() < 1) {
                                        // 不存在对应的缓存数据纪录, 删除对应缓存文件.
                                        IoUtils.deleteFile(file);
                                    }
                                } catch (Throwable ignored) {
                                    // Errors are caught per file, so one failing query does not
                                    // stop the scan of the remaining files.
                                    LogUtils.error(ignored.getMessage(), ignored);
                                }
                            }
                        }
                    } catch (Throwable ignored) {
                        LogUtils.error(ignored.getMessage(), ignored);
                    }
                }
            }
        });
    }

    /**
     * 维护缓存总大小, 清理缓存数据.
     */
    public final void trimCache() {
        //noinspection Convert2Lambda
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                if (DiskCache.this.isAvailable()) {
                    long time = System.currentTimeMillis();
                    // Throttle: if the last run was at 10,000 and now is 10,500, the difference
                    // 500 is below 1000 and this run is skipped. The time is recorded before any
                    // work, so a failing run still counts.
                    if (time - getLastTrimTime() < 1000) {
                        return;
                    }
                    setLastTrimTime(time);

                    // 清除过期数据
                    runDeleteExpired();

                    // 当缓存数据纪录大于5010时, 进行部分删除.
                    try {
                        int cacheCount = (int) getDb().selector(CacheEntity.class).count();
                        // Trimming starts only above 5010 rows and then cuts back to 5000. For
                        // example, 5200 rows gives limit 200, which removes the 200 entries with
                        // the oldest lastAccess, ties broken by fewest hits.
                        if (cacheCount > 5000 + 10) {
                            Selector selector = getDb().selector(CacheEntity.class);
                            selector.orderBy("lastAccess");
                            selector.orderBy("hits");
                            selector.limit(cacheCount - 5000);
                            selector.offset(0);
                            List<CacheEntity> delItems = selector.findAll();
                            if (delItems != null && delItems.size() > 0) {
                                for (CacheEntity item : delItems) {
                                    try {
                                        // The row is deleted before its files. If deleteCacheFile
                                        // cannot take the lock, the file stays behind without a
                                        // row, and the next orphan scan removes it. The ".tmp"
                                        // sibling of each path is removed as well.
                                        getDb().delete(item);
                                        String path = item.getPath();
                                        if (!TextUtils.isEmpty(path)) {
                                            deleteCacheFile(path);
                                            deleteCacheFile(path + ".tmp");
                                        }
                                    } catch (DbException ex) {
                                        LogUtils.error(ex.getMessage(), ex);
                                    }
                                }
                            }
                        }
                    } catch (DbException ex) {
                        LogUtils.error(ex.getMessage(), ex);
                    }

                    // 限制缓存文件总大小, 当总大小大于最大限制时, 进行删除.
                    try {
                        // Each round removes the 10 least recently accessed entries and measures
                        // the directory again. The loop ends once the size fits, or when no rows
                        // are left to delete.
                        while (FileUtils.getDirSize(getCacheDir()) > getMaxCacheSize()) {
                            Selector selector = getDb().selector(CacheEntity.class);
                            selector.orderBy("lastAccess");
                            selector.orderBy("hits");
                            selector.limit(10);
                            selector.offset(0);
                            List<CacheEntity> delItems = selector.findAll();
                            if (delItems != null && delItems.size() > 0) {
                                for (CacheEntity item : delItems) {
                                    try {
                                        getDb().delete(item);
                                        String path = item.getPath();
                                        if (!TextUtils.isEmpty(path)) {
                                            deleteCacheFile(path);
                                            deleteCacheFile(path + ".tmp");
                                        }
                                    } catch (DbException ex) {
                                        LogUtils.error(ex.getMessage(), ex);
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                    } catch (DbException ex) {
                        LogUtils.error(ex.getMessage(), ex);
                    }
                }
            }
        });
    }

    /**
     * 删除过期的缓存数据纪录及其文件
     */
    public final void deleteExpired() {
        try {
            // One cutoff time is built once and shared by the select and the delete, so the files
            // removed are exactly those whose rows were deleted.
            WhereClause whereClause = WhereClause.create("expires", "<", System.currentTimeMillis());
            Selector selector = db.selector(CacheEntity.class);
            selector.setWhere(whereClause);
            List<CacheEntity> delItems = selector.findAll();
            // Rows are deleted in one statement before their files. Only the main file is removed
            // here, not a ".tmp" sibling. Any error is logged and the rest is skipped.
            db.delete(CacheEntity.class, whereClause);
            if (delItems != null && delItems.size() > 0) {
                for (CacheEntity item : delItems) {
                    String path = item.getPath();
                    if (!TextUtils.isEmpty(path)) {
                        deleteCacheFile(path);
                    }
                }
            }
        } catch (Throwable ex) {
            LogUtils.error(ex.getMessage(), ex);
        }
    }

    public final boolean deleteCacheFile(String path) {
        FileLock lock = null;
        try {
            // If the lock on this path is not obtained or is invalid, returns false and leaves the
            // file in place. Otherwise the result of the file delete is returned.
            lock = FileLock.tryAcquire(path, true);
            if (lock == null || !lock.isValid()) {
                return false;
            }
            return IoUtils.deleteFile(new File(path));
        } finally {
            // Runs on every path, including the early return, so the lock is always released.
            IoUtils.closeQuietly(lock);
        }
    }

    private void runDeleteExpired() {
        deleteExpired();
    }

    private long getLastTrimTime() {
        return lastTrimTime;
    }

    /**
     * Returns the stored value; the trim job ignores it.
     */
    private long setLastTrimTime(long lastTrimTime) {
        this.lastTrimTime = lastTrimTime;
        return lastTrimTime;
    }

    private File getCacheDir() {
        return cacheDir;
    }

    private DbManager getDb() {
        return db;
    }

    private long getMaxCacheSize() {
        return maxCacheSize;
    }

}
