/*
 * Shows the favourites menu as a vertical list of buttons and opens FavouritesActivity for the
 * chosen item type. onViewCreated builds the list from the presenter's items. A tap goes through
 * onFavouriteMenuClick to the presenter's onFavouriteItemClick. notifyOnFavouriteItemClick is the
 * view callback that turns a FlorbalItemType into an activity start.
 */
package cz.valsaro.florbal.fragment.favourites;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.favourites.FavouritesActivity;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.adapter.photobutton.FavouriteMenuAdapter;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.model.entity.FlorbalItemType;
import cz.valsaro.florbal.model.recycler.FavouriteMenuButton;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.favourites.FavouritesFragmentPresenter;
import cz.valsaro.florbal.presenter.favourites.FavouritesFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.favourites.FavouritesFragmentView;
import cz.valsaro.florbal.view.decoration.SpaceItemDecoration;

public class FavouritesFragment extends BaseMvpFragment<FavouritesFragmentPresenter, FavouritesFragmentView>
        implements FavouritesFragmentView {


    /**
     * FavouritesFragment_ViewBinding fills this field and sets it back to null on unbind, so it
     * can be used only while the view is bound.
     */
    @BindView(R.id.recyclerFavourites)
    RecyclerView mRecyclerFavourites;

    /**
     * This needs both the bound mRecyclerFavourites and the presenter, which is why it runs from
     * onViewCreated after super.
     */
    private void setupRecyclerView() {
        BaseRecyclerAdapter adapterButton = new FavouriteMenuAdapter(getPresenter().getRecyclerItems());

        // The cast fixes the listener's generic type to FavouriteMenuButton, so the method
        // reference matches the raw BaseRecyclerAdapter.
        adapterButton.setOnItemClickListener(
                (BaseRecyclerAdapter.OnItemClickListener<FavouriteMenuButton>) this::onFavouriteMenuClick);

        mRecyclerFavourites.setLayoutManager(new LinearLayoutManager( getContext()));
        // The gap between buttons comes from the margin_semi_huge dimension resource id.
        mRecyclerFavourites.addItemDecoration(new SpaceItemDecoration(R.dimen.margin_semi_huge));
        mRecyclerFavourites.setAdapter(adapterButton);
    }

    /**
     * position and view are ignored; only the clicked button goes to the presenter.
     */
    private void onFavouriteMenuClick(FavouriteMenuButton item, int position, View view) {
        getPresenter().onFavouriteItemClick(item);
    }

    public static FavouritesFragment newInstance() {
        Bundle args = new Bundle();

        FavouritesFragment fragment = new FavouritesFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @NonNull
    @Override
    protected PresenterFactory<FavouritesFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        return new FavouritesFragmentPresenterFactory();
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_favourites;
    }

    @Override
    public void notifyOnFavouriteItemClick(FlorbalItemType type) {
        // getBaseActivity() serves as the context for the intent, and type decides which
        // favourites FavouritesActivity is started for.
        startActivity(FavouritesActivity.createStartIntent(getBaseActivity(), type));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super runs first, so the base setup is done before setupRecyclerView touches the view
        // field.
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }
}
