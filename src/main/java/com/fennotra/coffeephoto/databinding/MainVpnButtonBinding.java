/*
 * Holds the one required child of main_vpn_button, switchBtnBg. bind finds it by ID and throws a
 * NullPointerException naming the ID when it is absent. ActivityMainBinding calls bind on the view
 * under R.id.vpnBtn.
 */
package com.fennotra.coffeephoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fennotra.coffeephoto.R;

/** View binding for layout main_vpn_button, written the way the Android build generates it. */
public final class MainVpnButtonBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Typed as plain View, so any view class under this ID is accepted.
     */
    public final View switchBtnBg;

    private MainVpnButtonBinding(FrameLayout rootView, View switchBtnBg) {
        this.rootView = rootView;
        this.switchBtnBg = switchBtnBg;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static MainVpnButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainVpnButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Added by hand after inflating so the binding's root is the FrameLayout itself, not the
        // parent.
        View root = inflater.inflate(R.layout.main_vpn_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainVpnButtonBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.switchBtnBg;
            View switchBtnBg = ViewBindings.findChildViewById(rootView, id);
            if (switchBtnBg == null) {
                break missingId;
            }
            // The layout root must be a FrameLayout; any other type throws ClassCastException
            // here.
            return new MainVpnButtonBinding((FrameLayout) rootView, switchBtnBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
