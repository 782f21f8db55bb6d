/*
 * Shows the device's public IP details and centres an osmdroid map on the coordinates reported for
 * it. onCreate first requests a native ad, then inflates the view binding, sets up the map and
 * listeners and calls fetchIpInfo, which enqueues a Retrofit call answered through a ValueHolder
 * callback. showIpInfo renders myIp when it is set and otherwise starts another fetch. onPause and
 * onResume forward the lifecycle to the tiles overlay and every map overlay, and onResume also
 * calls showIpInfo. No code in this class assigns myIp; it is a public field filled from outside.
 */
package com.fennotra.coffeephoto.Activities;

import app.handlers.ActionClickListener;
import app.handlers.ActionTouchListener;
import handlers.ActivityCallbacks;
import app.handlers.NavigationClickListener;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.ads.O7;
import com.google.android.gms.internal.ads.Ta;
import com.google.android.gms.internal.ads.Vu;
import com.google.android.gms.internal.ads.l8;
import com.google.android.gms.internal.ads.y9;
import com.fennotra.coffeephoto.R;
import com.fennotra.coffeephoto.RetroFit.GetIPDataService;
import com.fennotra.coffeephoto.RetroFit.MyIP;
import com.fennotra.coffeephoto.RetroFit.RetrofitClient;

import java.text.DecimalFormat;
import java.util.Iterator;

import m1.e_2;

import org.osmdroid.api.IMapController;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.OverlayManager;
import org.osmdroid.views.overlay.TilesOverlay;

import retrofit2.Call;

import t1.C_2;
import t1.F_2;
import t1.H0_2;
import t1.I0_2;
import t1.W0_2;
import t1.j_2;
import t1.n_2;
import t1.p_2;
import t1.r_2;
import t1.x0_2;
import t1.y0_2;

import databinding.ActivityLocationBinding;

import library.version.ValueHolder;

public class LocationActivity extends AppCompatActivity {

    public ActivityLocationBinding binding;
    public IMapController mapController;
    public MyIP myIp;


    /**
     * Not read or written anywhere in this class.
     */
    public boolean isLoading = false;
    /**
     * Holds the most recently created activity. It is overwritten on each onCreate and cleared when
     * that activity is destroyed.
     */
    public static LocationActivity instance;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;


        // Build the native ad loader and request an ad
        String adUnitId = getString(R.string.insta_native);
        n_2 clientApi = p_2.f.b;
        Ta adapterCreator = new Ta();
        F_2 loaderBuilder = (F_2) new j_2(clientApi, this, adUnitId, adapterCreator).d(this, false);
        ActivityCallbacks nativeAdCallback = new ActivityCallbacks(1, this);
        // A failure to attach the listener is only logged; the builder is still used below.
        try {
            loaderBuilder.D3(new y9(1, nativeAdCallback));
        } catch (RemoteException e) {
            x1.g_2.h("Failed to add google native ad listener", e);
        }
        // Both branches assign adLoader, so the request code after the try always has a loader to
        // use.
        e_2 adLoader;
        try {
            C_2 loaderService = loaderBuilder.b();
            adLoader = new e_2(this, loaderService);
        } catch (RemoteException e) {
            x1.g_2.e("Failed to build AdLoader.", e);
            I0_2 emptyLoader = new I0_2();
            H0_2 fallbackService = new H0_2(emptyLoader);
            adLoader = new e_2(this, fallbackService);
        }
        x0_2 requestBuilder = new x0_2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        y0_2 adRequest = new y0_2(requestBuilder);
        Context loaderContext = adLoader.a;
        O7.a(loaderContext);
        // Load on a background thread when the ad flags allow it
        if ((Boolean) l8.c.r() && (Boolean) r_2.d.c.a(O7.T9)) {
            x1.b_2.b.execute(new Vu(adLoader, 21, adRequest));
        } else {
            // Otherwise the request is sent on the calling thread, and a RemoteException is logged
            // and swallowed.
            try {
                adLoader.b.x2(W0_2.a(loaderContext, adRequest));
            } catch (RemoteException e) {
                x1.g_2.e("Failed to load ad.", e);
            }
        }


        // The binding must be set here because onPause and onResume dereference it without a null
        // check.
        binding = ActivityLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.mapView.setTileSource(TileSourceFactory.MAPNIK);
        mapController = binding.mapView.getController();
        binding.mapView.setOnTouchListener(new ActionTouchListener(0, this));

        fetchIpInfo();

        binding.refreshBT.setOnClickListener(new ActionClickListener(0, this));

        binding.closeBT.setOnClickListener(new NavigationClickListener(0, this));
    }


    @Override
    public void onPause() {
        // Overlays are paused before super.onPause, while onResume below calls super first, so the
        // two run in mirror order.
        MapView mapView = binding.mapView;
        OverlayManager overlayManager = mapView.getOverlayManager();
        TilesOverlay tilesOverlay = overlayManager.getTilesOverlay();
        tilesOverlay.onPause();
        // overlaysReversed walks the overlays from the top-most one down.
        Iterator iter = overlayManager.overlaysReversed().iterator();
        while(iter.hasNext()){
            ((Overlay) iter.next()).onPause();
        }

        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        MapView mapView = binding.mapView;
        OverlayManager overlayManager = mapView.getOverlayManager();
        TilesOverlay tilesOverlay = overlayManager.getTilesOverlay();
        tilesOverlay.onResume();
        Iterator iter = overlayManager.overlaysReversed().iterator();
        while(iter.hasNext()){
            ((Overlay) iter.next()).onResume();
        }

        // onResume also follows onCreate, so on first start myIp is usually still null and this
        // calls fetchIpInfo a second time while the first request is in flight.
        showIpInfo();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only when this activity is the stored one, so a newer instance created before
        // this one was destroyed keeps its reference.
        if (instance == this) {
            instance = null;
        }
    }

    public void fetchIpInfo() {
        GetIPDataService service = RetrofitClient.getRetrofitInstance().create(GetIPDataService.class);

        Call<MyIP> result = service.getMyIP();
        // enqueue returns at once; the response or failure arrives later on the ValueHolder
        // callback.
        result.enqueue(new ValueHolder(1, this));
    }

    public void showIpInfo() {

        if (myIp != null) {



            GeoPoint geoPoint = new GeoPoint(myIp.getLat(), myIp.getLon());
            // Zoom first: a zoom keeps the centre as read from the old zoom's pixels, which is coarse.
            mapController.setZoom(15.0);
            mapController.setCenter(geoPoint);


            binding.myIpTxt.setText(myIp.getQuery());

            // Prints at most seven fraction digits and drops trailing zeros, using the default
            // locale's separator; for example 48.8566 prints as 48.8566 and 12.123456789 rounds to
            // 12.1234568.
            DecimalFormat precision = new DecimalFormat("##.#######");
            binding.latTxt.setText(String.format(getString(R.string.lat_d), precision.format(myIp.getLat())));
            binding.lngTxt.setText(String.format(getString(R.string.lng_d), precision.format(myIp.getLon())));

            binding.regionTxt.setText(myIp.getRegion());
            binding.cityTxt.setText(myIp.getCity());

            binding.countryTxt.setText(myIp.getCountry());
            binding.ispTxt.setText(myIp.getIsp());
        } else {

            // With no data yet, this starts a fetch and shows nothing until something else calls
            // showIpInfo again.
            fetchIpInfo();
        }

    }


}
