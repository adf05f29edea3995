/*
 * Lists a team roster in one RecyclerView as a mix of section headers and player rows.
 * getItemViewType asks each BaseOnlineRosterItem for its own type. onCreateViewHolder turns type 0
 * into a header holder on item_transparent_header and every other type into a player holder on
 * item_online_roster_player. The header holder's bind takes an OnlineRosterHeader and the player
 * holder's bind takes an OnlineRosterPlayer, so binding relies on an item reporting 0 only when it
 * is a header.
 */
package cz.valsaro.florbal.adapter.online;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.recycler.online.roster.BaseOnlineRosterItem;
import cz.valsaro.florbal.model.recycler.online.roster.OnlineRosterHeader;
import cz.valsaro.florbal.model.recycler.online.roster.OnlineRosterPlayer;
import cz.valsaro.florbal.model.response.online.roster.OnlinePlayerRoster;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.PicassoUtils;
import cz.valsaro.florbal.view.custom.FlorbalTextView;

import java.util.List;

public class OnlineRosterAdapter extends BaseRecyclerAdapter<BaseOnlineRosterItem> {

    public OnlineRosterAdapter(List<BaseOnlineRosterItem> items) {
        super(R.layout.item_online_roster_player, items);
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list or an out-of-range position falls back to the base adapter's type instead
        // of calling mItems.get; for example, position 5 in a 5-item list takes this branch.
        if (CollectionUtils.isEmpty(mItems) || mItems.size() <= position) {
            return super.getItemViewType(position);
        }

        final BaseOnlineRosterItem item = mItems.get(position);
        return item.getItemViewType();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 0, including whatever the base fallback returns, produces a player
        // row.
        switch (viewType) {
            case 0:
                return new RosterHeaderViewHolder(getViewHolderView(parent, R.layout.item_transparent_header));

            default:
                return new RosterPlayerViewHolder(getViewHolderView(parent, R.layout.item_online_roster_player));
        }
    }

    class RosterHeaderViewHolder extends BaseRecyclerViewHolder<OnlineRosterHeader> {

        @BindView(R.id.textTransparentHeader)
        FlorbalTextView mTextTransparentHeader;

        public RosterHeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(OnlineRosterHeader item) {
            super.bind(item);
            // The header value from the item is shown as the section title.
            mTextTransparentHeader.setText(item.getHeader());
        }
    }

    class RosterPlayerViewHolder extends BaseRecyclerViewHolder<OnlineRosterPlayer> {

        @BindView(R.id.imageRosterProfile)
        ImageView mImageRosterProfile;

        @BindView(R.id.textRosterName)
        TextView mTextRosterName;

        @BindView(R.id.textRosterYearOfBirth)
        TextView mTextRosterYearOfBirth;

        @BindView(R.id.textRosterPosition)
        TextView mTextRosterPosition;

        @BindView(R.id.textRosterNumber)
        TextView mTextRosterNumber;

        public RosterPlayerViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(OnlineRosterPlayer onlineRosterPlayer) {
            super.bind(onlineRosterPlayer);

            OnlinePlayerRoster playerRoster = onlineRosterPlayer.getPlayerRoster();

            mTextRosterName.setText(playerRoster.getName());
            // The number goes through the online_roster_number_format string resource, so how it
            // looks is decided in resources, not here.
            mTextRosterNumber.setText(getString(R.string.online_roster_number_format, playerRoster.getNumber()));
            mTextRosterPosition.setText(playerRoster.getPosition());
            // The birth date value is shown as received in the year-of-birth view.
            mTextRosterYearOfBirth.setText(playerRoster.getBirthDate());

            // The photo is loaded into the row's ImageView through PicassoUtils using the player's
            // img value.
            PicassoUtils.loadPlayerProfileAbsolute(playerRoster.getImg(), mImageRosterProfile);
        }
    }
}
