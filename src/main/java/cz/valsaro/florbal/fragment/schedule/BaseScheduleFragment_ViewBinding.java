/*
 * Assigns BaseScheduleFragment's two view fields from views found by id under a given root view,
 * and clears them again on unbind.
 */
package cz.valsaro.florbal.fragment.schedule;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.LoadingView;

public class BaseScheduleFragment_ViewBinding implements Unbinder {
  private BaseScheduleFragment target;

  @UiThread
  public BaseScheduleFragment_ViewBinding(BaseScheduleFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if no view with that id exists or it has another type.
    target.mRecyclerSchedule = Utils.findRequiredViewAsType(source, R.id.recyclerSchedule, "field 'mRecyclerSchedule'", RecyclerView.class);
    target.mLoadingSchedule = Utils.findRequiredViewAsType(source, R.id.loadingSchedule, "field 'mLoadingSchedule'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseScheduleFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerSchedule = null;
    target.mLoadingSchedule = null;
  }
}
