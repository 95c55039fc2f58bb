package com.ny.workstation.Retrofit;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import rx.Subscription;

/**
 * Keeps the running requests by tag ("<Screen>_<action>") so a screen can cancel its own.
 */
public class RxApiManager {

    private static final RxApiManager sInstance = new RxApiManager();

    private final Map<String, Subscription> mSubscriptions = new HashMap<>();

    public static RxApiManager get() {
        return sInstance;
    }

    public synchronized void add(String tag, Subscription subscription) {
        mSubscriptions.put(tag, subscription);
    }

    /**
     * Unsubscribes and forgets every request whose tag starts with the given prefix.
     */
    public synchronized void cancelAllByActivity(String prefix) {
        Iterator<Map.Entry<String, Subscription>> iterator = mSubscriptions.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Subscription> entry = iterator.next();
            if (entry.getKey().startsWith(prefix)) {
                if (!entry.getValue().isUnsubscribed()) {
                    entry.getValue().unsubscribe();
                }
                iterator.remove();
            }
        }
    }
}
