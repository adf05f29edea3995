/*
 * Connects ArticlePreviewFragment's four view fields to the views with matching ids in source, and
 * routes clicks on the preview container to onArticlePreviewClick. The constructor must run before
 * the fragment reads those fields. unbind undoes every assignment and removes the listener. unbind
 * may run only once, since a second call throws IllegalStateException.
 */
package cz.valsaro.florbal.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.FlorbalTextView;

public class ArticlePreviewFragment_ViewBinding implements Unbinder {
  private ArticlePreviewFragment target;

  private View articleClickView;

  @UiThread
  public ArticlePreviewFragment_ViewBinding(final ArticlePreviewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or has another type. The
    // quoted field name appears in that error.
    target.mImageArticleTitle = Utils.findRequiredViewAsType(source, R.id.imageArticleHeadline, "field 'mImageArticleTitle'", ImageView.class);
    target.mTextArticleDate = Utils.findRequiredViewAsType(source, R.id.textArticleDate, "field 'mTextArticleDate'", TextView.class);
    target.mTextArticleTitle = Utils.findRequiredViewAsType(source, R.id.textArticleTitle, "field 'mTextArticleTitle'", FlorbalTextView.class);
    target.mTextArticlePerex = Utils.findRequiredViewAsType(source, R.id.textArticlePerex, "field 'mTextArticlePerex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearArticlePreview, "method 'onArticlePreviewClick'");
    articleClickView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes right after a previous one,
    // so a rapid double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArticlePreviewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticlePreviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call fails the check above.
    this.target = null;

    target.mImageArticleTitle = null;
    target.mTextArticleDate = null;
    target.mTextArticleTitle = null;
    target.mTextArticlePerex = null;

    // Removing the listener drops the anonymous listener, which holds the captured fragment
    // reference.
    articleClickView.setOnClickListener(null);
    articleClickView = null;
  }
}
