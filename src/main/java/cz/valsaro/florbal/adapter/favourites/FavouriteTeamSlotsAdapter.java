/*
 * Shows the favourite-team slots in a list, with a filled row for a slot that holds a team and a
 * placeholder row for an unused slot. getItemViewType classifies each slot by isEmpty,
 * onCreateViewHolder turns that type back into one of two holders, and each holder's bind fills
 * its views. Delete taps on a filled row go to the presenter together with the row's position.
 */
package cz.valsaro.florbal.adapter.favourites;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.recycler.favouriteslot.FavouriteSlot;
import cz.valsaro.florbal.model.recycler.favouriteslot.TeamSlot;
import cz.valsaro.florbal.model.response.teams.TeamPreviewResponse;
import cz.valsaro.florbal.presenter.favourites.BaseSearchFavouriteFragmentPresenter;
import cz.valsaro.florbal.util.PicassoUtils;
import cz.valsaro.florbal.view.custom.SquareImageView;

import java.util.List;

public class FavouriteTeamSlotsAdapter extends BaseRecyclerAdapter<TeamSlot> {

    /**
     * Supplied by the caller and shared by every filled-row holder, which sends delete requests to
     * it.
     */
    private final BaseSearchFavouriteFragmentPresenter presenter;

    /**
     * Adapter of team slots
     *
     * @param items list of items
     */
    public FavouriteTeamSlotsAdapter(List<TeamSlot> items, BaseSearchFavouriteFragmentPresenter presenter) {
        super(R.layout.item_favourite_team_slot, items);
        this.presenter = presenter;
    }

    @Override
    public int getItemViewType(int position) {
        // The returned int is an enum ordinal that onCreateViewHolder maps back through values(),
        // so both sides must use the same enum for the numbers to agree.
        TeamSlot teamSlot = mItems.get(position);

        if (teamSlot.isEmpty()) {
            return FavouriteItemType.EMPTY.ordinal();
        }
        return FavouriteItemType.FULL.ordinal();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every type other than FULL, including EMPTY, gets the placeholder holder, and both
        // holders are built from the same getViewHolderView(parent) call.
        switch (FavouriteItemType.values()[viewType]) {
            case FULL:
                return new FavouriteTeamViewHolder(getViewHolderView(parent));
            case EMPTY:
            default:
                return new EmptyTeamViewHolder(getViewHolderView(parent));
        }
    }

    class FavouriteTeamViewHolder extends BaseRecyclerViewHolder<TeamSlot> {

        @BindView(R.id.imageTeamLogo)
        SquareImageView mImageTeamProfile;
        @BindView(R.id.buttonDelete)
        ImageButton mButtonDelete;
        @BindView(R.id.textTeamName)
        TextView mTextTeamName;
        @BindView(R.id.textTeamCategory)
        TextView mTextTeamCategory;

        public FavouriteTeamViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick(R.id.buttonDelete)
        public void onDeleteClick() {
            // The presenter receives the bound slot as a FavouriteSlot plus the row's current
            // adapter position, which may be RecyclerView.NO_POSITION (-1) while the row is being
            // removed.
            presenter.onDeleteItemClick((FavouriteSlot) getData(), getAdapterPosition());
        }

        @Override
        protected void bind(TeamSlot team) {
            super.bind(team);

            mButtonDelete.setVisibility(View.VISIBLE);

            mTextTeamName.setText(team.getName());

            TeamPreviewResponse model = team.getTeamPreview().getTeamPreviewResponse();
            PicassoUtils.loadTeamLogo(model.getLogoFilename(), mImageTeamProfile);

            // A gender of 1 picks the male icon, and every other value, including 0 or an unknown
            // code, picks the female icon.
            int imgId = model.getGender() == 1 ? R.drawable.ic_gender_male : R.drawable.ic_gender_female;
            mTextTeamCategory.setText(model.getCategoryCode());
            // The icon goes in the start slot, so it sits before the category text in both
            // left-to-right and right-to-left layouts.
            mTextTeamCategory.setCompoundDrawablesRelativeWithIntrinsicBounds(imgId, 0, 0, 0);
        }
    }

    public class EmptyTeamViewHolder extends BaseRecyclerViewHolder<TeamSlot> {

        @BindView(R.id.imageTeamLogo)
        SquareImageView mImageTeamProfile;
        @BindView(R.id.buttonDelete)
        ImageButton mButtonDelete;
        @BindView(R.id.textTeamName)
        TextView mTextTeamName;

        public EmptyTeamViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(TeamSlot team) {
            super.bind(team);

            // GONE rather than INVISIBLE, so the button takes no space and an empty slot offers
            // nothing to delete.
            mButtonDelete.setVisibility(View.GONE);
            mTextTeamName.setText("");

            // set empty slot image
            mImageTeamProfile.setImageResource(R.drawable.draw_empty_slot);
        }
    }
}
