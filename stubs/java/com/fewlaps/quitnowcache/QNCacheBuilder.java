// Replacement for the unserved library QuitNowCache (com.fewlaps.quitnowcache), written for this app:
// only the builder call PresenterManager makes.
package com.fewlaps.quitnowcache;

public class QNCacheBuilder {

    public <T> QNCache<T> createQNCache() {
        return new QNCache<>();
    }
}
