/*
 * Drives FileCacheScanner over files made in a temporary folder and checks the buckets it reports.
 * Extensions are matched to rule names regardless of case, and files without an extension go to
 * otherFile. Unmatched extensions and hidden files land in no bucket, and with no rules every file
 * goes to allFile. No file is lost across many subfolders, and a missing folder or null path gives
 * an empty map. Results are awaited through a one-slot queue with a timeout.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileCacheScannerTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final List<File> scanned = new CopyOnWriteArrayList<>();
    /**
     * The queue has one slot, so a second completion arriving before the first is polled would
     * make add throw.
     */
    private final BlockingQueue<ConcurrentHashMap<String, HashMap<String, Long>>> results = new ArrayBlockingQueue<>(1);
    private final FileCacheScanner.ScanListener listener = new FileCacheScanner.ScanListener() {
        @Override
        public void onFileScanned(File file) {
            scanned.add(file);
        }

        @Override
        public void onScanComplete(ConcurrentHashMap<String, HashMap<String, Long>> cache) {
            results.add(cache);
        }
    };

    /**
     * Writes size zero bytes after creating the parent folders, so the length the scanner reports
     * equals size.
     */
    private File file(String path, int size) throws IOException {
        File file = new File(temp.getRoot(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    private ConcurrentHashMap<String, HashMap<String, Long>> result() throws InterruptedException {
        // poll gives null after 30 seconds without a result, and the assert turns that into a
        // failure.
        ConcurrentHashMap<String, HashMap<String, Long>> result = results.poll(30, TimeUnit.SECONDS);
        assertTrue(result != null);
        return result;
    }

    @Test
    public void sortsEachVisibleFileIntoItsRulesBucket() throws Exception {
        // The upper-case .JPG still lands under image, which shows that extension matching ignores
        // case.
        File photo = file("a.JPG", 3);
        File movie = file("sub/deep/b.mp4", 5);
        // notes has no extension and goes to otherFile. c.txt has an extension no rule lists and
        // appears in no bucket. .hidden.jpg is kept out of image.
        File notes = file("sub/notes", 2);
        file("sub/c.txt", 1);
        file(".hidden.jpg", 1);
        Map<String, Set<String>> rules = new HashMap<>();
        rules.put("image", new HashSet<>(Arrays.asList("jpg", "png")));
        rules.put("video", new HashSet<>(Arrays.asList("mp4")));

        new FileCacheScanner().startScan(temp.getRoot().getPath(), rules, listener);

        ConcurrentHashMap<String, HashMap<String, Long>> buckets = result();
        assertEquals(Map.of(photo.getPath(), 3L), buckets.get("image"));
        assertEquals(Map.of(movie.getPath(), 5L), buckets.get("video"));
        assertEquals(Map.of(notes.getPath(), 2L), buckets.get("otherFile"));
        // Only the three filled buckets exist, so no empty bucket is made for unmatched files.
        assertEquals(3, buckets.size());
        assertEquals(6, scanned.size());
    }

    @Test
    public void withoutRulesEveryFileGoesToAllFile() throws Exception {
        file("x/1.bin", 1);
        file("y/2", 1);
        new FileCacheScanner().startScan(temp.getRoot().getPath(), null, listener);
        // Both files are counted, the one with .bin and the one with no extension alike.
        assertEquals(2, result().get("allFile").size());
    }

    @Test
    public void scanOfManySubfoldersLosesNoFile() throws Exception {
        // 20 folders of 20 .log files make the 400 entries expected below.
        for (int folder = 0; folder < 20; folder++) {
            for (int i = 0; i < 20; i++) {
                file("d" + folder + "/f" + i + ".log", 1);
            }
        }
        new FileCacheScanner().startScanForSuffix(temp.getRoot().getPath(), "log", listener);
        ConcurrentHashMap<String, HashMap<String, Long>> buckets = result();
        assertEquals(1, buckets.size());
        assertEquals(400, buckets.get("log").size());
    }

    @Test
    public void missingFolderOrNullPathGivesAnEmptyResult() throws Exception {
        FileCacheScanner scanner = new FileCacheScanner();
        scanner.startScan(new File(temp.getRoot(), "missing").getPath(), new HashMap<>(), listener);
        assertTrue(result().isEmpty());
        // The same scanner is reused once its previous scan has completed.
        scanner.startScan(null, new HashMap<>(), listener);
        assertTrue(result().isEmpty());
    }
}
