/*
 * Connects a BaseNewsPagingFragment to its views: the constructor looks up both required views by
 * id and type, and unbind later clears them.
 */
package cz.valsaro.florbal.fragment.news;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.LoadingView;

public class BaseNewsPagingFragment_ViewBinding implements Unbinder {
  private BaseNewsPagingFragment target;

  @UiThread
  public BaseNewsPagingFragment_ViewBinding(BaseNewsPagingFragment target, View source) {
    this.target = target;

    target.mRecyclerNews = Utils.findRequiredViewAsType(source, R.id.recyclerNews, "field 'mRecyclerNews'", RecyclerView.class);
    target.mLoadingNews = Utils.findRequiredViewAsType(source, R.id.loadingNews, "field 'mLoadingNews'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseNewsPagingFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerNews = null;
    target.mLoadingNews = null;
  }
}
