/*
 * Fills TutorialActivity's four view fields from a view tree and connects the skip and done
 * buttons to the activity's click methods, and unbind undoes all of it. The one-argument
 * constructor binds against the window's decor view. Each button view is kept in its own field so
 * that unbind can remove its listener after the activity's fields have been cleared.
 */
package cz.valsaro.florbal.activity.intro;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseActivity_ViewBinding;

import net.alexandroid.utils.indicators.IndicatorsView;

public class TutorialActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TutorialActivity target;

  private View viewButtonSkipTutorial;

  private View viewButtonDoneTutorial;

  @UiThread
  public TutorialActivity_ViewBinding(TutorialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
    // The base binding first fills the fields that the parent activity class declares.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is missing from the layout
    // or the view has the wrong type.
    target.mViewPagerTutorial = Utils.findRequiredViewAsType(source, R.id.viewPagerTutorial, "field 'mViewPagerTutorial'", ViewPager.class);
    target.mPageIndicatorTutorial = Utils.findRequiredViewAsType(source, R.id.pageIndicatorTutorial, "field 'mPageIndicatorTutorial'", IndicatorsView.class);
    view = Utils.findRequiredView(source, R.id.buttonSkipTutorial, "field 'mButtonSkipTutorial' and method 'onSkipClick'");
    target.mButtonSkipTutorial = Utils.castView(view, R.id.buttonSkipTutorial, "field 'mButtonSkipTutorial'", Button.class);
    viewButtonSkipTutorial = view;
    // A debouncing listener ignores further clicks until the current one has been handled, so
    // rapid taps call onSkipClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSkipClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonDoneTutorial, "field 'mButtonDoneTutorial' and method 'onDoneClick'");
    target.mButtonDoneTutorial = Utils.castView(view, R.id.buttonDoneTutorial, "field 'mButtonDoneTutorial'", Button.class);
    viewButtonDoneTutorial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDoneClick();
      }
    });
  }

  @Override
  public void unbind() {
    TutorialActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPagerTutorial = null;
    target.mPageIndicatorTutorial = null;
    target.mButtonSkipTutorial = null;
    target.mButtonDoneTutorial = null;

    // Removing the listeners stops the button views from holding the listeners, which reference
    // the activity.
    viewButtonSkipTutorial.setOnClickListener(null);
    viewButtonSkipTutorial = null;
    viewButtonDoneTutorial.setOnClickListener(null);
    viewButtonDoneTutorial = null;

    // The parent's bindings are cleared last, the reverse of the order in which they were set.
    super.unbind();
  }
}
