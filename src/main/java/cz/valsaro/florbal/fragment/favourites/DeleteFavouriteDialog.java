/*
 * Shows a confirmation dialog for removing one favourite and reports the answer to the fragment
 * that opened it. newInstance puts the favourite's name and list position into the arguments.
 * onSaveInstanceState writes the presenter's current values under the same two keys, and
 * getFactoryPresenter builds the presenter from a bundle holding those keys. The Yes and No
 * buttons call the presenter, which answers through notifyWithResult. That method sends the
 * position to the target fragment's onActivityResult under REQUEST_CODE and then closes the
 * dialog.
 */
package cz.valsaro.florbal.fragment.favourites;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.fragment.BaseMvpDialogFragment;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.favourites.DeleteFavouriteDialogPresenter;
import cz.valsaro.florbal.presenter.favourites.DeleteFavouriteDialogView;
import cz.valsaro.florbal.presenter.favourites.DeleteFavouritePlayerDialogPresenterFactory;

public class DeleteFavouriteDialog extends BaseMvpDialogFragment<DeleteFavouriteDialogPresenter, DeleteFavouriteDialogView> implements DeleteFavouriteDialogView {

    /**
     * The target fragment receives this as the request code in onActivityResult, so it can tell
     * this dialog's result from others.
     */
    public static final int REQUEST_CODE = 147;

    /**
     * This key is public because it also names the position extra in the result Intent, so a
     * receiver reads the position back with this constant.
     */
    public static final String ARG_ADAPTER_POSITION = "ARG_ADAPTER_POSITION";

    /**
     * This key holds the favourite's name in both the creation arguments and the saved state.
     */
    private static final String ARG_FAVOURITE_SLOT = "ARG_FAVOURITE_SLOT";

    /**
     * The name and position are stored without checks, so a null name or a negative position is
     * passed on as given.
     */
    public static DeleteFavouriteDialog newInstance(String favouriteName, int adapterPosition) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_FAVOURITE_SLOT, favouriteName);
        arguments.putInt(ARG_ADAPTER_POSITION, adapterPosition);
        DeleteFavouriteDialog instance = new DeleteFavouriteDialog();
        instance.setArguments(arguments);
        return instance;
    }

    @BindView(R.id.textDialogDesc)
    TextView mTextDialogDesc;

    @Override
    protected @NonNull PresenterFactory<DeleteFavouriteDialogPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        // Values come only from bundle. When it is null or lacks a key, the name stays
        // null and the position stays 0.
        String favouriteName = null;
        int adapterPosition = 0;

        if (bundle != null) {
            if (bundle.containsKey(ARG_FAVOURITE_SLOT)) favouriteName = bundle.getString(ARG_FAVOURITE_SLOT);
            if (bundle.containsKey(ARG_ADAPTER_POSITION)) adapterPosition = bundle.getInt(ARG_ADAPTER_POSITION, 0);
        }

        return new DeleteFavouritePlayerDialogPresenterFactory(favouriteName, adapterPosition);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.dialog_delete_favourite_player;
    }

    /**
     * If there is no target fragment, the result is dropped, but the dialog is still dismissed.
     */
    @Override
    public void notifyWithResult(int adapterPosition, int resultCode) {
        Intent data = new Intent();
        data.putExtra(ARG_ADAPTER_POSITION, adapterPosition);

        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(REQUEST_CODE, resultCode, data);
        }

        dismiss();
    }

    @OnClick(R.id.buttonDeleteNo)
    public void onNoClick() {
        // No passes 0 and Yes passes DialogInterface.BUTTON_POSITIVE (-1), so the presenter tells
        // the two buttons apart only by this int.
        getPresenter().onClick(0);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // The presenter's values are saved rather than the original arguments, so the restored
        // state matches the presenter at save time.
        outState.putString(ARG_FAVOURITE_SLOT, getPresenter().getFavouriteName());
        outState.putInt(ARG_ADAPTER_POSITION, getPresenter().getAdapterPosition());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The favourite's name fills the format argument of the description string.
        mTextDialogDesc.setText(getString(R.string.favourite_delete_desc, getPresenter().getFavouriteName()));
    }

    @OnClick(R.id.buttonDeleteYes)
    public void onYesClick() {
        getPresenter().onClick(DialogInterface.BUTTON_POSITIVE);
    }
}
