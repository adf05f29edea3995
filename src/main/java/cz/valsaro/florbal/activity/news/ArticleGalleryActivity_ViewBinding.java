/*
 * Connects ArticleGalleryActivity's pager and counter fields and its page handler to the inflated
 * layout, and undoes this on unbind. The constructor finds both views by id and fails if either is
 * missing. It also registers a listener that forwards only page selection to onPageGalleryChanged.
 * unbind clears the fields and detaches that listener before the base class unbinds. A second
 * unbind call throws.
 */
package cz.valsaro.florbal.activity.news;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseActivity_ViewBinding;

public class ArticleGalleryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ArticleGalleryActivity activity;

  /**
   * Kept so unbind can remove the same listener from the same pager.
   */
  private View pagerView;

  private ViewPager.OnPageChangeListener pageListener;

  @UiThread
  public ArticleGalleryActivity_ViewBinding(ArticleGalleryActivity activity) {
    // Searches for views under the window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ArticleGalleryActivity_ViewBinding(final ArticleGalleryActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.viewPagerGallery, "field 'mViewPagerGallery' and method 'onPageGalleryChanged'");
    activity.mViewPagerGallery = Utils.castView(view, R.id.viewPagerGallery, "field 'mViewPagerGallery'", ViewPager.class);
    pagerView = view;
    // Only onPageSelected forwards, so the activity gets one call per newly selected page; scroll
    // offsets and scroll-state changes are ignored.
    pageListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        activity.onPageGalleryChanged(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pageListener);
    activity.mTextGalleryPages = Utils.findRequiredViewAsType(source, R.id.textGalleryPages, "field 'mTextGalleryPages'", TextView.class);
  }

  @Override
  public void unbind() {
    // The activity reference also serves as the bound flag: once unbind has run it is null, and a
    // repeat call throws.
    ArticleGalleryActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mViewPagerGallery = null;
    activity.mTextGalleryPages = null;

    ((ViewPager) pagerView).removeOnPageChangeListener(pageListener);
    pageListener = null;
    pagerView = null;

    super.unbind();
  }
}
