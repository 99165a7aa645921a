/*
 * One method that posts an event object to a given target.
 */
package unnamed;

public interface EventPoster {
    void post(EventTarget target, Object event);
}
