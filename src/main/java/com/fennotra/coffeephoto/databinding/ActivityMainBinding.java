/*
 * Holds typed references to the views of activity_main so callers need no findViewById. inflate
 * builds the layout and passes its root to bind, which looks up each required child by ID in a
 * fixed order and builds the nested bindings for the appbar, VPN button and country card from
 * their roots. A binding is returned only when all seven are found; the first missing ID ends the
 * lookup and is named in a NullPointerException.
 */
package com.fennotra.coffeephoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fennotra.coffeephoto.R;

/** View binding for layout activity_main, written the way the Android build generates it. */
public final class ActivityMainBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final MainAppbarBinding appbar;
    public final TextView myIpTxt;
    public final MainVpnButtonBinding vpnBtn;
    public final TextView vpnStatus;
    public final TextView durationTxt;
    public final MainCountryCardBinding countryLay;
    public final FrameLayout adLayout;

    private ActivityMainBinding(RelativeLayout rootView, MainAppbarBinding appbar, TextView myIpTxt, MainVpnButtonBinding vpnBtn, TextView vpnStatus, TextView durationTxt, MainCountryCardBinding countryLay, FrameLayout adLayout) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.myIpTxt = myIpTxt;
        this.vpnBtn = vpnBtn;
        this.vpnStatus = vpnStatus;
        this.durationTxt = durationTxt;
        this.countryLay = countryLay;
        this.adLayout = adLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding by hand keeps the inflated view as the binding
        // root; with attach true, inflate would return the parent instead.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the failing ID; for
        // example, if vpnStatus is missing, id is R.id.vpnStatus when the block exits.
        missingId: {
            id = R.id.appbar;
            View appbarView = ViewBindings.findChildViewById(rootView, id);
            if (appbarView == null) {
                break missingId;
            }
            // The nested bind runs before the next lookup, so a child missing inside main_appbar
            // throws from there, naming that child, before myIpTxt is checked.
            MainAppbarBinding appbar = MainAppbarBinding.bind(appbarView);
            id = R.id.myIpTxt;
            TextView myIpTxt = ViewBindings.findChildViewById(rootView, id);
            if (myIpTxt == null) {
                break missingId;
            }
            id = R.id.vpnBtn;
            View vpnBtnView = ViewBindings.findChildViewById(rootView, id);
            if (vpnBtnView == null) {
                break missingId;
            }
            MainVpnButtonBinding vpnBtn = MainVpnButtonBinding.bind(vpnBtnView);
            id = R.id.vpnStatus;
            TextView vpnStatus = ViewBindings.findChildViewById(rootView, id);
            if (vpnStatus == null) {
                break missingId;
            }
            id = R.id.durationTxt;
            TextView durationTxt = ViewBindings.findChildViewById(rootView, id);
            if (durationTxt == null) {
                break missingId;
            }
            id = R.id.countryLay;
            View countryLayView = ViewBindings.findChildViewById(rootView, id);
            if (countryLayView == null) {
                break missingId;
            }
            MainCountryCardBinding countryLay = MainCountryCardBinding.bind(countryLayView);
            id = R.id.adLayout;
            FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ActivityMainBinding((RelativeLayout) rootView, appbar, myIpTxt, vpnBtn, vpnStatus, durationTxt, countryLay, adLayout);
        }
        // getResourceName gives the package:type/entry form of the ID, which makes the message
        // name the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
