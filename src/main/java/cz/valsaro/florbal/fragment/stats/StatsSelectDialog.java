/*
 * Lets the user choose one StatsObject from a StatsEntity's objects and returns it to the fragment
 * that targeted this dialog. The entity, the selected object and a color travel in a bundle under
 * fixed keys and become presenter inputs in getFactoryPresenter. The adapter lists the entity's
 * objects and reports choices to the presenter, which redraws rows through notifyItemRangeChanged.
 * Pressing OK sends the presenter's current object to the target's onActivityResult with
 * REQUEST_CODE and RESULT_OK, then dismisses.
 */
package cz.valsaro.florbal.fragment.stats;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.stats.StatsSelectAdapter;
import cz.valsaro.florbal.fragment.BaseMvpDialogFragment;
import cz.valsaro.florbal.model.entity.stats.StatsEntity;
import cz.valsaro.florbal.model.entity.stats.StatsObject;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.stats.StatsSelectDialogPresenter;
import cz.valsaro.florbal.presenter.stats.StatsSelectDialogPresenterFactory;
import cz.valsaro.florbal.presenter.stats.StatsSelectDialogView;

/**
 * Dialog for selection of target descriptive entities object of entity
 */
public class StatsSelectDialog extends BaseMvpDialogFragment<StatsSelectDialogPresenter, StatsSelectDialogView>
        implements StatsSelectDialogView {

    /**
     * One key serves the arguments, the saved state and the result intent; StatsFragment reads the
     * result extra under this key.
     */
    public static final String ARG_SELECTED_OBJECT = "ARG_SELECTED_OBJECT";
    /**
     * StatsFragment sets it as the target request code and matches it in onActivityResult.
     */
    public static final int REQUEST_CODE = 9876;

    @BindView(R.id.recyclerSelectDialog)
    RecyclerView mRecyclerSelectDialog;
    @BindView(R.id.buttonSelectOk)
    Button mButtonOk;

    /**
     * Needs the bound views and the presenter built from getFactoryPresenter's inputs.
     */
    private void initViews() {
        mRecyclerSelectDialog.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the presenter, which is where the chosen object is tracked for
        // onOkClicked.
        final StatsSelectAdapter statsSelectAdapter = new StatsSelectAdapter(
                getPresenter().getStatsEntity().getObjects(), getPresenter());
        mRecyclerSelectDialog.setAdapter(statsSelectAdapter);

        // Colors the OK text with the presenter's color, which falls back to colorPrimary when the
        // bundle has none.
        mButtonOk.setTextColor(getPresenter().getPrimaryColor());
    }

    /**
     * Factory method for creating a instance of the dialog
     *
     * @param statsEntity    entity with descriptive objects to choose from
     * @param selectedObject initially selected object
     * @param primaryColor   color of the app for styling the dialog
     * @return new instance of StatsSelectDialog
     */
    public static StatsSelectDialog newInstance(StatsEntity statsEntity, StatsObject selectedObject,
                                                @Nullable @ColorInt Integer primaryColor) {
        final Bundle args = new Bundle();
        args.putSerializable("ARG_ENTITY", statsEntity);
        args.putSerializable(ARG_SELECTED_OBJECT, selectedObject);
        // A null color is left out of the bundle. getFactoryPresenter then uses colorPrimary
        // instead of reading a zero.
        if (primaryColor != null) {
            args.putInt("ARG_PRIMARY_COLOR", primaryColor);
        }

        final StatsSelectDialog selectDialog = new StatsSelectDialog();
        selectDialog.setArguments(args);

        return selectDialog;
    }

    @NonNull @Override
    protected PresenterFactory<StatsSelectDialogPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        StatsEntity statsEntity = null;
        StatsObject selectedObject = null;
        Integer primaryColor = null;

        // Presenter inputs come from the bundle. Without it, entity, selected object and
        // color all stay null.
        if (bundle != null) {
            if (bundle.containsKey("ARG_ENTITY")) {
                statsEntity = (StatsEntity) bundle.getSerializable("ARG_ENTITY");
            }
            if (bundle.containsKey(ARG_SELECTED_OBJECT)) {
                selectedObject = (StatsObject) bundle.getSerializable(ARG_SELECTED_OBJECT);
            }
            // Falls back to the app's colorPrimary resource when the bundle has no color.
            primaryColor = bundle.getInt("ARG_PRIMARY_COLOR",
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        }

        return new StatsSelectDialogPresenterFactory(statsEntity, selectedObject, primaryColor);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.dialog_stats_select;
    }

    @Override
    public void notifyItemRangeChanged(int positionStart, int itemsCount) {
        // The adapter is null before initViews runs, and changes reported then are dropped.
        if (mRecyclerSelectDialog.getAdapter() != null) {
            mRecyclerSelectDialog.getAdapter().notifyItemRangeChanged(positionStart, itemsCount);
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.buttonSelectOk)
    public void onOkClicked() {
        Intent resultIntent = new Intent();
        // Sends the presenter's current object, which can differ from the one passed to
        // newInstance if the user changed the selection.
        resultIntent.putExtra(ARG_SELECTED_OBJECT, getPresenter().getStatsObject());

        // Without a target fragment the choice is lost, but the dialog is still dismissed.
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(REQUEST_CODE, Activity.RESULT_OK, resultIntent);
        }
        dismiss();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written from the presenter, so a recreated dialog restores the current entity, selection
        // and color under the keys getFactoryPresenter reads.
        outState.putSerializable("ARG_ENTITY",
                getPresenter().getStatsEntity());
        outState.putSerializable(ARG_SELECTED_OBJECT,
                getPresenter().getStatsObject());
        outState.putInt("ARG_PRIMARY_COLOR",
                getPresenter().getPrimaryColor());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews runs after the base class's onViewCreated.
        initViews();
    }
}
