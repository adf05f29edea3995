package cz.valsaro.florbal.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.valsaro.florbal.R;

/**
 * Placeholder over (or instead of) a screen's content: a progress bar while LOADING, the message
 * with a reload button on ERROR, the message alone on EMPTY and nothing on NORMAL. Its own
 * visibility is left to the callers.
 */
public class LoadingView extends FrameLayout {

    public enum State {
        NORMAL, LOADING, ERROR, EMPTY
    }

    /**
     * Called when the reload button (shown on ERROR) is clicked.
     */
    public interface OnReloadClickListener {
        void onReloadClick();
    }

    private ProgressBar mProgressBar;
    private View mLayoutMessage;
    private TextView mTextMessage;
    private Button mButtonReload;

    private OnReloadClickListener mOnReloadClickListener;

    public LoadingView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_loading, this);
        mProgressBar = findViewById(R.id.progressLoadingView);
        mLayoutMessage = findViewById(R.id.layoutLoadingViewMessage);
        mTextMessage = findViewById(R.id.textLoadingViewMessage);
        mButtonReload = findViewById(R.id.buttonLoadingViewReload);
        mButtonReload.setOnClickListener(v -> onReloadClick());
        setState(State.NORMAL);
    }

    private void onReloadClick() {
        if (mOnReloadClickListener != null) {
            mOnReloadClickListener.onReloadClick();
        }
    }

    public void setState(State state) {
        mProgressBar.setVisibility(state == State.LOADING ? VISIBLE : GONE);
        mLayoutMessage.setVisibility(state == State.ERROR || state == State.EMPTY ? VISIBLE : GONE);
        mButtonReload.setVisibility(state == State.ERROR ? VISIBLE : GONE);
    }

    /**
     * Shown on ERROR and EMPTY; null clears it.
     */
    public void setTextMessage(@Nullable String message) {
        mTextMessage.setText(message);
    }

    public void setOnReloadClickListener(OnReloadClickListener listener) {
        mOnReloadClickListener = listener;
    }
}
