package unnamed;

import android.os.Build;

import java.util.concurrent.atomic.AtomicLong;

public final class CallCounter {
    public static final String countKey = LogHelper.decode("");
    public final AtomicLong count;

    // Holds the lazily created singleton.
    public static class InstanceHolder {
        public static final CallCounter INSTANCE = new CallCounter();

        public static CallCounter get() {
            CallCounter instance = INSTANCE;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return instance;
        }
    }

    public static CallCounter getInstance() {
        CallCounter INSTANCE = InstanceHolder.get();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return INSTANCE;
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
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public long getCount() {
        LogHelper.decode("");
        String message = LogHelper.decode("") + this.count;
        long current = this.count.get();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return current;
    }
}
