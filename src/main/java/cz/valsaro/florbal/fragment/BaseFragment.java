/*
 * Base for content fragments: inflates the subclass layout, binds views with ButterKnife, and can
 * add an options menu and an activity title. Subclasses override getTitle and getMenuId, both null
 * by default; a non-null menu id enables the options menu in onCreate and is inflated in
 * onCreateOptionsMenu, and a non-null title is pushed to the hosting activity once the view
 * exists. The host activity is expected to be a BaseActivity.
 */
package cz.valsaro.florbal.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cz.valsaro.florbal.activity.BaseActivity;

public abstract class BaseFragment extends Fragment {


    private Unbinder unbinder;


    @LayoutRes
    protected abstract Integer getLayoutResId();


    @StringRes
    @Nullable
    protected Integer getTitle() {
        return null;
    }


    @MenuRes
    @Nullable
    protected Integer getMenuId() {
        return null;
    }


    private void updateTitle() {
        // getTitle is called twice here, so an override should return the same value on both
        // calls.
        if(getTitle() != null) {
            setTitle(getTitle());
        }
    }


    @Nullable
    protected BaseActivity getBaseActivity() {
        // Throws ClassCastException if the host is not a BaseActivity, and returns null while the
        // fragment is not attached.
        return (BaseActivity) getActivity();
    }


    public String getFragmentTag() {
        return this.getClass().getSimpleName();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getMenuId() != null) {
            // Without this flag the framework never calls onCreateOptionsMenu for this fragment.
            setHasOptionsMenu(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (getMenuId() != null) {
            inflater.inflate(getMenuId(), menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Done after the view exists, so the title is set again each time the view is recreated,
        // for example on return from the back stack.
        updateTitle();
    }


    protected void setTitle(String title) {
        Activity activity = getBaseActivity();
        // Skipped silently when the fragment has no host activity.
        if (activity != null) {
            activity.setTitle(title);
        }
    }


    protected void setTitle(@StringRes Integer title) {
        // getString throws IllegalStateException when the fragment is not attached to a context.
        setTitle(getString(title));
    }
}
