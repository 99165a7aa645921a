/*
 * Bundles an executor and a logger for callers to use. deliver hands a pending event to its target
 * synchronously on the calling thread, so any switch of thread is left to the caller, for example
 * through getExecutor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Hosts EventDispatchers: runs them on its executor and delivers their events to the targets.
 */
public class EventHub {
    private final Executor executor;
    private final Logger logger = Logger.getLogger(EventHub.class.getName());

    public EventHub(Executor executor) {
        this.executor = executor;
    }

    public Executor getExecutor() {
        return executor;
    }

    public Logger getLogger() {
        return logger;
    }

    public void deliver(PendingEvent pendingEvent) {
        pendingEvent.target.onEvent(pendingEvent.event);
    }
}
