/*
 * Runs posted events on an executor with at most one drain task per dispatcher. post wraps the
 * target and event in a PendingEvent, queues it, and submits this Runnable only when the scheduled
 * flag is clear. run delivers events through the host until a timed poll and a locked recheck both
 * find the queue empty. dispatch sends a string payload through a shared default instance backed
 * by a cached thread pool and hands the callback an EventResult.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.logging.Level;

public final class EventDispatcher implements Runnable, EventPoster {
    public final EventHub host;
    public final PendingEventQueue queue;
    public volatile boolean scheduled;
    public static final EventDispatcher DEFAULT = new EventDispatcher(new EventHub(Executors.newCachedThreadPool()));

    public EventDispatcher(EventHub host) {
        this.host = host;
        this.queue = new PendingEventQueue();
    }

    public static void dispatch(String payload, Callback<EventResult, Void> callback) {
        DEFAULT.post(event -> callback.onResult(new EventResult((String) event)), payload);
    }

    @Override
    public void post(EventTarget target, Object event) {
        PendingEvent pendingEvent = PendingEvent.obtain(target, event);
        // Enqueue and flag check share this lock with run's final empty check, so an event added
        // as the runner gives up is either taken by pollNow or starts a new runner.
        synchronized (this) {
            this.queue.enqueue(pendingEvent);
            if (!this.scheduled) {
                this.scheduled = true;
                this.host.getExecutor().execute(this);
            }
        }
    }

    @Override
    public void run() {
        boolean drained = false;
        try {
            // Drain the queue; stop once it stays empty after a timed wait.
            while (true) {
                PendingEvent pendingEvent = this.queue.poll(1000);
                if (pendingEvent == null) {
                    synchronized (this) {
                        pendingEvent = this.queue.pollNow();
                        if (pendingEvent == null) {
                            this.scheduled = false;
                            drained = true;
                            return;
                        }
                    }
                }
                this.host.deliver(pendingEvent);
            }
        } catch (InterruptedException e) {
            EventHub eventHub = this.host;
            eventHub.getLogger().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            // A drained runner cleared the flag under the lock; a newer runner may own it now.
            if (!drained) {
                this.scheduled = false;
            }
        }
    }
}
