/*
 * Connects the three view fields of ScheduleFragment to views in the inflated layout and forwards
 * spinner selections to onSpinnerItemSelected, passing only the position. unbind reverses this by
 * clearing the fields and the listener, and it can succeed only once per instance.
 */
package cz.valsaro.florbal.fragment.schedule;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.LoadingView;

public class ScheduleFragment_ViewBinding extends BaseScheduleFragment_ViewBinding {
  private ScheduleFragment target;

  /**
   * Kept so that unbind can still remove the selection listener after the target's spinner field
   * has been nulled.
   */
  private View spinnerScheduleView;

  @UiThread
  public ScheduleFragment_ViewBinding(final ScheduleFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required lookups fail if an id is missing from the layout, and the description text
    // names the affected field.
    view = Utils.findRequiredView(source, R.id.spinnerSchedule, "field 'mSpinnerSchedule' and method 'onSpinnerItemSelected'");
    target.mSpinnerSchedule = Utils.castView(view, R.id.spinnerSchedule, "field 'mSpinnerSchedule'", AppCompatSpinner.class);
    spinnerScheduleView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onSpinnerItemSelected(position);
      }

      // An empty selection is ignored, so the fragment keeps the authority it last set.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.mLoadingScheduleSpinner = Utils.findRequiredViewAsType(source, R.id.loadingScheduleSpinner, "field 'mLoadingScheduleSpinner'", LoadingView.class);
    target.mLinearScheduleRoot = Utils.findRequiredViewAsType(source, R.id.linearScheduleRoot, "field 'mLinearScheduleRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScheduleFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinnerSchedule = null;
    target.mLoadingScheduleSpinner = null;
    target.mLinearScheduleRoot = null;

    ((AdapterView<?>) spinnerScheduleView).setOnItemSelectedListener(null);
    spinnerScheduleView = null;

    // The superclass bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}
