/*
 * Wraps one Otto Bus, created per manager instance, through which finish and reload events are
 * posted and subscribers are registered. Only objects registered on this same manager receive its
 * events, so a subscriber must register before posting and unregister when done.
 */
package cz.valsaro.florbal.manager.data;

import com.squareup.otto.Bus;

import cz.valsaro.florbal.model.otto.FinishEvent;
import cz.valsaro.florbal.model.otto.ReloadEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OttoBusManager {
    private final Bus bus;

    @Inject
    public OttoBusManager() {
        this.bus = new Bus();
    }

    public void postFinishEvent(FinishEvent event) {
        bus.post(event);
    }

    public void postReloadEvent(ReloadEvent event) {
        bus.post(event);
    }

    public void registerEventBus(Object object) {
        bus.register(object);
    }

    /**
     * Otto throws IllegalArgumentException when unregistering an object that is not registered.
     */
    public void unregisterEventBus(Object object) {
        bus.unregister(object);
    }
}
