/*
 * Binds PhotoButtonView's two child fields to views found by ID in a source view, which by default
 * is the target itself. unbind nulls those fields and the stored target. A second unbind call is
 * rejected because the target is already gone.
 */
package cz.valsaro.florbal.view.custom;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;

public class PhotoButtonView_ViewBinding implements Unbinder {
  private PhotoButtonView target;

  @UiThread
  public PhotoButtonView_ViewBinding(PhotoButtonView target) {
    this(target, target);
  }

  @UiThread
  public PhotoButtonView_ViewBinding(PhotoButtonView target, View source) {
    this.target = target;

    // The lookup is required. A missing ID or a view of the wrong type throws instead of leaving
    // the field null.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textPhotoButton, "field 'mTextView'", FlorbalTextView.class);
    target.mImageBackground = Utils.findRequiredViewAsType(source, R.id.imagePhotoButton, "field 'mImageBackground'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoButtonView target = this.target;
    // The target field doubles as the bound flag, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mImageBackground = null;
  }
}
