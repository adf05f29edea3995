package cz.valsaro.florbal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.dynamic.IObjectWrapper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.lang.reflect.Proxy;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for screens with a Google map: a phone has Google Play services, Robolectric has
 * not. With these shadows (in {@code @Config(shadows = ...)}) the services count as available and
 * a MapView hands its callback a map that draws nothing, as the services' map module would hand
 * a working one.
 */
public final class PlayServicesHost {

    private PlayServicesHost() {
    }

    /** A maps app on the phone, which the navigate buttons hand the arena's place to. */
    public static void installMapsApp() {
        ComponentName maps = new ComponentName("maps.example", "maps.example.Navigate");
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addDataScheme("geo");
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(maps, geo);
    }

    @Implements(value = GoogleApiAvailability.class, isInAndroidSdk = false)
    public static class ShadowGoogleApiAvailability {

        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Implements(value = MapView.class, isInAndroidSdk = false)
    public static class ShadowMapView extends ShadowViewGroup {

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            CameraUpdateFactory.zza(inert(ICameraUpdateFactoryDelegate.class));
            GoogleMap map = new GoogleMap(inert(IGoogleMapDelegate.class));
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
        }
    }

    /** A map module's interface whose calls do nothing (they answer null, 0 or an empty wrapper). */
    private static <T> T inert(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> result = method.getReturnType();
            if (result == IObjectWrapper.class) {
                return ObjectWrapper.wrap(new Object());
            }
            if (result == boolean.class) {
                return false;
            }
            if (result.isPrimitive() && result != void.class) {
                return result == float.class ? 0f : result == double.class ? 0d : result == long.class ? 0L : 0;
            }
            return null;
        }));
    }
}
