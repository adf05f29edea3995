// Replacement for the unserved library QuitNowCache (com.fewlaps.quitnowcache), written for this app:
// only the members PresenterManager calls. An in-memory key/value store without expiry.
package com.fewlaps.quitnowcache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class QNCache<T> {

    private final Map<String, T> mEntries = new ConcurrentHashMap<>();

    QNCache() {
    }

    public boolean contains(String key) {
        return mEntries.containsKey(key);
    }

    public T get(String key) {
        return mEntries.get(key);
    }

    public void remove(String key) {
        mEntries.remove(key);
    }

    public void set(String key, T value) {
        mEntries.put(key, value);
    }
}
