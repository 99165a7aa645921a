/*
 * A fixed pool of poolSize threads fed from an unbounded deque. Every thread is a daemon named
 * "PriorityExecutor", so the pool's threads do not keep the JVM alive.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on poolSize daemon threads: in submission order when fifo, newest first otherwise.
 */
public final class PriorityExecutor extends ThreadPoolExecutor {
    public PriorityExecutor(int poolSize, final boolean fifo) {
        super(poolSize, poolSize, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>() {
            @Override
            public boolean offer(Runnable task) {
                // Appending at the tail keeps submission order. Inserting at the head makes idle
                // threads take the newest task first.
                return fifo ? super.offer(task) : offerFirst(task);
            }
        }, task -> {
            Thread thread = new Thread(task, "PriorityExecutor");
            thread.setDaemon(true);
            return thread;
        });
    }
}
