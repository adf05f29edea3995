/*
 * Binds FavouriteLeaguesFragment's three spinners and their three LoadingViews on top of the base
 * favourites binding. It sends each spinner's item selection to the matching fragment method. The
 * super constructor runs first, so the base fields are bound before these. unbind reverses that
 * order: it clears this class's fields and listeners, then calls the base unbind. Any missing or
 * wrongly typed view fails at bind time, and a second unbind throws.
 */
package cz.valsaro.florbal.fragment.favourites;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.LoadingView;

public class FavouriteLeaguesFragment_ViewBinding extends BaseFavouriteFragment_ViewBinding {
  /**
   * This reference is kept apart from the base binding's own reference; its null state guards this
   * class's unbind.
   */
  private FavouriteLeaguesFragment target;

  /**
   * The spinners are also kept as plain Views, so unbind can remove their listeners after the
   * fragment fields have been set to null.
   */
  private View viewSpinnerNationalLeagues;

  private View viewSpinnerRegion;

  private View viewSpinnerRegionalLeagues;

  @UiThread
  public FavouriteLeaguesFragment_ViewBinding(final FavouriteLeaguesFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the listener, so the error text names both. castView
    // then checks that the view really is an AppCompatSpinner.
    view = Utils.findRequiredView(source, R.id.spinnerNationalLeagues, "field 'mSpinnerNationalLeagues' and method 'onNationalLeagueSelected'");
    target.mSpinnerNationalLeagues = Utils.castView(view, R.id.spinnerNationalLeagues, "field 'mSpinnerNationalLeagues'", AppCompatSpinner.class);
    viewSpinnerNationalLeagues = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is passed on; parent, item view and id are dropped.
        target.onNationalLeagueSelected(position);
      }

      // An empty selection is ignored, so the fragment only hears about chosen positions.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.mLoadingNationalLeagues = Utils.findRequiredViewAsType(source, R.id.loadingNationalLeagues, "field 'mLoadingNationalLeagues'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.spinnerRegion, "field 'mSpinnerRegion' and method 'onRegionSelected'");
    target.mSpinnerRegion = Utils.castView(view, R.id.spinnerRegion, "field 'mSpinnerRegion'", AppCompatSpinner.class);
    viewSpinnerRegion = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // A region choice reaches the fragment here, and the fragment uses it to drive the
        // regional league request.
        target.onRegionSelected(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.mLoadingRegion = Utils.findRequiredViewAsType(source, R.id.loadingRegion, "field 'mLoadingRegion'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.spinnerRegionalLeagues, "field 'mSpinnerRegionalLeagues' and method 'onRegionalLeagueSelected'");
    target.mSpinnerRegionalLeagues = Utils.castView(view, R.id.spinnerRegionalLeagues, "field 'mSpinnerRegionalLeagues'", AppCompatSpinner.class);
    viewSpinnerRegionalLeagues = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onRegionalLeagueSelected(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    // The LoadingViews are bound by type only, because they have no listeners to attach here.
    target.mLoadingRegionalLeagues = Utils.findRequiredViewAsType(source, R.id.loadingRegionalLeagues, "field 'mLoadingRegionalLeagues'", LoadingView.class);
  }

  @Override
  public void unbind() {
    FavouriteLeaguesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinnerNationalLeagues = null;
    target.mLoadingNationalLeagues = null;
    target.mSpinnerRegion = null;
    target.mLoadingRegion = null;
    target.mSpinnerRegionalLeagues = null;
    target.mLoadingRegionalLeagues = null;

    ((AdapterView<?>) viewSpinnerNationalLeagues).setOnItemSelectedListener(null);
    // Listeners are removed through the views kept here, because the fragment fields were set to
    // null just above.
    viewSpinnerNationalLeagues = null;
    ((AdapterView<?>) viewSpinnerRegion).setOnItemSelectedListener(null);
    viewSpinnerRegion = null;
    ((AdapterView<?>) viewSpinnerRegionalLeagues).setOnItemSelectedListener(null);
    viewSpinnerRegionalLeagues = null;

    // The base unbind runs last, the reverse of the constructor order.
    super.unbind();
  }
}
