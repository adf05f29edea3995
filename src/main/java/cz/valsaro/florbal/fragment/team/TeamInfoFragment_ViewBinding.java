/*
 * Binds the views of the team info layout into TeamInfoFragment's fields and connects the phone,
 * email and navigate views to its click methods. Each lookup throws when the id is missing or the
 * view has another type, and the description string names the field in that error. The three
 * clickable views are kept so unbind can remove their listeners. Unbind can run only once, and
 * after it the fragment's view fields are null.
 */
package cz.valsaro.florbal.fragment.team;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.DisabledMapView;
import cz.valsaro.florbal.view.custom.FlorbalTextView;
import cz.valsaro.florbal.view.custom.LoadingView;

public class TeamInfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private TeamInfoFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewContactPhone;

  private View viewContactEmail;

  private View viewNavigate;

  @UiThread
  public TeamInfoFragment_ViewBinding(final TeamInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step, and the string names the field in the
    // error thrown if either step fails.
    target.mTextContactName = Utils.findRequiredViewAsType(source, R.id.textContactName, "field 'mTextContactName'", FlorbalTextView.class);
    // Clickable views are looked up first and cast separately, because the same view also gets a
    // listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.textContactPhone, "field 'mTextContactPhone' and method 'onTeamPhoneClick'");
    target.mTextContactPhone = Utils.castView(view, R.id.textContactPhone, "field 'mTextContactPhone'", TextView.class);
    viewContactPhone = view;
    // The debouncing listener filters out repeated clicks that arrive in quick succession, so
    // rapid taps do not all reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTeamPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textContactEmail, "field 'mTextContactEmail' and method 'onTeamEmailClick'");
    target.mTextContactEmail = Utils.castView(view, R.id.textContactEmail, "field 'mTextContactEmail'", TextView.class);
    viewContactEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTeamEmailClick();
      }
    });
    target.mTextContactAddressStreet = Utils.findRequiredViewAsType(source, R.id.textContactAddressStreet, "field 'mTextContactAddressStreet'", TextView.class);
    target.mTextContactAddressCity = Utils.findRequiredViewAsType(source, R.id.textContactAddressCity, "field 'mTextContactAddressCity'", TextView.class);
    target.mTextHallAddress = Utils.findRequiredViewAsType(source, R.id.textHallAddress, "field 'mTextHallAddress'", TextView.class);
    target.mMapViewTeamInfo = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapViewTeamInfo'", DisabledMapView.class);
    view = Utils.findRequiredView(source, R.id.buttonNavigate, "field 'mButtonTeamNavigate' and method 'onNavigateClick'");
    target.mButtonTeamNavigate = Utils.castView(view, R.id.buttonNavigate, "field 'mButtonTeamNavigate'", Button.class);
    viewNavigate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNavigateClick();
      }
    });
    target.mLoadingMap = Utils.findRequiredViewAsType(source, R.id.loadingMap, "field 'mLoadingMap'", LoadingView.class);
    target.mCardMap = Utils.findRequiredViewAsType(source, R.id.cardMap, "field 'mCardMap'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamInfoFragment target = this.target;
    // A second unbind fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment let go of its views; the fragment's null checks on
    // mMapViewTeamInfo depend on this.
    target.mTextContactName = null;
    target.mTextContactPhone = null;
    target.mTextContactEmail = null;
    target.mTextContactAddressStreet = null;
    target.mTextContactAddressCity = null;
    target.mTextHallAddress = null;
    target.mMapViewTeamInfo = null;
    target.mButtonTeamNavigate = null;
    target.mLoadingMap = null;
    target.mCardMap = null;

    // The anonymous listeners capture the fragment through target, so they are removed to break
    // the reference from the view to the fragment.
    viewContactPhone.setOnClickListener(null);
    viewContactPhone = null;
    viewContactEmail.setOnClickListener(null);
    viewContactEmail = null;
    viewNavigate.setOnClickListener(null);
    viewNavigate = null;
  }
}
