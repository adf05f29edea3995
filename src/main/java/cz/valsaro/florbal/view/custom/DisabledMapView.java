/*
 * A MapView that never takes touches. Gestures are left to its parent, so a map placed in a
 * scrolling layout shows but does not pan or zoom.
 */
package cz.valsaro.florbal.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.gms.maps.MapView;

public class DisabledMapView extends MapView {

    public DisabledMapView(Context context) {
        super(context);
    }

    public DisabledMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisabledMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The parent is allowed to intercept again. Returning false without calling super means
        // the map never handles the event.
        getParent().requestDisallowInterceptTouchEvent(false);
        return false;
    }
}
