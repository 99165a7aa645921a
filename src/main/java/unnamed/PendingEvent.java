/*
 * Immutable pairing of a target with its event. obtain always builds a new instance, so no
 * instance is reused.
 */
package unnamed;

public final class PendingEvent {
    public final EventTarget target;
    public final Object event;

    private PendingEvent(EventTarget target, Object event) {
        this.target = target;
        this.event = event;
    }

    public static PendingEvent obtain(EventTarget target, Object event) {
        return new PendingEvent(target, event);
    }
}
