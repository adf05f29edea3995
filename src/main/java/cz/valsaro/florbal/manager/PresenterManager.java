/*
 * Keeps presenters alive while a screen is recreated by holding them in an in-memory cache, keyed
 * by a random number written into the saved-state Bundle. savePresenter stores a presenter and
 * records its key. containsPresenter checks whether a Bundle points at a cached entry.
 * restorePresenter takes the presenter out, so each saved presenter can be restored once.
 */
package cz.valsaro.florbal.manager;

import android.os.Bundle;

import com.fewlaps.quitnowcache.QNCache;
import com.fewlaps.quitnowcache.QNCacheBuilder;

import cz.valsaro.florbal.presenter.Presenter;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PresenterManager {

    private final QNCache<Presenter<?>> cache = new QNCacheBuilder().createQNCache();

    @Inject
    public PresenterManager() {
    }

    public boolean containsPresenter(Bundle state) {
        if (state != null && state.containsKey("presenter_id")) {
            final Long id = state.getLong("presenter_id");
            return cache.contains(id.toString());
        }
        return false;
    }

    /**
     * Call containsPresenter first, because Bundle.getLong returns 0 for a missing key. The entry
     * is removed after it is read, so a second restore with the same Bundle finds nothing.
     */
    public <P extends Presenter<?>> P restorePresenter(Bundle state) {
        final Long id = state.getLong("presenter_id");
        //noinspection unchecked
        P presenter = (P) cache.get(id.toString());
        cache.remove(id.toString());
        return presenter;
    }

    public void savePresenter(Presenter<?> presenter, Bundle state) {
        // The key is the low 64 bits of a random UUID, stored as a long under the same Bundle key
        // that the other two methods read.
        final Long presenterId = UUID.randomUUID().getLeastSignificantBits();
        cache.set(presenterId.toString(), presenter);
        state.putLong("presenter_id", presenterId);
    }
}
