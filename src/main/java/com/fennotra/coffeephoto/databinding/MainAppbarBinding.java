/*
 * Holds the four Buttons of main_appbar. inflate creates the layout and passes its root to bind;
 * bind finds settingBtn, shareBT, btnRate and btLocation in that order and throws on the first one
 * missing, naming its ID. ActivityMainBinding calls bind on the view found under R.id.appbar.
 */
package com.fennotra.coffeephoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fennotra.coffeephoto.R;

/** View binding for layout main_appbar, written the way the Android build generates it. */
public final class MainAppbarBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button settingBtn;
    public final Button shareBT;
    public final Button btnRate;
    public final Button btLocation;

    private MainAppbarBinding(LinearLayout rootView, Button settingBtn, Button shareBT, Button btnRate, Button btLocation) {
        this.rootView = rootView;
        this.settingBtn = settingBtn;
        this.shareBT = shareBT;
        this.btnRate = btnRate;
        this.btLocation = btLocation;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MainAppbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainAppbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is added by hand so the returned binding's root is the inflated view, not the
        // parent.
        View root = inflater.inflate(R.layout.main_appbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainAppbarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.settingBtn;
            // A view with this ID that is not a Button fails with ClassCastException at this
            // assignment, not with the missing-view message.
            Button settingBtn = ViewBindings.findChildViewById(rootView, id);
            if (settingBtn == null) {
                break missingId;
            }
            id = R.id.shareBT;
            Button shareBT = ViewBindings.findChildViewById(rootView, id);
            if (shareBT == null) {
                break missingId;
            }
            id = R.id.btnRate;
            Button btnRate = ViewBindings.findChildViewById(rootView, id);
            if (btnRate == null) {
                break missingId;
            }
            id = R.id.btLocation;
            Button btLocation = ViewBindings.findChildViewById(rootView, id);
            if (btLocation == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to pass.
            return new MainAppbarBinding((LinearLayout) rootView, settingBtn, shareBT, btnRate, btLocation);
        }
        // Reached only through a break, with id naming the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
