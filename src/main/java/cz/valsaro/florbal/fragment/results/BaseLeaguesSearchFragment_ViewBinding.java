/*
 * Connects BaseLeaguesSearchFragment's view fields and callbacks to the layout and detaches them
 * again on unbind. The constructor looks up every id and throws if one is missing or has the wrong
 * type. It wires the three spinners to the fragment's selection methods and the three buttons to
 * its click methods, and keeps each of those six views. unbind clears the fragment's fields, then
 * uses the kept views to remove every listener, so none of these views is left holding a callback
 * into the fragment.
 */
package cz.valsaro.florbal.fragment.results;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.LoadingView;

public class BaseLeaguesSearchFragment_ViewBinding implements Unbinder {
  private BaseLeaguesSearchFragment target;

  /**
   * These six views are kept only so that unbind can remove their listeners; the three buttons
   * have no field in the fragment.
   */
  private View nationalLeaguesSpinnerView;

  private View regionSpinnerView;

  private View regionalLeaguesSpinnerView;

  private View tipsportSuperligaButtonView;

  private View extraligaZenButtonView;

  private View ligaMuzuButtonView;

  @UiThread
  public BaseLeaguesSearchFragment_ViewBinding(final BaseLeaguesSearchFragment target, View source) {
    this.target = target;

    View view;
    // Each spinner is looked up once as a plain View and then cast, so the same reference serves
    // both the fragment field and the listener.
    view = Utils.findRequiredView(source, R.id.spinnerNationalLeagues, "field 'mSpinnerNationalLeagues' and method 'onNationalLeagueSelected'");
    target.mSpinnerNationalLeagues = Utils.castView(view, R.id.spinnerNationalLeagues, "field 'mSpinnerNationalLeagues'", AppCompatSpinner.class);
    nationalLeaguesSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onNationalLeagueSelected();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.mLoadingNationalLeagues = Utils.findRequiredViewAsType(source, R.id.loadingNationalLeagues, "field 'mLoadingNationalLeagues'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.spinnerRegion, "field 'mSpinnerRegion' and method 'onRegionSelected'");
    target.mSpinnerRegion = Utils.castView(view, R.id.spinnerRegion, "field 'mSpinnerRegion'", AppCompatSpinner.class);
    regionSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // Unlike the other two spinners, this one passes the position through to the fragment.
        target.onRegionSelected(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.mLoadingRegion = Utils.findRequiredViewAsType(source, R.id.loadingRegion, "field 'mLoadingRegion'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.spinnerRegionalLeagues, "field 'mSpinnerRegionalLeagues' and method 'onRegionalLeagueSelected'");
    target.mSpinnerRegionalLeagues = Utils.castView(view, R.id.spinnerRegionalLeagues, "field 'mSpinnerRegionalLeagues'", AppCompatSpinner.class);
    regionalLeaguesSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onRegionalLeagueSelected();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.mLoadingRegionalLeagues = Utils.findRequiredViewAsType(source, R.id.loadingRegionalLeagues, "field 'mLoadingRegionalLeagues'", LoadingView.class);
    target.mFrameTransparentLoading = Utils.findRequiredViewAsType(source, R.id.frameTransparentLoading, "field 'mFrameTransparentLoading'", FrameLayout.class);
    target.mFrameRoot = Utils.findRequiredViewAsType(source, R.id.frameRoot, "field 'mFrameRoot'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.buttonTipsportSuperliga, "method 'onTipsportSuperligaClick'");
    tipsportSuperligaButtonView = view;
    // DebouncingOnClickListener ignores a click that follows the previous one too quickly, so a
    // fast double tap starts one presenter call instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTipsportSuperligaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonExtraligaZen, "method 'onExtraligaZenClick'");
    extraligaZenButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onExtraligaZenClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonLigaMuzu, "method 'onLigaMuzuClick'");
    ligaMuzuButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLigaMuzuClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLeaguesSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call fails at the check above instead of running
    // on views that are already null.
    this.target = null;

    target.mSpinnerNationalLeagues = null;
    target.mLoadingNationalLeagues = null;
    target.mSpinnerRegion = null;
    target.mLoadingRegion = null;
    target.mSpinnerRegionalLeagues = null;
    target.mLoadingRegionalLeagues = null;
    target.mFrameTransparentLoading = null;
    target.mFrameRoot = null;

    ((AdapterView<?>) nationalLeaguesSpinnerView).setOnItemSelectedListener(null);
    // For each spinner, the listener is removed first so it can no longer reach the fragment, and
    // then this binder drops its own reference to the view.
    nationalLeaguesSpinnerView = null;
    ((AdapterView<?>) regionSpinnerView).setOnItemSelectedListener(null);
    regionSpinnerView = null;
    ((AdapterView<?>) regionalLeaguesSpinnerView).setOnItemSelectedListener(null);
    regionalLeaguesSpinnerView = null;
    // Button listeners are removed the same way, then the stored view references are dropped.
    tipsportSuperligaButtonView.setOnClickListener(null);
    tipsportSuperligaButtonView = null;
    extraligaZenButtonView.setOnClickListener(null);
    extraligaZenButtonView = null;
    ligaMuzuButtonView.setOnClickListener(null);
    ligaMuzuButtonView = null;
  }
}
