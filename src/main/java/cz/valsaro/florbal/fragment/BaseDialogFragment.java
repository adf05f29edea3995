/*
 * Base for AppCompat dialog fragments that inflate a layout chosen by the subclass and bind its
 * views with ButterKnife, releasing those bindings when the view is destroyed. Subclasses supply
 * only the layout resource; onCreateView stores the Unbinder that onDestroyView later consumes.
 */
package cz.valsaro.florbal.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseDialogFragment extends AppCompatDialogFragment {


    /**
     * Set in onCreateView and used in onDestroyView, so it exists only while a view does.
     */
    private Unbinder unbinder;


    public String getFragmentTag() {
        // The simple class name gives each subclass its own tag for the FragmentManager; two
        // instances of one class share it.
        return this.getClass().getSimpleName();
    }


    @LayoutRes
    protected abstract Integer getLayoutResId();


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
        // Depends on onCreateView having run; unbinding nulls the bound fields so the fragment
        // keeps no references to the destroyed views.
        unbinder.unbind();
    }
}
