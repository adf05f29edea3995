/*
 * Shows a swipeable gallery of article pictures with a page counter, in a model-view-presenter
 * setup. A caller builds the launch intent with the picture list and the starting position.
 * getFactoryPresenter reads both values from the bundle it is given and passes them to the
 * presenter factory. onCreate then asks the presenter to load images. The view methods below let
 * the presenter fill the pager with one fragment per picture, jump to a page and refresh the
 * counter. Each swipe is passed back to the presenter through onPageGalleryChanged.
 */
package cz.valsaro.florbal.activity.news;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnPageChange;

import com.annimon.stream.Stream;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseActivity;
import cz.valsaro.florbal.activity.BaseMvpActivity;
import cz.valsaro.florbal.adapter.MyPagerAdapter;
import cz.valsaro.florbal.fragment.news.ArticleGalleryItemFragment;
import cz.valsaro.florbal.model.recycler.news.detail.PictureArticleItem;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.news.ArticleGalleryActivityPresenter;
import cz.valsaro.florbal.presenter.news.ArticleGalleryActivityPresenterFactory;
import cz.valsaro.florbal.presenter.news.ArticleGalleryActivityView;

import java.util.ArrayList;
import java.util.List;

public class ArticleGalleryActivity extends BaseMvpActivity<ArticleGalleryActivityPresenter, ArticleGalleryActivityView> implements ArticleGalleryActivityView {

    /**
     * Extra keys shared by createStartIntent and getFactoryPresenter; the pictures travel as a
     * parcelable array list.
     */
    private static final String ARG_ARTICLE_PICTURES = "ARG_ARTICLE_PICTURES";
    private static final String ARG_CURRENT_POSITION = "ARG_CURRENT_POSITION";

    @BindView(R.id.viewPagerGallery)
    ViewPager mViewPagerGallery;

    @BindView(R.id.textGalleryPages)
    TextView mTextGalleryPages;

    /**
     * Position is the zero-based index of the first picture to show, as it is later passed to
     * setCurrentItem and displayed as position + 1.
     */
    public static Intent createStartIntent(final BaseActivity baseActivity, final int position, final ArrayList<PictureArticleItem> pictureItems) {
        final Intent intent = new Intent(baseActivity, ArticleGalleryActivity.class);
        intent.putExtra(ARG_CURRENT_POSITION, position);
        intent.putParcelableArrayListExtra(ARG_ARTICLE_PICTURES, pictureItems);
        return intent;
    }

    @NonNull
    @Override
    protected PresenterFactory<ArticleGalleryActivityPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        // Defaults when the bundle is null or lacks a key: page 0 and a null picture list, which
        // reach the factory unchanged.
        int currentPosition = 0;
        ArrayList<PictureArticleItem> pictureItems = null;
        if (bundle != null) {
            if (bundle.containsKey(ARG_CURRENT_POSITION)) {
                currentPosition = bundle.getInt(ARG_CURRENT_POSITION, 0);
            }
            if (bundle.containsKey(ARG_ARTICLE_PICTURES)) {
                pictureItems = bundle.getParcelableArrayList(ARG_ARTICLE_PICTURES);
            }
        }

        return new ArticleGalleryActivityPresenterFactory(currentPosition, pictureItems);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.activity_article_gallery;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.article_gallery);

        setHomeAsUpEnabled(true);

        // Requesting images is the last setup step; the results come back through the notifyWith
        // methods below.
        getPresenter().loadImages();
    }

    @OnPageChange(R.id.viewPagerGallery)
    public void onPageGalleryChanged(int position) {
        getPresenter().onPageChanged(position);
    }

    @Override
    public void notifyPageChanged(int position) {
        // The counter is one-based over the total; e.g. position 2 with 5 pages gives arguments 3
        // and 5. With no adapter yet, the total stays 0.
        int count = 0;
        if (mViewPagerGallery.getAdapter() != null) {
            count = mViewPagerGallery.getAdapter().getCount();
        }
        mTextGalleryPages.setText(getString(R.string.article_gallery_page, position + 1, count));
    }

    @Override
    public void notifyWithCurrentPosition(int currentPosition) {
        // Without an adapter there is no page to move to, so only the counter is updated; false
        // jumps without a scroll animation.
        if (mViewPagerGallery.getAdapter() != null) {
            mViewPagerGallery.setCurrentItem(currentPosition, false);
        }
        notifyPageChanged(currentPosition);
    }

    @Override
    public void notifyWithPictureItems(ArrayList<PictureArticleItem> pictureItems) {
        // One ArticleGalleryItemFragment per picture, in list order, so pager index i shows the
        // i-th picture; an empty list gives an empty fragment list.
        final List fragments = new ArrayList<>();
        Stream.of(pictureItems).forEach(item -> fragments.add(ArticleGalleryItemFragment.newInstance(item)));

        // nutne pouzit support fragment
        final MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);
        // The pager only has pages after this runs, so a later notifyWithCurrentPosition can move
        // to the requested page.
        mViewPagerGallery.setAdapter(adapter);
    }
}
