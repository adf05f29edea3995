/*
 * Binds the table fragment's recycler and loading view from the inflated layout and nulls both
 * fields on unbind, so the fragment stops holding those views. Both views must exist in the layout
 * with the expected types.
 */
package cz.valsaro.florbal.fragment.results;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.LoadingView;

public class BaseTableOfResultsFragment_ViewBinding implements Unbinder
{
	private BaseTableOfResultsFragment target;

	@UiThread
	public BaseTableOfResultsFragment_ViewBinding(BaseTableOfResultsFragment target,
			View source)
	{
		this.target = target;

		target.mRecyclerTableOfResults = Utils.findRequiredViewAsType(source,
				R.id.recyclerTableOfResults, "field 'mRecyclerTableOfResults'",
				RecyclerView.class);
		target.mLoadingTableOfResults = Utils.findRequiredViewAsType(source,
				R.id.loadingTableOfResults, "field 'mLoadingTableOfResults'",
				LoadingView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		BaseTableOfResultsFragment target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// With the target cleared, a second unbind throws instead of passing silently.
		this.target = null;

		target.mRecyclerTableOfResults = null;
		target.mLoadingTableOfResults = null;
	}
}
