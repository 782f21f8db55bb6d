/*
 * Binds the activity_location layout's views to fields. inflate creates the layout and passes its
 * root to bind, which finds each required child by ID and builds the binding only when all ten are
 * present. A missing view stops the lookup and throws, naming the resource of that view's ID. The
 * root must be a RelativeLayout because bind casts it, and getRoot returns that same view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fennotra.coffeephoto.R;
import org.osmdroid.views.MapView;

/** View binding for layout activity_location, written the way the Android build generates it. */
public final class ActivityLocationBinding implements ViewBinding {
    /** Public because ActionTouchListener reads the root view as a field. */
    public final RelativeLayout root;

    /**
     * Every child field is non-null, because bind constructs the binding only after it has found
     * each of these views.
     */
    public final Button closeBT;
    public final Button refreshBT;
    public final MapView mapView;
    public final TextView myIpTxt;
    public final TextView latTxt;
    public final TextView lngTxt;
    public final TextView regionTxt;
    public final TextView cityTxt;
    public final TextView countryTxt;
    public final TextView ispTxt;

    /**
     * Private, so bind is the only way a binding gets built, and the null checks there always run
     * first.
     */
    private ActivityLocationBinding(RelativeLayout rootView, Button closeBT, Button refreshBT, MapView mapView, TextView myIpTxt, TextView latTxt, TextView lngTxt, TextView regionTxt, TextView cityTxt, TextView countryTxt, TextView ispTxt) {
        this.root = rootView;
        this.closeBT = closeBT;
        this.refreshBT = refreshBT;
        this.mapView = mapView;
        this.myIpTxt = myIpTxt;
        this.latTxt = latTxt;
        this.lngTxt = lngTxt;
        this.regionTxt = regionTxt;
        this.cityTxt = cityTxt;
        this.countryTxt = countryTxt;
        this.ispTxt = ispTxt;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Passes no parent and no attaching, so the layout params declared on the layout's root are
     * not applied.
     */
    public static ActivityLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root
        // rather than parent. parent still supplies layout params, and the addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.activity_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLocationBinding bind(View rootView) {
        // Holds the ID being looked up. After a break out of missingId it names the first missing
        // view in field order. For example, if both buttons are found but mapView is absent, id is
        // R.id.mapView when the throw runs.
        int id;
        missingId: {
            id = R.id.closeBT;
            Button closeBT = ViewBindings.findChildViewById(rootView, id);
            if (closeBT == null) {
                break missingId;
            }
            id = R.id.refreshBT;
            Button refreshBT = ViewBindings.findChildViewById(rootView, id);
            if (refreshBT == null) {
                break missingId;
            }
            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }
            id = R.id.myIpTxt;
            TextView myIpTxt = ViewBindings.findChildViewById(rootView, id);
            if (myIpTxt == null) {
                break missingId;
            }
            id = R.id.latTxt;
            TextView latTxt = ViewBindings.findChildViewById(rootView, id);
            if (latTxt == null) {
                break missingId;
            }
            id = R.id.lngTxt;
            TextView lngTxt = ViewBindings.findChildViewById(rootView, id);
            if (lngTxt == null) {
                break missingId;
            }
            id = R.id.regionTxt;
            TextView regionTxt = ViewBindings.findChildViewById(rootView, id);
            if (regionTxt == null) {
                break missingId;
            }
            id = R.id.cityTxt;
            TextView cityTxt = ViewBindings.findChildViewById(rootView, id);
            if (cityTxt == null) {
                break missingId;
            }
            id = R.id.countryTxt;
            TextView countryTxt = ViewBindings.findChildViewById(rootView, id);
            if (countryTxt == null) {
                break missingId;
            }
            id = R.id.ispTxt;
            TextView ispTxt = ViewBindings.findChildViewById(rootView, id);
            if (ispTxt == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
            return new ActivityLocationBinding((RelativeLayout) rootView, closeBT, refreshBT, mapView, myIpTxt, latTxt, lngTxt, regionTxt, cityTxt, countryTxt, ispTxt);
        }
        // getResourceName turns the numeric ID into its full resource name for the message. This
        // local can share the label's name because labels and variables live in separate
        // namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
