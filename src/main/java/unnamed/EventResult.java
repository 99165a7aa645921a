/*
 * Immutable: payload is fixed at construction and may be null.
 */
package unnamed;

/**
 * The result of a dispatched event: the payload that was delivered.
 */
public final class EventResult {
    public final String payload;

    public EventResult(String payload) {
        this.payload = payload;
    }
}
