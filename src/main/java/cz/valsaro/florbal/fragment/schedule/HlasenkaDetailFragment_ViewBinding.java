/*
 * Connects a HlasenkaDetailFragment to its inflated layout. The constructor looks up each view by
 * resource id, stores it in the fragment's fields, and attaches click listeners that forward to
 * the fragment's handler methods. unbind() reverses this: it nulls the fragment's fields, detaches
 * every listener it attached and drops its own references. The constructor must run before
 * unbind(), and unbind() may run only once, because a cleared target marks the binding as already
 * released. Both run on the UI thread, as the annotations require.
 */
package cz.valsaro.florbal.fragment.schedule;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.LoadingView;

public class HlasenkaDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in. unbind() sets this to null, and a null value here
     * makes a second unbind() throw.
     */
    private HlasenkaDetailFragment target;

    /**
     * The five views that get click listeners are kept here so unbind() can detach those listeners
     * after the fragment's own fields are cleared. The navigate button has no fragment field, so
     * this is the only reference to it.
     */
    private View viewHlasenkaEmail;
    private View viewHlasenkaMobile;
    private View viewHlasenkaArenaPhone;
    private View viewTickets;
    private View viewNavigate;

    @UiThread
    public HlasenkaDetailFragment_ViewBinding(final HlasenkaDetailFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws an exception naming the quoted field if the id
        // is absent from source or the view is not of the given class. A layout change that drops
        // or retypes a view therefore fails here, at bind time.
        target.mMapViewHlasenka = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapViewHlasenka'", MapView.class);
        target.mTextHallAddress = Utils.findRequiredViewAsType(source, R.id.textHallAddress, "field 'mTextHallAddress'", TextView.class);
        target.mTextHlasenkaOrganizer = Utils.findRequiredViewAsType(source, R.id.textHlasenkaOrganizer, "field 'mTextHlasenkaOrganizer'", TextView.class);
        target.mTextHlasenkaPerson = Utils.findRequiredViewAsType(source, R.id.textHlasenkaPerson, "field 'mTextHlasenkaPerson'", TextView.class);
        target.mTextHlasenkaArena = Utils.findRequiredViewAsType(source, R.id.textHlasenkaArena, "field 'mTextHlasenkaArena'", TextView.class);
        target.mTextHlasenkaName = Utils.findRequiredViewAsType(source, R.id.textHlasenkaName, "field 'mTextHlasenkaName'", TextView.class);
        // A view that is both a field and a click target is looked up once as a plain View, cast
        // for the field and kept for the listener. The description names both uses, so a failure
        // message points at either one.
        view = Utils.findRequiredView(source, R.id.textHlasenkaEmail, "field 'mTextHlasenkaEmail' and method 'onHlasenkaEmailClick'");
        target.mTextHlasenkaEmail = Utils.castView(view, R.id.textHlasenkaEmail, "field 'mTextHlasenkaEmail'", TextView.class);
        viewHlasenkaEmail = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been processed, so a quick double tap calls onHlasenkaEmailClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHlasenkaEmailClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.textHlasenkaMobile, "field 'mTextHlasenkaMobile' and method 'onHlasenkaMobileClick'");
        target.mTextHlasenkaMobile = Utils.castView(view, R.id.textHlasenkaMobile, "field 'mTextHlasenkaMobile'", TextView.class);
        viewHlasenkaMobile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHlasenkaMobileClick();
            }
        });
        target.mTextHlasenkaAddmission = Utils.findRequiredViewAsType(source, R.id.textHlasenkaAddmission, "field 'mTextHlasenkaAddmission'", TextView.class);
        view = Utils.findRequiredView(source, R.id.textHlasenkaArenaPhone, "field 'mTextHlasenkaArenaPhone' and method 'onHlasenkaArenaPhoneClick'");
        target.mTextHlasenkaArenaPhone = Utils.castView(view, R.id.textHlasenkaArenaPhone, "field 'mTextHlasenkaArenaPhone'", TextView.class);
        viewHlasenkaArenaPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHlasenkaArenaPhoneClick();
            }
        });
        target.mTextHlasenkaFieldSize = Utils.findRequiredViewAsType(source, R.id.textHlasenkaFieldSize, "field 'mTextHlasenkaFieldSize'", TextView.class);
        target.mTextHlasenkaLockers = Utils.findRequiredViewAsType(source, R.id.textHlasenkaLockers, "field 'mTextHlasenkaLockers'", TextView.class);
        target.mTextHlasenkaSurface = Utils.findRequiredViewAsType(source, R.id.textHlasenkaSurface, "field 'mTextHlasenkaSurface'", TextView.class);
        target.mTextHlasenkaCapacity = Utils.findRequiredViewAsType(source, R.id.textHlasenkaCapacity, "field 'mTextHlasenkaCapacity'", TextView.class);
        // The tickets view must be a Button, not merely a TextView; castView throws if the layout
        // supplies another class.
        view = Utils.findRequiredView(source, R.id.buttonTickets, "field 'mButtonHlasenkaTickets' and method 'onTicketsClick'");
        target.mButtonHlasenkaTickets = Utils.castView(view, R.id.buttonTickets, "field 'mButtonHlasenkaTickets'", Button.class);
        viewTickets = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTicketsClick();
            }
        });
        target.mTextHlasenkaTimer = Utils.findRequiredViewAsType(source, R.id.textHlasenkaTimer, "field 'mTextHlasenkaTimer'", TextView.class);
        target.mTextHlasenkaFood = Utils.findRequiredViewAsType(source, R.id.textHlasenkaFood, "field 'mTextHlasenkaFood'", TextView.class);
        target.mTextHlasenkaFoodType = Utils.findRequiredViewAsType(source, R.id.textHlasenkaFoodType, "field 'mTextHlasenkaFoodType'", TextView.class);
        target.mTextHlasenkaMedicalService = Utils.findRequiredViewAsType(source, R.id.textHlasenkaMedicalService, "field 'mTextHlasenkaMedicalService'", TextView.class);
        target.mLoadingHlasenkaDetail = Utils.findRequiredViewAsType(source, R.id.loadingHlasenkaDetail, "field 'mLoadingHlasenkaDetail'", LoadingView.class);
        // The navigate button is bound only for its click handler, so it is looked up without a
        // cast and never stored on the fragment.
        view = Utils.findRequiredView(source, R.id.buttonNavigate, "method 'onHlasenkaNavigateClick'");
        viewNavigate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHlasenkaNavigateClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is read into a local and cleared first, so a repeated call hits the null
        // check and throws instead of nulling the fields twice.
        HlasenkaDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the fragment drop its references to a destroyed view.
        // Fragment code that reads these fields after unbind() gets null.
        target.mMapViewHlasenka = null;
        target.mTextHallAddress = null;
        target.mTextHlasenkaOrganizer = null;
        target.mTextHlasenkaPerson = null;
        target.mTextHlasenkaArena = null;
        target.mTextHlasenkaName = null;
        target.mTextHlasenkaEmail = null;
        target.mTextHlasenkaMobile = null;
        target.mTextHlasenkaAddmission = null;
        target.mTextHlasenkaArenaPhone = null;
        target.mTextHlasenkaFieldSize = null;
        target.mTextHlasenkaLockers = null;
        target.mTextHlasenkaSurface = null;
        target.mTextHlasenkaCapacity = null;
        target.mButtonHlasenkaTickets = null;
        target.mTextHlasenkaTimer = null;
        target.mTextHlasenkaFood = null;
        target.mTextHlasenkaFoodType = null;
        target.mTextHlasenkaMedicalService = null;
        target.mLoadingHlasenkaDetail = null;

        // Each anonymous listener holds the fragment, so clearing the listeners and the stored
        // views breaks the link from the old views back to it.
        viewHlasenkaEmail.setOnClickListener(null);
        viewHlasenkaEmail = null;
        viewHlasenkaMobile.setOnClickListener(null);
        viewHlasenkaMobile = null;
        viewHlasenkaArenaPhone.setOnClickListener(null);
        viewHlasenkaArenaPhone = null;
        viewTickets.setOnClickListener(null);
        viewTickets = null;
        viewNavigate.setOnClickListener(null);
        viewNavigate = null;
    }
}
