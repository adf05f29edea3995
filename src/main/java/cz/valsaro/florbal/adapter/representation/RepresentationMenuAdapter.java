/*
 * Shows a list of menu buttons, each row an icon with a caption taken from resource ids held by
 * the button item. The adapter inflates one row layout handed to the base class, and the nested
 * holder fills the text and image whenever the base adapter gives it an item.
 */
package cz.valsaro.florbal.adapter.representation;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.model.recycler.RepreMenuButton;
import cz.valsaro.florbal.view.custom.FlorbalTextView;

import java.util.List;

public class RepresentationMenuAdapter extends BaseRecyclerAdapter<RepreMenuButton> {

    public RepresentationMenuAdapter(List<RepreMenuButton> items) {
        super(R.layout.item_icon_menu, items);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new RepresentationMenuViewHolder(getViewHolderView(viewGroup));
    }

    static class RepresentationMenuViewHolder extends BaseRecyclerViewHolder<RepreMenuButton> {

        @BindView(R.id.textIconMenu)
        FlorbalTextView textRepreMenu;
        @BindView(R.id.imageIconMenu)
        AppCompatImageView imageRepreMenu;

        public RepresentationMenuViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bind(RepreMenuButton object) {
            super.bind(object);

            // Both values are resource ids, not strings or drawables, so every button item must
            // carry ids that exist in the app's resources.
            textRepreMenu.setText(object.getTextResId());
            imageRepreMenu.setImageResource(object.getIconResId());
        }
    }
}
