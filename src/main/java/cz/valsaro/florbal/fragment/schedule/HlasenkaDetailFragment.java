/*
 * Shows the Hlasenka details of one match: organizer and contact data, arena facilities, and an
 * arena pin on a map. newInstance puts the match item in the arguments, and getFactoryPresenter
 * reads it back to build the presenter. Details are requested only once the map is ready, so map
 * setup in onViewCreated must succeed first; the presenter then fills the views through
 * notifyFillHlasenkaData. Contact, navigation and ticket clicks go to the presenter, which calls
 * back with the email, phone, coordinates or web address to open.
 */
package cz.valsaro.florbal.fragment.schedule;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.model.response.hlasenka.detail.HlasenkaDetail;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.schedule.HlasenkaDetailFragmentPresenter;
import cz.valsaro.florbal.presenter.schedule.HlasenkaDetailFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.schedule.HlasenkaDetailFragmentView;
import cz.valsaro.florbal.view.custom.LoadingView;

public class HlasenkaDetailFragment extends BaseMvpFragment<HlasenkaDetailFragmentPresenter, HlasenkaDetailFragmentView> implements HlasenkaDetailFragmentView {

    @BindView(R.id.textHlasenkaOrganizer)
    TextView mTextHlasenkaOrganizer;
    @BindView(R.id.textHlasenkaPerson)
    TextView mTextHlasenkaPerson;
    @BindView(R.id.textHlasenkaArena)
    TextView mTextHlasenkaArena;
    @BindView(R.id.textHlasenkaName)
    TextView mTextHlasenkaName;
    @BindView(R.id.textHlasenkaEmail)
    TextView mTextHlasenkaEmail;
    @BindView(R.id.textHlasenkaMobile)
    TextView mTextHlasenkaMobile;
    @BindView(R.id.textHlasenkaAddmission)
    TextView mTextHlasenkaAddmission;
    @BindView(R.id.textHlasenkaArenaPhone)
    TextView mTextHlasenkaArenaPhone;
    @BindView(R.id.textHlasenkaFieldSize)
    TextView mTextHlasenkaFieldSize;
    @BindView(R.id.textHlasenkaLockers)
    TextView mTextHlasenkaLockers;
    @BindView(R.id.textHlasenkaSurface)
    TextView mTextHlasenkaSurface;
    @BindView(R.id.textHlasenkaCapacity)
    TextView mTextHlasenkaCapacity;
    @BindView(R.id.textHlasenkaFoodType)
    TextView mTextHlasenkaFoodType;
    @BindView(R.id.textHlasenkaTimer)
    TextView mTextHlasenkaTimer;
    @BindView(R.id.textHlasenkaFood)
    TextView mTextHlasenkaFood;
    @BindView(R.id.textHlasenkaMedicalService)
    TextView mTextHlasenkaMedicalService;
    @BindView(R.id.loadingHlasenkaDetail)
    LoadingView mLoadingHlasenkaDetail;
    @BindView(R.id.mapView)
    MapView mMapViewHlasenka;
    @BindView(R.id.buttonTickets)
    Button mButtonHlasenkaTickets;
    @BindView(R.id.textHallAddress)
    TextView mTextHallAddress;

    /**
     * Null until onMapReady; while it is null, showArenaOnMap places no pin.
     */
    private GoogleMap googleMap;


    /**
     * Without a ready map this does nothing, but the text details are still filled in by the
     * caller.
     */
    private void showArenaOnMap(HlasenkaDetail detail) {
        final LatLng pos = new LatLng(detail.getArenaLat(), detail.getArenaLng());
        if (googleMap != null) {
            final MarkerOptions marker = new MarkerOptions().position(pos);
            googleMap.addMarker(marker);

            final CameraUpdate cameraPos = CameraUpdateFactory.newLatLngZoom(pos, 15f); // zoom level
            googleMap.animateCamera(cameraPos);
        }
    }

