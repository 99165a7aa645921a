/*
 * Keeps a counter that survives restarts. The constructor seeds an AtomicLong from a KeyValueStore
 * entry, defaulting to 0, and incrementAndSave bumps it atomically and writes the new value back
 * under countKey. Callers reach one shared instance through getInstance via the holder class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class CallCounter {
    public static final String countKey = LogHelper.decode("");
    public final AtomicLong count;

    // Holds the lazily created singleton.
    public static class InstanceHolder {
        /**
         * JVM class initialization runs this once, on first access to the holder, so concurrent
         * first callers still share one instance.
         */
        public static final CallCounter INSTANCE = new CallCounter();

        public static CallCounter get() {
            return INSTANCE;
        }
    }

    public static CallCounter getInstance() {
        return InstanceHolder.get();
    }

    public CallCounter() {
        this.count = new AtomicLong(0L);
        this.count.set(KeyValueStore.get(LogHelper.decode("")).decodeLong(LogHelper.decode(""), 0L));
    }

    public void incrementAndSave() {
        long incrementAndGet = this.count.incrementAndGet();
        KeyValueStore.get(LogHelper.decode("")).encode(countKey, incrementAndGet);
        LogHelper.decode("");
        String message = LogHelper.decode("") + incrementAndGet;
    }

    public long getCount() {
        LogHelper.decode("");
        String message = LogHelper.decode("") + this.count;
        long current = this.count.get();
        return current;
    }
}
