/*
 * Connects a ResultsViewHolder to the views of its row. The constructor looks up each required
 * view by id, stores it in the holder's field and attaches debounced click listeners to the online
 * and play buttons that call the holder's handlers. unbind undoes all of this: it clears the
 * fields and detaches both listeners. It can run only once, because a second call finds the target
 * already null and throws.
 */
package cz.valsaro.florbal.adapter.results;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class ResultsViewHolder_ViewBinding implements Unbinder {
  private ResultsViewHolder target;

  private View onlineButtonView;
  private View videoButtonView;

  @UiThread
  public ResultsViewHolder_ViewBinding(ResultsViewHolder target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is missing or the
    // view has another type.
    target.mTextResultHome = Utils.findRequiredViewAsType(source, R.id.textHome, "field 'mTextResultHome'", TextView.class);
    target.mImageResultHome = Utils.findRequiredViewAsType(source, R.id.imageHome, "field 'mImageResultHome'", ImageView.class);
    target.mTextResultScore = Utils.findRequiredViewAsType(source, R.id.textResultScore, "field 'mTextResultScore'", TextView.class);
    target.mImageResultAway = Utils.findRequiredViewAsType(source, R.id.imageAway, "field 'mImageResultAway'", ImageView.class);
    target.mTextResultAway = Utils.findRequiredViewAsType(source, R.id.textAway, "field 'mTextResultAway'", TextView.class);
    // The button is looked up once, cast into the field and also kept in onlineButtonView. That
    // way unbind can still reach it to remove the listener after the holder's field is cleared.
    view = Utils.findRequiredView(source, R.id.buttonOnline, "field 'mButtonResultOnline' and method 'onOnlineClick'");
    target.mButtonResultOnline = Utils.castView(view, R.id.buttonOnline, "field 'mButtonResultOnline'", Button.class);
    onlineButtonView = view;
    // The debouncing listener ignores a further click until the current one has been handled, so a
    // quick double tap does not report the online click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnlineClick();
      }
    });
    target.mTextResultScoreSuffix = Utils.findRequiredViewAsType(source, R.id.textResultScoreSuffix, "field 'mTextResultScoreSuffix'", TextView.class);
    target.mTextCurrentPart = Utils.findRequiredViewAsType(source, R.id.textResultCurrentPart, "field 'mTextCurrentPart'", TextView.class);
    // The play button follows the same steps as the online button: look it up, cast it, keep its
    // reference and attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.imageButtonPlay, "field 'mImageButtonPlay' and method 'onImageVideoClick'");
    target.mImageButtonPlay = Utils.castView(view, R.id.imageButtonPlay, "field 'mImageButtonPlay'", ImageButton.class);
    videoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageVideoClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultsViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already cleared view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextResultHome = null;
    target.mImageResultHome = null;
    target.mTextResultScore = null;
    target.mImageResultAway = null;
    target.mTextResultAway = null;
    target.mButtonResultOnline = null;
    target.mTextResultScoreSuffix = null;
    target.mTextCurrentPart = null;
    target.mImageButtonPlay = null;

    // Listeners are removed through the kept references, because the target's fields are already
    // null at this point.
    onlineButtonView.setOnClickListener(null);
    onlineButtonView = null;
    videoButtonView.setOnClickListener(null);
    videoButtonView = null;
  }
}