    private void underlineContacts() {

        // OR-ing in the flag keeps each view's other paint flags. These three views are the ones
        // with click handlers that go to the presenter.
        mTextHlasenkaEmail.setPaintFlags(mTextHlasenkaEmail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mTextHlasenkaArenaPhone.setPaintFlags(mTextHlasenkaArenaPhone.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mTextHlasenkaMobile.setPaintFlags(mTextHlasenkaMobile.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }


    private void initMapView(Bundle savedInstanceState) {
        // MapView must receive onCreate before getMapAsync. The matching onResume, onPause and
        // onDestroy calls are forwarded from this fragment's lifecycle methods.
        mMapViewHlasenka.onCreate(savedInstanceState);
        mMapViewHlasenka.getMapAsync(this::onMapReady);
    }

    private void initMap(Bundle savedInstanceState) {
        // With no base activity, or when the Play Services check fails, the map is never set up
        // and onMapReady never runs. No details are then downloaded.
        if (getBaseActivity() != null && getBaseActivity().checkPlayServices()) {
            MapsInitializer.initialize(requireContext());
            initMapView(savedInstanceState);
        }
    }

    private void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // The reload listener is set only here, so retrying is possible only after the map has
        // loaded.
        this.mLoadingHlasenkaDetail.setOnReloadClickListener(this::reloadHlasenkaDetails);

        getPresenter().downloadHlasenkaDetails();
    }

    private void reloadHlasenkaDetails() {
        getPresenter().downloadHlasenkaDetails();
    }

    /**
     * 0 gives the no string; any other value, such as 1 or 2, gives yes.
     */
    private String getYesNoString(int value){
        return value == 0 ? getString(R.string.hlasenka_no) : getString(R.string.hlasenka_yes);
    }

    public static HlasenkaDetailFragment newInstance(MatchItem item) {
        final Bundle args = new Bundle();
        // The same key is read in getFactoryPresenter and written in onSaveInstanceState.
        args.putParcelable("ARG_MATCH_ITEM", item);
        final HlasenkaDetailFragment fragment = new HlasenkaDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected PresenterFactory<HlasenkaDetailFragmentPresenter> getFactoryPresenter(@Nullable Bundle args) {
        // Stays null when args is null or lacks the key, and the factory is then built with null.
        MatchItem matchItem = null;
        if (args != null && args.containsKey("ARG_MATCH_ITEM")) {
            matchItem = args.getParcelable("ARG_MATCH_ITEM");
        }
        return new HlasenkaDetailFragmentPresenterFactory(matchItem);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_hlasenka_detail;
    }


    @Override
    public void notifyFillHlasenkaData(HlasenkaDetail detail) {
        mTextHlasenkaOrganizer.setText(detail.getOrganizer());
        mTextHlasenkaPerson.setText(detail.getPerson());
        mTextHlasenkaArena.setText(detail.getArena());
        mTextHlasenkaName.setText(detail.getOrganizerName());
        mTextHlasenkaEmail.setText(detail.getOrganizerEmail());
        mTextHlasenkaMobile.setText(detail.getOrganizerPhone());
        // The gate money is placed into a format string rather than shown raw.
        mTextHlasenkaAddmission.setText(getString(R.string.hlasenka_admission_format,detail.getGateMoney()));
        mTextHlasenkaArenaPhone.setText(detail.getArenaPhone());
        mTextHlasenkaFieldSize.setText(detail.getGroundProportions());
        mTextHlasenkaLockers.setText(detail.getDressingRooms());
        mTextHlasenkaSurface.setText(detail.getGroundSurface());
        mTextHlasenkaCapacity.setText(detail.getArenaCapacity());
        mTextHlasenkaFoodType.setText(detail.getRefreshment());
        mTextHlasenkaTimer.setText(getYesNoString(detail.getTimekeeping()));
        mTextHlasenkaFood.setText(getYesNoString(detail.getRefreshmentType()));

        // The yes or no answer and the health service phone are combined into one line, and the
        // phone is passed even when the answer is no.
        final String medicalHealth = getYesNoString(detail.getHealthService());
        mTextHlasenkaMedicalService.setText(getString(R.string.hlasenka_health_format, medicalHealth, detail.getHealthServicePhone()));

        mTextHallAddress.setText(detail.getArenaAddress());

        final String ticketsUrl = detail.getTicketLink();
        // The button is only made visible here and never hidden, so its hidden state must come
        // from the layout. A null or empty link leaves it unchanged.
        if (ticketsUrl != null && !ticketsUrl.isEmpty()) {
            mButtonHlasenkaTickets.setVisibility(View.VISIBLE);
        }

        // The pin is placed last, after all the text fields are set.
        showArenaOnMap(detail);

    }

    @Override
    public void notifyLoadingState(LoadingView.State state, String message) {
        mLoadingHlasenkaDetail.setState(state);
        mLoadingHlasenkaDetail.setTextMessage(message);
    }

    @Override
    public void notifyUrlRedirect(String uri) {
        if (getBaseActivity() != null) {
            getBaseActivity().startWebIntent(uri);
        }
    }

    @Override
    public void notifyWithCoordinates(double lat, double lon, String label) {
        startNavigationIntent(lat, lon, label);
    }

    @Override
    public void notifyWithEmail(String email) {
        startEmailIntent(email);
    }

    @Override
    public void notifyWithPhone(String phone) {
        startDialIntent(phone);
    }

    @Override
    public void onDestroyView() {
        // Destroys the MapView before the superclass handles the view; skipped when the field is
        // null.
        if (mMapViewHlasenka != null) {
            mMapViewHlasenka.onDestroy();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.textHlasenkaArenaPhone)
    public void onHlasenkaArenaPhoneClick() {
        getPresenter().onArenaPhoneClick();
    }

    @OnClick(R.id.textHlasenkaEmail)
    public void onHlasenkaEmailClick() {
        getPresenter().onEmailClick();
    }

    @OnClick(R.id.textHlasenkaMobile)
    public void onHlasenkaMobileClick() {
        getPresenter().onMobileClick();
    }

    @OnClick(R.id.buttonHlasenkaNavigate)
    public void onHlasenkaNavigateClick() {
        getPresenter().onNavigateClick();
    }

    @Override
    public void onPause() {
        super.onPause();
        // MapView is paused after the fragment itself, and resumed in onResume after super,
        // mirroring the fragment's own order.
        if (mMapViewHlasenka != null) {
            mMapViewHlasenka.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapViewHlasenka != null) {
            mMapViewHlasenka.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key as the arguments, so the presenter's current match item is kept
        // with the saved state.
        outState.putParcelable("ARG_MATCH_ITEM", getPresenter().getMatchItem());
    }

    @OnClick(R.id.buttonTickets)
    public void onTicketsClick() {
        getPresenter().onTicketClick();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Map setup comes first because reaching onMapReady is what starts the detail download.
        initMap(savedInstanceState);

        underlineContacts();

    }
}
