/*
 * Generic base for list adapters: subclasses create holders, and the base counts items, binds the
 * item at each position and hands every holder the one shared click listener. Holders bind their
 * annotated fields in the constructor. On each bind a holder stores its data and listens for
 * clicks, and a click reports that data, the current adapter position and the row view.
 */
package cz.valsaro.florbal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cz.valsaro.florbal.Application;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseRecyclerViewHolder> {

    /**
     * The list may be null, which getItemCount treats as zero rows.
     */
    protected List<T> mItems;

    @LayoutRes
    private int layoutResId;

    private OnItemClickListener<T> itemClickListener;

    public BaseRecyclerAdapter(@LayoutRes int layoutResId, List<T> items) {
        mItems = items;
        this.layoutResId = layoutResId;
    }

    /**
     * No bounds check: a position outside the list throws.
     */
    private T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public abstract @NonNull
    BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    /**
     * Inflates the layout given to the constructor.
     */
    protected View getViewHolderView(ViewGroup parent) {
        return getViewHolderView(parent, layoutResId);
    }

    /**
     * Holders get the listener in onBindViewHolder, so a change reaches rows only as they are
     * bound again.
     */
    public void setOnItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    protected View getViewHolderView(ViewGroup parent, @LayoutRes int layout) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder viewHolder, int position) {
        viewHolder.bind(getItem(position));
        // Set on every bind so a recycled holder always has the adapter's current listener.
        viewHolder.setOnItemClickListener(itemClickListener);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T data, int position, View view);
    }

    public static abstract class BaseRecyclerViewHolder<D> extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected View mItemView;

        private OnItemClickListener itemClickListener;

        private D data;

        private Context context;

        public BaseRecyclerViewHolder(View view) {
            super(view);
            mItemView = view;
            // The application context is used, not the activity's, so strings from getString
            // resolve against the application.
            context = Application.getInstance().getApplicationContext();
            // Subclass @BindView fields are filled here, before the subclass constructor body
            // runs.
            ButterKnife.bind(this, view);
        }

        protected void bind(D data) {
            this.data = data;
            // The holder is its own click listener, and it is attached again on every bind.
            mItemView.setOnClickListener(this);
        }

        protected Context getContext() {
            return context;
        }

        protected D getData() {
            return data;
        }

        protected String getString(@StringRes Integer resId, Object... params) {
            return getContext().getString(resId, params);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it reflects later inserts or removals.
            // NO_POSITION, for a row being removed or not yet laid out, drops the click.
            if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(getData(), getAdapterPosition(), itemView);
            }
        }

        public void setOnItemClickListener(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }
    }
}
