/*
 * The single callback that EventHub.deliver invokes with each event object.
 */
package unnamed;

/**
 * What a posted event is delivered to.
 */
public interface EventTarget {
    void onEvent(Object event);
}
