/*
 * Shows a menu of representation teams as a vertical list and opens a detail screen for the one
 * the user picks. The presenter supplies the menu items, and the adapter passes clicks back to it.
 * The presenter then answers through notifyGoToRepresentation with the chosen RepreMenuButton. The
 * fragment takes no arguments, so the presenter factory is built the same way whatever bundle it
 * is given.
 */
package cz.valsaro.florbal.fragment.representation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.representation.RepresentationDetailActivity;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.adapter.representation.RepresentationMenuAdapter;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.model.recycler.RepreMenuButton;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.representation.RepresentationsFragmentPresenter;
import cz.valsaro.florbal.presenter.representation.RepresentationsFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.representation.RepresentationsFragmentView;
import cz.valsaro.florbal.view.decoration.SpaceItemDecoration;

public class RepresentationsFragment
        extends BaseMvpFragment<RepresentationsFragmentPresenter, RepresentationsFragmentView>
        implements RepresentationsFragmentView {

    @BindView(R.id.recyclerRepresentation) RecyclerView mRecyclerRepresentation;


    public static RepresentationsFragment newInstance() {

        // An empty bundle is still set, so getArguments returns a bundle rather than null for this
        // fragment.
        Bundle args = new Bundle();

        RepresentationsFragment fragment = new RepresentationsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected @NonNull PresenterFactory<RepresentationsFragmentPresenter> getFactoryPresenter(@Nullable
                                                                                                      Bundle bundle) {
        return new RepresentationsFragmentPresenterFactory();
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_representations;
    }

    @Override
    protected
    @Nullable
    Integer getTitle() {
        return R.string.representation_title;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecycler();
    }

    private void setupRecycler() {
        BaseRecyclerAdapter adapter =
                new RepresentationMenuAdapter(getPresenter().getRecyclerItems());
        // The cast fixes the item type, so clicks arrive as RepreMenuButton; position and item
        // view are not used.
        adapter.setOnItemClickListener(
                (BaseRecyclerAdapter.OnItemClickListener<RepreMenuButton>) this::onRepresentationItemClick);
        mRecyclerRepresentation.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerRepresentation.addItemDecoration(
                new SpaceItemDecoration(R.dimen.margin_between_layouts));
        mRecyclerRepresentation.setAdapter(adapter);
        // Nested scrolling is switched off, so this list does not take part in nested scrolling
        // with a scrolling parent.
        mRecyclerRepresentation.setNestedScrollingEnabled(false);
    }

    private void onRepresentationItemClick(RepreMenuButton data, int position, View itemView) {
        getPresenter().onRepresentationClick(data);
    }


    // region view

    @Override
    public void notifyGoToRepresentation(RepreMenuButton button) {
        // The whole chosen button, not just an id, is put into the start intent for the detail
        // screen.
        startActivity(RepresentationDetailActivity.createStartIntent(getBaseActivity(), button));
    }


    // endregion
}
