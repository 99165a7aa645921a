/*
 * A first-in, first-out queue guarded by the object's own monitor. enqueue wakes all waiters so
 * that a blocked poll can take the new event.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PendingEventQueue {
    private final ArrayDeque<PendingEvent> events = new ArrayDeque<>();

    public synchronized void enqueue(PendingEvent pendingEvent) {
        events.add(pendingEvent);
        notifyAll();
    }

    /**
     * Waits up to maxMillisToWait for an event; null when none came.
     */
    public synchronized PendingEvent poll(int maxMillisToWait) throws InterruptedException {
        if (events.isEmpty()) {
            // Waits at most once; if it wakes with nothing queued, poll returns null. A
            // maxMillisToWait of 0 waits until an enqueue.
            wait(maxMillisToWait);
        }
        return events.poll();
    }

    public synchronized PendingEvent pollNow() {
        return events.poll();
    }
}
