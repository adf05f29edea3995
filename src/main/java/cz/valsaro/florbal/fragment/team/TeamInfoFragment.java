/*
 * Shows a team's contact person, contact address and home arena, and passes phone, email and
 * navigate taps to the presenter, which answers through the notify callbacks. The team preview
 * reaches the presenter factory from a bundle under one key, and that key is used for both the
 * arguments and the saved state. When the view is created, the map is set up first, then the
 * contact texts are underlined and team info is requested. The arena is requested only once the
 * map reports ready, so the marker always has a map to go on. The embedded map view gets its
 * onCreate, onResume, onPause and onDestroy calls by hand to follow the fragment lifecycle.
 */
package cz.valsaro.florbal.fragment.team;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.model.entity.team.TeamPreview;
import cz.valsaro.florbal.model.response.arena.ArenaResponse;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.team.TeamInfoFragmentPresenter;
import cz.valsaro.florbal.presenter.team.TeamInfoFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.team.TeamInfoFragmentView;
import cz.valsaro.florbal.view.custom.DisabledMapView;
import cz.valsaro.florbal.view.custom.FlorbalTextView;
import cz.valsaro.florbal.view.custom.LoadingView;

public class TeamInfoFragment extends BaseMvpFragment<TeamInfoFragmentPresenter, TeamInfoFragmentView> implements TeamInfoFragmentView {

    /**
     * Shared key for the team preview, used in both the arguments bundle and the saved state
     * bundle.
     */
    private static final String ARG_TEAM_PREVIEW = "ARG_TEAM_PREVIEW";

    @BindView(R.id.textContactName)
    FlorbalTextView mTextContactName;
    @BindView(R.id.textContactPhone)
    TextView mTextContactPhone;
    @BindView(R.id.textContactEmail)
    TextView mTextContactEmail;
    @BindView(R.id.textContactAddressStreet)
    TextView mTextContactAddressStreet;
    @BindView(R.id.textContactAddressCity)
    TextView mTextContactAddressCity;
    @BindView(R.id.textHallAddress)
    TextView mTextHallAddress;
    @BindView(R.id.mapView)
    DisabledMapView mMapViewTeamInfo;
    @BindView(R.id.buttonNavigate)
    Button mButtonTeamNavigate;

    @BindView(R.id.loadingMap)
    LoadingView mLoadingMap;

    @BindView(R.id.cardMap)
    CardView mCardMap;

    /**
     * Set only in onMapReady, so it stays null until the async map load finishes or for good when
     * the Play Services check fails; showArenaOnMap checks for this.
     */
    private GoogleMap googleMap;


    @OnClick(R.id.textContactPhone)
    public void onTeamPhoneClick() {
        getPresenter().onPhoneClick();
    }

    @OnClick(R.id.textContactEmail)
    public void onTeamEmailClick() {
        getPresenter().onEmailClick();
    }

    @OnClick(R.id.buttonNavigate)
    public void onNavigateClick() {
        getPresenter().onNavigateClick();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Map set-up decides whether the arena is ever requested, because loadArena is called only
        // from onMapReady and from the reload listener that onMapReady attaches.
        initMaps(savedInstanceState);
        underlineContacts();
        getPresenter().loadTeamInfo();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the presenter's current preview under the argument key, so a restored bundle has
        // the same shape as the one built by newInstance.
        outState.putParcelable(ARG_TEAM_PREVIEW, getPresenter().getTeamPreview());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view does not follow the fragment lifecycle by itself, so resume and pause are
        // passed on to it; the null check skips this when the field is not set.
        if (mMapViewTeamInfo != null) {
            mMapViewTeamInfo.onResume();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mMapViewTeamInfo != null) {
            mMapViewTeamInfo.onPause();
        }
    }

    /**
     * Inicializuje kontrolu a libovolny stav mapy - zacatek zivotniho cyklu mapy.
     *
     * @param savedInstanceState Libovolny stav mapy.
     */
    private void initMaps(@Nullable Bundle savedInstanceState) {
        // Without an activity or without Play Services, the map view gets no onCreate, onMapReady
        // never runs and the arena is never loaded.
        if (getBaseActivity() == null || !getBaseActivity().checkPlayServices()) {
            return;
        }
        // Initialises the Maps SDK before the view builds its map, so CameraUpdateFactory can be
        // used later in showArenaOnMap.
        MapsInitializer.initialize(requireContext());
        initMapView(savedInstanceState);
    }

