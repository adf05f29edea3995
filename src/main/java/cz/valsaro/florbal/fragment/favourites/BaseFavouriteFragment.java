/*
 * Shared screen showing a reorderable grid of favourite items whose data lives in a
 * BaseFavouriteFragmentPresenter. Once the view exists, it wires a drag-to-move ItemTouchHelper
 * and a grid layout to the subclass adapter, then asks the presenter to download favourites. The
 * presenter reports back through the notify methods, which become adapter notifications,
 * loading-view states, a delete confirmation dialog or a snackbar. Moves raised by the adapter are
 * pushed to the presenter, and a confirmed delete comes back through onActivityResult with the
 * item's adapter position.
 */
package cz.valsaro.florbal.fragment.favourites;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IntegerRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.model.recycler.favouriteslot.FavouriteSlot;
import cz.valsaro.florbal.presenter.favourites.BaseFavouriteFragmentPresenter;
import cz.valsaro.florbal.presenter.favourites.BaseFavouriteFragmentView;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.decoration.EqualSpaceItemDecoration;

/**
 * The fragment implements BaseFavouriteFragmentView itself so the presenter can call back into it;
 * SLOT is the favourite item type the presenter holds.
 */
public abstract class BaseFavouriteFragment<
        SLOT    extends FavouriteSlot,
        P       extends BaseFavouriteFragmentPresenter<SLOT, V>,
        V       extends BaseFavouriteFragmentView>

        extends BaseMvpFragment<P, V> implements BaseFavouriteFragmentView {



    /**
     * Used as the anchor for error snackbars.
     */
    @BindView(R.id.viewRoot)
    protected View mViewRoot;

    @BindView(R.id.loadingFavourites)
    protected LoadingView mLoadingFavourites;

    @BindView(R.id.recyclerFavourites)
    protected RecyclerView mRecyclerFavourites;




    // Abstract methods -----------------------------------------------------------------------------
    @IntegerRes
    protected abstract int getNumberOfColumnsResId();


    /**
     * Called once per view creation; the same adapter instance backs the drag callback, the move
     * observer and the RecyclerView.
     */
    protected abstract RecyclerView.Adapter getFavouritesAdapter();




    // Private methods ------------------------------------------------------------------------------
    private void setupRecycler() {
        // One adapter serves the touch callback, the observer and the RecyclerView, so a move
        // notification raised by this adapter is what reaches the presenter below.
        RecyclerView.Adapter converterAdapter = getFavouritesAdapter();
        FavouriteItemMoveCallback callback = new FavouriteItemMoveCallback(converterAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mRecyclerFavourites);

        converterAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                // Only moves are forwarded: the presenter is told of the move and then asked to
                // save the order. A drag from position 4 to 1 gives moveFavouriteItems(4, 1)
                // followed by saveItemsOrder(); other adapter changes are not passed on.
                getPresenter().moveFavouriteItems(fromPosition, toPosition);
                getPresenter().saveItemsOrder();
            }
        });


        // The span count comes from the integer resource, so a value of 2 gives two columns, and
        // it can differ between resource qualifiers.
        mRecyclerFavourites.setLayoutManager(new GridLayoutManager(getContext(), getResources().getInteger(getNumberOfColumnsResId())));
        mRecyclerFavourites.addItemDecoration(new EqualSpaceItemDecoration(R.dimen.margin_between_texts_small));
        mRecyclerFavourites.setAdapter(converterAdapter);
    }


    private void reloadFavourites() {
        getPresenter().downloadFavourites();
    }


    /**
     * Only RESULT_OK counts as a confirmation; any other result leaves the presenter untouched.
     */
    private void handleDeleteResult(int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            // Defaults to 0 when the extra is missing, so a confirming result without it targets
            // the first item.
            int adapterPosition = intent.getIntExtra("ARG_ADAPTER_POSITION", 0);
            getPresenter().onDeleteFavouriteConfirm(adapterPosition);
        }
    }




    // BaseFavouriteFragmentView methods ------------------------------------------------------------
    @Override
    public void notifyFavouriteItemChanged(int position) {
        // Each notify method drops the change when the RecyclerView has no adapter.
        if (mRecyclerFavourites.getAdapter() != null) {
            mRecyclerFavourites.getAdapter().notifyItemChanged(position);
        }
    }


    @Override
    public void notifyFavouriteItemInserted(int position) {
        if (mRecyclerFavourites.getAdapter() != null) {
            mRecyclerFavourites.getAdapter().notifyItemInserted(position);
            // Scrolls to the top after every single insert, which fits items added at position 0;
            // an insert elsewhere still jumps to the top.
            mRecyclerFavourites.scrollToPosition(0);
        }
    }


    @Override
    public void notifyFavouriteItemRangeInserted(int positionStart, int count) {
        if (mRecyclerFavourites.getAdapter() != null) {
            mRecyclerFavourites.getAdapter().notifyItemRangeInserted(positionStart, count);
        }
    }


    @Override
    public void notifyFavouriteItemRemoved(int position) {
        if (mRecyclerFavourites.getAdapter() != null) {
            mRecyclerFavourites.getAdapter().notifyItemRemoved(position);
        }
    }


    @Override
    public void notifyLoadingFavouritesState(LoadingView.State state, String message) {
        // State and message are always applied together, so callers pass the message meant for the
        // new state.
        mLoadingFavourites.setState(state);
        mLoadingFavourites.setTextMessage(message);
    }


    @Override
    public void notifyOnDeleteFavouriteClick(String favouriteName, int adapterPosition) {
        // Request code 147 ties the dialog result to the matching case in onActivityResult; the
        // two values must stay equal.
        DeleteFavouriteDialog deleteFavouriteDialog = DeleteFavouriteDialog.newInstance(favouriteName, adapterPosition);
        deleteFavouriteDialog.setTargetFragment(this, 147);
        // With no FragmentManager, as when the fragment is detached, the dialog is built but never
        // shown.
        if (getFragmentManager() != null) {
            deleteFavouriteDialog.show(getFragmentManager(), deleteFavouriteDialog.getFragmentTag());
        }
    }


    @Override
    public void notifyWithSnackError(Integer resId) {
        // Requires bound views: mViewRoot is null after onDestroyView has unbound them.
        Snackbar.make(mViewRoot, resId, Snackbar.LENGTH_LONG).show();
    }




    // BaseFragment methods ---------------------------------------------------------------------
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code gets only the handling done by super.
        switch (requestCode) {
            // delete favourite dialog result
            case 147:
                handleDeleteResult(resultCode, data);
                break;
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The recycler is set up before the download, so the adapter exists when the presenter
        // starts sending notifications; because this runs on every view creation, favourites are
        // downloaded again each time the view is rebuilt.
        setupRecycler();

        // setup click on reload button in loading view
        mLoadingFavourites.setOnReloadClickListener(this::reloadFavourites);
        // load favourites
        getPresenter().downloadFavourites();
    }
}
