/*
 * Checks that EventDispatcher, through an EventHub on a single-thread executor, delivers posted
 * events in posting order and never on the posting thread. It also checks that EventRouter calls
 * only the callback whose route type matches, here the one routed with the empty type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {
    @Test
    public void deliversPostedEventsInOrderOffThePostingThread() throws Exception {
        EventDispatcher dispatcher = new EventDispatcher(new EventHub(Executors.newSingleThreadExecutor()));
        List<Object> events = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        CountDownLatch delivered = new CountDownLatch(3);
        EventTarget target = event -> {
            events.add(event);
            // Each delivery records its thread so the loop below can compare it with the test
            // thread.
            threads.add(Thread.currentThread());
            delivered.countDown();
        };
        dispatcher.post(target, "a");
        dispatcher.post(target, "b");
        dispatcher.post(target, "c");

        assertTrue(delivered.await(5, TimeUnit.SECONDS));
        // Equal to the posting order, so the single executor kept the queue order.
        assertEquals(Arrays.asList("a", "b", "c"), events);
        for (Thread thread : threads) {
            assertNotSame(Thread.currentThread(), thread);
        }
    }

    @Test
    public void routerDispatchesOnlyTheMatchingType() throws Exception {
        List<String> payloads = new ArrayList<>();
        CountDownLatch delivered = new CountDownLatch(1);
        EventRouter.INSTANCE.route("other", "ignored", result -> {
            payloads.add(result.payload);
            return null;
        });
        EventRouter.INSTANCE.route("", "payload", result -> {
            payloads.add(result.payload);
            delivered.countDown();
            return null;
        });

        // The wait is only for the matching callback. The list then shows that the "other" route
        // had added nothing by that time.
        assertTrue(delivered.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("payload"), payloads);
    }
}
