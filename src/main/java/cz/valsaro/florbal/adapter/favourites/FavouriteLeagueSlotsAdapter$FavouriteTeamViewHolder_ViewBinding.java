/*
 * Binds a league slot row: the delete button and the league name text are found in source by id
 * and written into the FavouriteTeamViewHolder, and the button's clicks reach onDeleteClick
 * through a debouncing listener. unbind works once, clearing both fields and the listener; a
 * second call throws IllegalStateException.
 */
package cz.valsaro.florbal.adapter.favourites;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class FavouriteLeagueSlotsAdapter$FavouriteTeamViewHolder_ViewBinding implements Unbinder {
  private FavouriteLeagueSlotsAdapter.FavouriteTeamViewHolder target;

  private View clickableView;

  @UiThread
  public FavouriteLeagueSlotsAdapter$FavouriteTeamViewHolder_ViewBinding(
      FavouriteLeagueSlotsAdapter.FavouriteTeamViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.buttonDelete, "field 'mButtonDelete' and method 'onDeleteClick'");
    // castView checks the same view found above, so one lookup serves both the field and the click
    // hookup.
    target.mButtonDelete = Utils.castView(view, R.id.buttonDelete, "field 'mButtonDelete'", ImageButton.class);
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDeleteClick();
      }
    });
    target.mTextLeagueName = Utils.findRequiredViewAsType(source, R.id.textLeagueName, "field 'mTextLeagueName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouriteLeagueSlotsAdapter.FavouriteTeamViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field first is what makes a repeated unbind throw.
    this.target = null;

    target.mButtonDelete = null;
    target.mTextLeagueName = null;

    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
