/*
 * Connects RepresentationsFragment's single recycler field to the view with id
 * recyclerRepresentation and clears it on unbind. The lookup throws if the view is missing or is
 * not a RecyclerView.
 */
package cz.valsaro.florbal.fragment.representation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class RepresentationsFragment_ViewBinding implements Unbinder {
  private RepresentationsFragment target;

  @UiThread
  public RepresentationsFragment_ViewBinding(RepresentationsFragment target, View source) {
    this.target = target;

    target.mRecyclerRepresentation = Utils.findRequiredViewAsType(source, R.id.recyclerRepresentation, "field 'mRecyclerRepresentation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepresentationsFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null before clearing the
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerRepresentation = null;
  }
}
