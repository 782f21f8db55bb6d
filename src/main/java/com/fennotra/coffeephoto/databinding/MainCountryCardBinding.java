/*
 * Holds the flag image, country text and three CardViews of main_country_card. bind looks each one
 * up by ID in a fixed order and throws a NullPointerException naming the first ID it cannot find,
 * so a partly built binding is never returned. ActivityMainBinding calls bind on the view under
 * R.id.countryLay.
 */
package com.fennotra.coffeephoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fennotra.coffeephoto.R;

/** View binding for layout main_country_card, written the way the Android build generates it. */
public final class MainCountryCardBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView cFlagImg;
    public final TextView cCountryTxt;
    /**
     * s1, s2 and s3 are required like the other views; bind gives no fallback when one is absent.
     */
    public final CardView s1;
    public final CardView s2;
    public final CardView s3;

    private MainCountryCardBinding(LinearLayout rootView, ImageView cFlagImg, TextView cCountryTxt, CardView s1, CardView s2, CardView s3) {
        this.rootView = rootView;
        this.cFlagImg = cFlagImg;
        this.cCountryTxt = cCountryTxt;
        this.s1 = s1;
        this.s2 = s2;
        this.s3 = s3;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MainCountryCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainCountryCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so getRoot returns this layout's own root view.
        View root = inflater.inflate(R.layout.main_country_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go through ViewBindings.findChildViewById, which searches below rootView; a view
     * found with the right ID but the wrong class fails with ClassCastException at its assignment.
     */
    public static MainCountryCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cFlagImg;
            ImageView cFlagImg = ViewBindings.findChildViewById(rootView, id);
            if (cFlagImg == null) {
                break missingId;
            }
            id = R.id.cCountryTxt;
            TextView cCountryTxt = ViewBindings.findChildViewById(rootView, id);
            if (cCountryTxt == null) {
                break missingId;
            }
            id = R.id.s1;
            CardView s1 = ViewBindings.findChildViewById(rootView, id);
            if (s1 == null) {
                break missingId;
            }
            id = R.id.s2;
            CardView s2 = ViewBindings.findChildViewById(rootView, id);
            if (s2 == null) {
                break missingId;
            }
            id = R.id.s3;
            CardView s3 = ViewBindings.findChildViewById(rootView, id);
            if (s3 == null) {
                break missingId;
            }
            // Built only after all five lookups succeed; the root must be a LinearLayout for the
            // cast to pass.
            return new MainCountryCardBinding((LinearLayout) rootView, cFlagImg, cCountryTxt, s1, s2, s3);
        }
        // id holds the last ID tried; for example, if s2 is missing, the message names s2, and s3
        // is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
