/*
 * Lists league favourite slots with one row layout and one holder type. Each row shows the league
 * name or, for an empty slot, a blank name and a hidden delete button. A delete tap sends the slot
 * and its position to the presenter, which handles the removal.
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
import cz.valsaro.florbal.model.recycler.favouriteslot.LeagueSlot;
import cz.valsaro.florbal.presenter.favourites.BaseFavouriteFragmentPresenter;

import java.util.List;

public class FavouriteLeagueSlotsAdapter extends BaseRecyclerAdapter<LeagueSlot> {

    private final BaseFavouriteFragmentPresenter presenter;

    public FavouriteLeagueSlotsAdapter(List<LeagueSlot> items, BaseFavouriteFragmentPresenter presenter) {
        super(R.layout.item_favourite_league_slot, items);
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FavouriteTeamViewHolder(getViewHolderView(parent));
    }

    class FavouriteTeamViewHolder extends BaseRecyclerViewHolder<LeagueSlot> {

        @BindView(R.id.buttonDelete)
        ImageButton mButtonDelete;
        @BindView(R.id.textLeagueName)
        TextView mTextLeagueName;

        public FavouriteTeamViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick(R.id.buttonDelete)
        public void onDeleteClick() {
            // The slot is passed as a FavouriteSlot, the type the presenter's delete handler
            // takes; getBindingAdapterPosition gives the row's place in this adapter.
            presenter.onDeleteItemClick((FavouriteSlot) getData(), getBindingAdapterPosition());
        }

        @Override
        protected void bind(LeagueSlot data) {
            super.bind(data);

            // INVISIBLE keeps the button's space, so empty and filled rows keep the same layout
            // for the name.
            mButtonDelete.setVisibility(data.isEmpty() ? View.INVISIBLE : View.VISIBLE);

            mTextLeagueName.setText(data.isEmpty() ? "" : data.getName());
        }
    }
}
