/*
 * Abstract activity base that inflates the subclass layout, binds views with ButterKnife, installs
 * a toolbar as the action bar and applies an optional default title in onCreate. Subclasses supply
 * ids through the get hooks for layout, toolbar, menu and title. Shared helpers add or replace
 * BaseFragment instances in the content container, check Play services, and hide the soft
 * keyboard. Other helpers start dial, email, web and map navigation intents.
 */
package cz.valsaro.florbal.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import cz.valsaro.florbal.Application;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.fragment.BaseFragment;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Null when the inflated layout has no view with the content id.
     */
    @BindView(R.id.content)
    @Nullable View mContent;

    /**
     * Wraps a mailto SENDTO intent in a chooser titled by send_email_chooser, so the system lists
     * the apps that handle mailto URIs.
     */
    private Intent createEmailIntent(String email) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + email));
        return Intent.createChooser(intent, getString(R.string.send_email_chooser));
    }

    /**
     * Fills the navigate_intent format with latitude and longitude twice, plus the label when it
     * is given. Returns the intent only if some installed activity resolves it, otherwise null.
     */
    private Intent createNavigationIntent(double latitude, double longitude, String label) {
        Uri gmmIntentUri;
        if (label != null) {
            gmmIntentUri = Uri.parse(getString(R.string.navigate_intent_with_label, String.valueOf(latitude), String.valueOf(longitude), String.valueOf(latitude), String.valueOf(longitude), label));

        } else {
            gmmIntentUri = Uri.parse(getString(R.string.navigate_intent, String.valueOf(latitude), String.valueOf(longitude), String.valueOf(latitude), String.valueOf(longitude)));
        }
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // resolveActivityInfo gives null when nothing can handle the URI; startNavigationIntent
        // turns that null into a toast.
        return mapIntent.resolveActivityInfo(Application.getInstance().getPackageManager(), 0) != null ? mapIntent : null;
    }


    /**
     * Without a default title from the subclass, the activity keeps the title it already has.
     */
    private void updateTitle() {
        if (getDefaultTitle() != null) {
            setTitle(getDefaultTitle());
        }
    }

    /**
     * Only layouts that contain the toolbar id get a support action bar; otherwise
     * getSupportActionBar may be null, which setHomeAsUpEnabled checks for.
     */
    private void setupToolbar() {
        Toolbar toolbar = this.findViewById(getToolbarLayoutId());
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    /**
     * Used by the delayed hide, so it acts on the view captured when the hide was posted.
     */
    private void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Adds without a back-stack entry, unlike replaceFragment; the tag comes from the fragment's
     * getFragmentTag.
     */
    protected void addFragment(int containerViewId, BaseFragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(containerViewId, fragment, fragment.getFragmentTag());
        transaction.commit();
    }

    /**
     * Returns true only on SUCCESS. A fixable error shows the system dialog with request code 9000
     * and keeps the activity open; any other error logs and finishes it. Both failures return
     * false.
     */
    public boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, 9000).show();
            } else {
                Log.i("Play services", "This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }

    /**
     * Override to point setupToolbar at a different view id.
     */
    @IdRes
    protected Integer getToolbarLayoutId() {
        return R.id.toolbar;
    }

    public void hideKeyboard() {
        hideKeyboard(getCurrentFocus());
    }

    /**
     * Captures the view that has focus now, not the one that has focus when the delay ends.
     */
    public void hideKeyboardPostDelay() {
        hideKeyboardPostDelay(getCurrentFocus());
    }

    /**
     * @return ID of layout set as the content view
     */
    @LayoutRes
    protected abstract Integer getLayoutResId();

    /**
     * The layout must be set before binding and toolbar lookup, since both search the inflated
     * views; the toolbar is installed before the title is applied.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ButterKnife.bind(this, this);
        setupToolbar();
        updateTitle();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A null menu id leaves menu creation to the superclass.
        if (getMenuResId() == null) {
            return super.onCreateOptionsMenu(menu);
        }
        getMenuInflater().inflate(getMenuResId(), menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up arrow behaves exactly like the Back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A null name with POP_BACK_STACK_INCLUSIVE pops every entry, returning to the state before
     * the first replaceFragment.
     */
    protected void popBackStack() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Targets the shared content container.
     */
    protected void replaceFragment(BaseFragment fragment) {
        replaceFragment(R.id.content, fragment);
    }

    protected void setHomeAsUpEnabled(boolean enabled) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number prefilled and does not place the call itself.
     */
    public void startDialIntent(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    public void startEmailIntent(String email) {
        startActivity(createEmailIntent(email));
    }

    /**
     * When no app can navigate, shows error_no_google_maps instead of starting anything.
     */
    public void startNavigationIntent(double latitude, double longitude, String label) {
        Intent mapIntent = createNavigationIntent(latitude, longitude,label);
        if (mapIntent != null) {
            startActivity(mapIntent);
        } else {
            Toast.makeText(this, R.string.error_no_google_maps, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * startActivity throws ActivityNotFoundException when no installed app handles the URL.
     */
    public void startWebIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Each replace is recorded on the back stack, so Back restores the previous fragment and
     * popBackStack can clear them all.
     */
    protected void replaceFragment(int containerViewId, BaseFragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(containerViewId, fragment, fragment.getFragmentTag());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * A null view, such as when nothing has focus, does nothing.
     */
    public void hideKeyboard(View currentView) {
        if (currentView != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
            }
        }
    }

    /**
     * Hides the keyboard 100 ms later through the view's message queue; a null view schedules
     * nothing.
     */
    public void hideKeyboardPostDelay(View view) {
        if (view != null) {
            view.postDelayed(() -> hideSoftInput(view), 100);
        }
    }


    protected void addFragment(BaseFragment fragment) {
        addFragment(R.id.content, fragment);
    }

    /**
     * Null keeps the activity's current title; subclasses return a string resource id to replace
     * it.
     */
    @Nullable
    @StringRes
    protected Integer getDefaultTitle() {
        return null;
    }

    /**
     * @return ID of menu resource that will be inflated in Toolbar
     */
    @MenuRes
    protected Integer getMenuResId() {
        return null;
    }
}
