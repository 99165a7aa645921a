/*
 * Exercises DiskCache under Robolectric in five cases: committing a temp file to its entity path
 * with a database record, and giving the temp file back when the wait for the target's lock is
 * interrupted. The others delete expired records with their files, delete files that have no
 * record when a cache is created, and trim by size until no record is left. Background work runs
 * on the cache's executor, so tests drain it before checking. Each test uses its own cache name.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.cache.DiskCacheFile;
import org.xutils.config.DbConfigs;
import org.xutils.x;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheTest {
    private static final byte[] BYTES = {1, 2, 3};

    @Before
    public void setUp() {
        // Must run before any cache is made, because x.getDb opens its database through the
        // application kept here.
        x.Ext.init(RuntimeEnvironment.getApplication());
    }

    /** Waits for the tasks queued so far on the cache's one-thread FIFO executor. */
    private static void drain(DiskCache cache) throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        cache.executor.execute(latch::countDown);
        // The five-second limit turns a stuck executor into a failure instead of a hung test.
        assertTrue(latch.await(5, TimeUnit.SECONDS));
    }

    private static CacheEntity entity(File dir, String name, long expires) {
        CacheEntity entity = new CacheEntity();
        entity.path = new File(dir, name).getAbsolutePath();
        entity.expires = expires;
        return entity;
    }

    private static DiskCacheFile temp(CacheEntity entity, byte[] bytes) throws Exception {
        String path = entity.path + ".tmp";
        // The temp file is created with the FileLock taken for its own path, and closing the
        // DiskCacheFile closes that lock.
        DiskCacheFile temp = new DiskCacheFile(entity, path, FileLock.tryAcquire(path, true));
        Files.write(temp.toPath(), bytes);
        return temp;
    }

    /**
     * Counts the records whose path column equals the given path, so 0 means none and 1 means
     * exactly one.
     */
    private static long records(DbManager db, String path) throws Exception {
        Selector selector = db.selector(CacheEntity.class);
        selector.where("path", "=", path);
        return selector.count();
    }

    @Test
    public void commitMovesTempToEntityPathAndSavesRecord() throws Exception {
        DiskCache cache = DiskCache.getInstance("commit");
        // Draining first lets the work queued when the instance was created finish before files
        // are added.
        drain(cache);
        // Long.MAX_VALUE as expires keeps the entry live, so the commit is not refused for expiry.
        CacheEntity entity = entity(cache.cacheDir, "a", Long.MAX_VALUE);
        DiskCacheFile temp = temp(entity, BYTES);
        DiskCacheFile done = cache.commitCacheFile(temp);
        done.close();
        // The record may be saved by queued work, so the queue is drained before the database is
        // read.
        drain(cache);
        assertEquals(entity.path, done.getAbsolutePath());
        assertArrayEquals(BYTES, Files.readAllBytes(done.toPath()));
        assertFalse(temp.exists());
        assertEquals(1, records(cache.db, entity.path));
        // An entity with expires 0 and an empty file gives null instead of a committed file.
        assertNull(cache.commitCacheFile(temp(entity(cache.cacheDir, "b", 0), new byte[0])));
    }

    @Test
    public void interruptedLockWaitReturnsTheTempFileIntact() throws Exception {
        DiskCache cache = DiskCache.getInstance("interrupt");
        drain(cache);
        CacheEntity entity = entity(cache.cacheDir, "a", Long.MAX_VALUE);
        DiskCacheFile temp = temp(entity, BYTES);
        // Another lock is held on the target path and the interrupt flag is set, so the wait for
        // that lock cannot succeed.
        FileLock held = FileLock.tryAcquire(entity.path, true);
        Thread.currentThread().interrupt();
        // commitCacheFile hands back the very temp object, and the file is still on disk.
        assertSame(temp, cache.commitCacheFile(temp));
        assertTrue(temp.exists());
        // Both locks are closed so nothing stays held on these paths.
        held.close();
        temp.close();
    }

    @Test
    public void deleteExpiredRemovesOnlyExpiredRecordsAndFiles() throws Exception {
        DiskCache cache = DiskCache.getInstance("expiry");
        drain(cache);
        // An expires of 1 counts as expired, while Long.MAX_VALUE counts as live.
        CacheEntity expired = entity(cache.cacheDir, "old", 1);
        CacheEntity live = entity(cache.cacheDir, "new", Long.MAX_VALUE);
        for (CacheEntity entity : new CacheEntity[]{expired, live}) {
            Files.write(new File(entity.path).toPath(), BYTES);
            cache.db.saveOrUpdate(entity);
        }
        // The checks follow without draining, so deleteExpired finishes its work on the calling
        // thread.
        cache.deleteExpired();
        assertFalse(new File(expired.path).exists());
        assertEquals(0, records(cache.db, expired.path));
        assertTrue(new File(live.path).exists());
        assertEquals(1, records(cache.db, live.path));
    }

    @Test
    public void queuedScanDeletesFilesWithoutRecord() throws Exception {
        // The folder and both files exist before getInstance, so the scan queued at creation finds
        // them. The kept file has a record in the HTTP database, which is what spares it.
        File dir = FileUtils.getFile("orphans");
        // mkdirs must return true, so the folder is new rather than left from another run.
        assertTrue(dir.mkdirs());
        File stray = new File(dir, "stray");
        CacheEntity kept = entity(dir, "kept", Long.MAX_VALUE);
        Files.write(stray.toPath(), BYTES);
        Files.write(new File(kept.path).toPath(), BYTES);
        x.getDb(DbConfigs.HTTP.getConfig()).saveOrUpdate(kept);
        // getInstance queues the orphan scan, and draining waits for it to finish.
        drain(DiskCache.getInstance("orphans"));
        assertFalse(stray.exists());
        assertTrue(new File(kept.path).exists());
    }

    @Test
    public void sizeTrimStopsWhenNoRecordsAreLeft() throws Exception {
        DiskCache cache = DiskCache.getInstance("trim");
        drain(cache);
        // A one-byte limit leaves any stored file over the limit, so the trim goes on deleting
        // records.
        cache.maxCacheSize = 1;
        // This temp file has no record, so its bytes keep the cache over the limit even after the
        // last record is gone.
        temp(entity(cache.cacheDir, "writing", Long.MAX_VALUE), BYTES);
        cache.commitCacheFile(temp(entity(cache.cacheDir, "a", Long.MAX_VALUE), BYTES)).close();
        // The test passes if this drain returns in time, which shows the trim loop stopped once no
        // records were left.
        drain(cache);
    }
}