    /**
     * Inicializace kontroly mapy a asynchroni pozadavek na inicializaci pro samotne zobrazeni mapy.
     *
     * @param savedInstanceState Libovolny stav mapy mapy.
     */
    private void initMapView(@Nullable Bundle savedInstanceState) {
        // The MapView must receive onCreate before getMapAsync, and it gets the saved bundle so it
        // can restore its own state.
        mMapViewTeamInfo.onCreate(savedInstanceState);
        mMapViewTeamInfo.getMapAsync(this::onMapReady);
    }

    /**
     * Callback pro inicializaci objektu mapy.
     *
     * @param googleMap Objekt mapy.
     */
    private void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // The retry listener is attached only here, so a retry in the loading view becomes
        // possible only after the map object exists.
        mLoadingMap.setOnReloadClickListener(this::reloadArena);

        // Arena data is requested only after the map object is stored, so notifyWithArena can
        // place the marker.
        getPresenter().loadArena();
    }

    /**
     * Zobrazi arenu na mape.
     *
     * @param arena Informace o arene.
     */
    private void showArenaOnMap(ArenaResponse arena) {
        // The position is built from the arena's GPS fields. When the map is not ready, nothing is
        // drawn, but the address text set by notifyWithArena still shows.
        LatLng arenaLoc = new LatLng(arena.getGpsLatitude(), arena.getGpsLongitude());
        if (googleMap != null) {
            googleMap.addMarker(new MarkerOptions().position(arenaLoc));
            // Centres on the arena at zoom level 15, and animateCamera moves there instead of
            // jumping.
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(arenaLoc, 15.0f);
            googleMap.animateCamera(update);
        }
    }

    /**
     * Podtrhne kontaktni udaje.
     */
    private void underlineContacts() {
        // OR-ing the flag adds the underline and keeps whatever paint flags the view already has.
        mTextContactEmail.setPaintFlags(mTextContactEmail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mTextContactPhone.setPaintFlags(mTextContactPhone.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Znovu nacte data o aréně.
     */
    private void reloadArena() {
        getPresenter().loadArena();
    }

    public static TeamInfoFragment newInstance(@NonNull TeamPreview teamPreview) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_TEAM_PREVIEW, teamPreview);

        TeamInfoFragment fragment = new TeamInfoFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @NonNull
    @Override
    protected PresenterFactory<TeamInfoFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        TeamPreview teamPreview = null;
        // Without the key in the bundle the factory receives null.
        if (bundle != null && bundle.containsKey(ARG_TEAM_PREVIEW)) {
            teamPreview = bundle.getParcelable(ARG_TEAM_PREVIEW);
        }

        return new TeamInfoFragmentPresenterFactory(teamPreview);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_team_info;
    }

    @Override
    public void notifyHideArena() {
        // GONE takes the map card out of the layout, so no empty space is left where it was.
        mCardMap.setVisibility(View.GONE);
    }

    @Override
    public void notifyLoadingArena(LoadingView.State state, String message) {
        // State and message are set together so the loading view never pairs a new state with an
        // older message.
        mLoadingMap.setState(state);
        mLoadingMap.setTextMessage(message);
    }

    @Override
    public void notifyWithArena(@NonNull ArenaResponse arena) {
        // Formats the hall address from street and city through a string resource, then pins the
        // same arena on the map.
        mTextHallAddress.setText(getString(R.string.team_arena_address_format, arena.getStreet(), arena.getCityName()));
        showArenaOnMap(arena);
    }

    @Override
    public void notifyWithContactAddress(String address, String addressLocality, String postcode) {
        mTextContactAddressStreet.setText(address);
        // Locality and postcode are joined by a format resource, while the street goes into its
        // own view.
        mTextContactAddressCity.setText(getString(R.string.team_address_format, addressLocality, postcode));
    }

    @Override
    public void notifyWithContactPerson(String firstNameLastName, String email, String telephone) {
        mTextContactName.setText(firstNameLastName);
        mTextContactEmail.setText(email);
        mTextContactPhone.setText(telephone);
    }

    @Override
    public void notifyWithEmail(@NonNull String email) {
        // Email, phone and navigate taps go through the presenter, which calls back here with the
        // value to act on.
        startEmailIntent(email);
    }

    @Override
    public void notifyWithPhone(@NonNull String phone) {
        startDialIntent(phone);
    }

    @Override
    public void notifyWithCoordinates(double latitude, double longitude, @NonNull String destinationName) {
        startNavigationIntent(latitude, longitude, destinationName);
    }

    @Override
    public void onDestroyView() {
        if (mMapViewTeamInfo != null) {
            // Destroys the map before the superclass teardown. The null check covers a field that
            // unbind has already cleared.
            mMapViewTeamInfo.onDestroy();
        }
        super.onDestroyView();
    }
}
