/*
 * Launch screen that turns the launching intent's extras into a PushDataPayload and hands it, or
 * null, to the presenter, which then calls one of the three navigation methods. payloadFromBundle
 * copies every extra into a JSONObject and lets Gson map that JSON onto the payload class. Each
 * navigation method starts the next activity and then finishes this one, so the splash is not left
 * on the back stack.
 */
package cz.valsaro.florbal.activity.intro;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseMvpActivity;
import cz.valsaro.florbal.activity.main.MainActivity;
import cz.valsaro.florbal.model.response.push.PushDataPayload;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.intro.SplashScreenActivityPresenter;
import cz.valsaro.florbal.presenter.intro.SplashScreenActivityPresenterFactory;
import cz.valsaro.florbal.presenter.intro.SplashScreenActivityView;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreenActivity extends BaseMvpActivity<SplashScreenActivityPresenter, SplashScreenActivityView> implements SplashScreenActivityView {

    @Nullable
    private PushDataPayload payloadFromBundle(Bundle bundle) {
        JSONObject result = new JSONObject();
        String jsonString;
        // Each extra is wrapped into a JSON value, and one that wrap cannot convert comes back
        // null, which put treats as removing the key. A key that throws is logged and skipped, so
        // the rest of the conversion still runs.
        for (String key : bundle.keySet()) {
            try {
                result.put(key, JSONObject.wrap(bundle.get(key)));
            } catch (JSONException e) {
                Log.e(SplashScreenActivity.class.getSimpleName(), e.getLocalizedMessage());
            }
        }
        jsonString = result.toString();

        try {
            // Payload fields with no matching key keep their defaults. Malformed JSON or a bad
            // number makes this return null, the same result as having no extras.
            PushDataPayload payload  = new Gson().fromJson(jsonString, PushDataPayload.class);
            return payload;
        } catch (JsonSyntaxException | NumberFormatException e) {
            Log.e(SplashScreenActivity.class.getSimpleName(), e.getLocalizedMessage());
            return null;
        }
    }

    @NonNull
    @Override
    protected PresenterFactory<SplashScreenActivityPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        return new SplashScreenActivityPresenterFactory();
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.activity_splash_screen;
    }

    @Override
    public void notifyToMain() {
        startActivity(MainActivity.createStartIntent(this));
        finish();
    }

    @Override
    public void notifyToMainWithPayload(PushDataPayload payload) {
        Intent intent = MainActivity.createStartIntent(this, payload);
        // If a MainActivity is already in the task, CLEAR_TOP closes the activities above it so
        // the payload reaches that screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void notifyToTutorial() {
        startActivity(TutorialActivity.createStartIntent(this));
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushDataPayload payload = null;
        // Extras are read only when they exist, and otherwise the presenter receives null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            payload = payloadFromBundle(getIntent().getExtras());
        }
        getPresenter().onSplashCreated(payload);
    }
}
