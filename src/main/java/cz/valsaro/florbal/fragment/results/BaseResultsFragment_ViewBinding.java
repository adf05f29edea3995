/*
 * Binds the fragment's recycler and loading view fields from the inflated layout and clears them
 * again on unbind. The constructor needs both ids present in the source view with the expected
 * types. Unbind may run only once per binding, since a second call finds the target already
 * cleared and throws.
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

public class BaseResultsFragment_ViewBinding implements Unbinder
{
	private BaseResultsFragment target;

	@UiThread
	public BaseResultsFragment_ViewBinding(BaseResultsFragment target, View source)
	{
		this.target = target;

		target.mRecyclerResults = Utils.findRequiredViewAsType(source, R.id.recyclerResults, "field 'mRecyclerResults'",
				RecyclerView.class);
		target.mLoadingResults = Utils.findRequiredViewAsType(source, R.id.loadingResults, "field 'mLoadingResults'",
				LoadingView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		BaseResultsFragment target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// Clearing the target before the fields makes any later unbind call fail fast.
		this.target = null;

		target.mRecyclerResults = null;
		target.mLoadingResults = null;
	}
}
