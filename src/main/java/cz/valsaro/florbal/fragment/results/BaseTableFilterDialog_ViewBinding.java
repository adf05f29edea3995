/*
 * Binds the filter dialog's recycler and OK button from its layout and wires the button to
 * onFilterOkClick. The button view is also kept in its own field so that unbind can remove the
 * click listener set here. Calling unbind twice throws, because the first call clears the target.
 */
package cz.valsaro.florbal.fragment.results;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class BaseTableFilterDialog_ViewBinding implements Unbinder
{
	private BaseTableFilterDialog target;

	private View okButtonView;

	@UiThread
	public BaseTableFilterDialog_ViewBinding(BaseTableFilterDialog target, View source)
	{
		this.target = target;

		target.mRecyclerFilterDialog = Utils.findRequiredViewAsType(source, R.id.recyclerFilterDialog,
				"field 'mRecyclerFilterDialog'", RecyclerView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.buttonFilterOk, "field 'mButtonOk' and method 'onFilterOkClick'");
		target.mButtonOk = Utils.castView(view, R.id.buttonFilterOk, "field 'mButtonOk'", Button.class);
		okButtonView = view;
		// DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a
		// double tap does not send the result twice.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				target.onFilterOkClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		BaseTableFilterDialog target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerFilterDialog = null;
		target.mButtonOk = null;

		// Removing the listener drops the anonymous listener's reference to the dialog, along with
		// the cleared view fields.
		okButtonView.setOnClickListener(null);
		okButtonView = null;
	}
}
