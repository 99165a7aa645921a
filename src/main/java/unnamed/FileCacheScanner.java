/*
 * Walks a directory tree in the background and sorts regular files into named buckets, each
 * mapping a file path to its size in bytes. startScan registers the root's extension rules and an
 * empty bucket map under the root path, then one background thread lists the root. Each
 * subdirectory is added to the shared pendingDirs queue and gets a pool task that drains that
 * queue, so a worker takes whatever directory is queued rather than the one it was created for.
 * classifyFile is synchronized; it finds the registered root that is a prefix of a file's path and
 * fills that root's buckets. When the pool terminates, the listener gets the root's buckets and
 * both registrations for that root are removed.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class FileCacheScanner {
    /**
     * Root path to rules, where each rule maps a bucket name to a set of lowercase extensions
     * without the dot.
     */
    public Map<String, Map<String, Set<String>>> pathRuleMap = Collections.synchronizedMap(new HashMap<>());

    /**
     * Root path to bucket name to (file path to length); entries are added in startScan and
     * removed when that root's scan ends.
     */
    public Map<String, ConcurrentHashMap<String, HashMap<String, Long>>> pathBucketMap = new ConcurrentHashMap<>();
    /**
     * Shared by every worker task of every running scan.
     */
    public ConcurrentLinkedQueue<File> pendingDirs = new ConcurrentLinkedQueue<>();

    private void scanDirectory(File folder, ScanListener listener) {
        scanFolderRecursive(folder, listener);
    }

    public final void scanFolderRecursive(File folder, ScanListener listener) {
        // Entries whose names start with a dot are skipped, directories included.
        File[] files = folder.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                boolean accept = !name.startsWith(".");
                return accept;
            }
        });
        // listFiles gives null when the folder can't be listed; both null and empty report an
        // empty result and unregister the root.
        if (files == null || files.length == 0) {
            notifyEmpty(listener);
            pathBucketMap.remove(folder.getPath());
            pathRuleMap.remove(folder.getPath());
            return;
        }
        // One task per subdirectory, but each task drains the whole queue: with three
        // subdirectories, the first task may handle all three and their descendants while the
        // other two find the queue empty and return.
        List<Runnable> tasks = new ArrayList<>();
        for (File file : files) {
            if (file.isDirectory()) {
                pendingDirs.offer(file);
                tasks.add(new Runnable() {
                    @Override
                    public void run() {
                        drainPendingDirs(listener);
                    }
                });
            } else {
                classifyFile(file);
            }
            // Called on the scanning thread for the root's entries and from pool threads for
            // deeper ones.
            if (listener != null) {
                listener.onFileScanned(file);
            }
        }

        ExecutorService executorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        for (Runnable task : tasks) {
            executorService.submit(task);
        }
        executorService.shutdown();
        // Polls once a second until every task ends, so completion can be reported up to a second
        // late; an interrupt is printed and waiting continues.
        while (!executorService.isTerminated()) {
            try {
                TimeUnit.SECONDS.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        String path = folder.getPath();
        if (listener != null) {
            listener.onScanComplete(pathBucketMap.get(path));
        }
        pathBucketMap.remove(path);
        pathRuleMap.remove(path);
    }

    /**
     * 按所在扫描目录的扩展名规则对单个文件归类, 没有扩展名的文件归入 otherFile, 没有规则时全部归入 allFile
     */
    public final synchronized void classifyFile(File file) {
        // The prefix test is a plain string comparison, and the break below means only the first
        // matching root gets the file.
        for (String scanPath : pathBucketMap.keySet()) {
            if (file.getPath().startsWith(scanPath)) {
                Map<String, Set<String>> rules = pathRuleMap.get(scanPath);
                // A null or empty rule map puts every file into the "allFile" bucket.
                if (rules == null || rules.isEmpty()) {
                    ConcurrentHashMap<String, HashMap<String, Long>> cache = pathBucketMap.get(scanPath);
                    HashMap<String, Long> map = cache.get("allFile");
                    // Buckets are created on first use and stored back by the put below.
                    if (map == null) {
                        map = new HashMap<>();
                    }
                    map.put(file.getPath(), file.length());
                    cache.put("allFile", map);
                } else {
                    // A file with no dot goes to "otherFile" on the first rule and the loop stops;
                    // otherwise it goes to the first rule whose set holds its extension, and a
                    // file no rule matches is recorded nowhere.
                    for (Map.Entry<String, Set<String>> entry : rules.entrySet()) {
                        String fileName = file.getName();
                        String extensionName = "";
                        int i = fileName.lastIndexOf(".");
                        if (i == -1) {
                            ConcurrentHashMap<String, HashMap<String, Long>> cache = pathBucketMap.get(scanPath);
                            HashMap<String, Long> map = cache.get("otherFile");
                            if (map == null) {
                                map = new HashMap<>();
                            }
                            map.put(file.getPath(), file.length());
                            cache.put("otherFile", map);
                            break;
                        } else {
                            // Only the last dot counts and the result is lowercased:
                            // "Backup.TAR.GZ" gives "gz", and "name." gives an empty extension.
                            extensionName = fileName.substring(i + 1).toLowerCase();
                        }
                        if (entry.getValue().contains(extensionName)) {
                            ConcurrentHashMap<String, HashMap<String, Long>> cache = pathBucketMap.get(scanPath);
                            HashMap<String, Long> map = cache.get(entry.getKey());
                            if (map == null) {
                                map = new HashMap<>();
                            }
                            map.put(file.getPath(), file.length());
                            cache.put(entry.getKey(), map);
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Runs until the queue is empty; directories it finds are queued for any worker, this one
     * included.
     */
    public final void drainPendingDirs(ScanListener listener) {
        File poll;
        while ((poll = pendingDirs.poll()) != null) {
            File[] subFiles = poll.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    boolean accept = !name.startsWith(".");
                    return accept;
                }
            });
            // A directory that can't be listed is skipped without notice.
            if (subFiles != null) {
                for (File file : subFiles) {
                    if (file.isDirectory()) {
                        pendingDirs.offer(file);
                    } else {
                        classifyFile(file);
                    }
                    if (listener != null) {
                        listener.onFileScanned(file);
                    }
                }
            }
        }
    }

    /**
     * Returns at once; results reach the caller only through the listener, on a background thread.
     */
    public void startScan(String folderPath, Map<String, Set<String>> rules, ScanListener listener) {
        if (folderPath == null) {
            notifyEmpty(listener);
            return;
        }
        File folder = new File(folderPath);
        // A missing path or a plain file reports an empty result and registers nothing.
        if (!folder.exists() || folder.isFile()) {
            notifyEmpty(listener);
            return;
        }
        pathRuleMap.put(folder.getPath(), rules);
        pathBucketMap.put(folder.getPath(), new ConcurrentHashMap<String, HashMap<String, Long>>());
        ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
        singleExecutor.execute(() -> {
            scanDirectory(folder, listener);
        });
        // shutdown lets the submitted scan finish before the thread ends.
        singleExecutor.shutdown();
    }

    public void startScanForSuffix(String folderPath, String suffix, ScanListener listener) {
        // One bucket named after the suffix whose only extension is the suffix, so it must be
        // lowercase and dot-free to match.
        Map<String, Set<String>> rule = new HashMap<>();
        Set<String> suffixSet = new HashSet<>();
        suffixSet.add(suffix);
        rule.put(suffix, suffixSet);
        startScan(folderPath, rule, listener);
    }

    /**
     * Sends an empty map rather than null, so listeners need not check.
     */
    public final void notifyEmpty(ScanListener listener) {
        if (listener != null) {
            listener.onScanComplete(new ConcurrentHashMap<>());
        }
    }

    /**
     * onFileScanned gets every non-hidden entry, directories too; onScanComplete may get null if
     * the root's entry was already removed.
     */
    public interface ScanListener {
        void onFileScanned(File file);

        /**
         * 扫描文件结束后将分类结果反馈给调用方
         */
        void onScanComplete(ConcurrentHashMap<String, HashMap<String, Long>> cache);
    }

}
