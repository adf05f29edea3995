/*
 * Match-list loading row that carries a LoadingView state, starting at NORMAL, and an optional
 * primary colour that falls back to the app colour.
 */
package cz.valsaro.florbal.model.recycler.player.matches;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.view.custom.LoadingView;

public class PlayerMatchLoading implements BasePlayerMatchItem {

    @ColorInt
    private Integer mPrimaryColor;
    private LoadingView.State mState;

    public PlayerMatchLoading(Integer primaryColor) {
        this.mState = LoadingView.State.NORMAL;
        this.mPrimaryColor = primaryColor;
    }

    /**
     * A null colour, as from the constructor given null, resolves to R.color.colorPrimary through
     * the context; once setPrimaryColor runs, the stored value wins.
     */
    public int getPrimaryColor(Context context) {
        return mPrimaryColor == null ? ContextCompat.getColor(context, R.color.colorPrimary) : mPrimaryColor;
    }

    public LoadingView.State getState() {
        return mState;
    }

    public void setPrimaryColor(int primaryColor) {
        mPrimaryColor = primaryColor;
    }

    public void setState(LoadingView.State state) {
        this.mState = state;
    }

    @Override
    public int getItemViewType() {
        return MATCH_LOADING;
    }

}
