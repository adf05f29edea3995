/*
 * Displays one article picture full-bleed, loaded from its URL.
 */
package cz.valsaro.florbal.fragment.news;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.squareup.picasso.Picasso;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.model.recycler.news.detail.PictureArticleItem;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.news.ArticleGalleryItemFragmentPresenter;
import cz.valsaro.florbal.presenter.news.ArticleGalleryItemFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.news.ArticleGalleryItemFragmentView;

/**
 * Shows a single gallery picture. The picture item comes to the presenter from the bundle.
 */
public class ArticleGalleryItemFragment extends BaseMvpFragment<ArticleGalleryItemFragmentPresenter, ArticleGalleryItemFragmentView> implements ArticleGalleryItemFragmentView {

    @BindView(R.id.imageGallery) ImageView mImageGallery;

    /**
     * The picture is passed as a parcelable argument under ARG_ITEM, the same key the factory and
     * onSaveInstanceState use.
     */
    public static ArticleGalleryItemFragment newInstance(PictureArticleItem pictureArticleItem){
        Bundle arg = new Bundle();
        arg.putParcelable("ARG_ITEM", pictureArticleItem);

        ArticleGalleryItemFragment fragment = new ArticleGalleryItemFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @NonNull
    @Override
    protected PresenterFactory<ArticleGalleryItemFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        PictureArticleItem pictureArticleItem = null;

        if (bundle != null){
            // Null when the bundle lacks the item.
            pictureArticleItem = bundle.containsKey("ARG_ITEM") ? bundle.getParcelable("ARG_ITEM") : null;
        }

        // The factory is built even with a null item, when there is no bundle or the key is
        // missing.
        return new ArticleGalleryItemFragmentPresenterFactory(pictureArticleItem);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_article_gallery_item;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The load is requested after super.onViewCreated, so the image view exists by the time
        // notifyLoadImage writes into it.
        getPresenter().loadImage();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // The current item is saved under the argument key, so a restored bundle gives the
        // presenter the same picture.
        outState.putParcelable("ARG_ITEM", getPresenter().getPictureArticleItem());
    }

    @Override
    public void notifyLoadImage(String imageUrl) {
        // fit waits until the view has been measured and scales the image to its size, and
        // centerCrop fills the whole view, cropping any overflow.
        Picasso.get().load(imageUrl).fit().centerCrop().into(mImageGallery);
    }
}
