package remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The argument of a remote call: a bundle written into the request parcel.
 */
public class ParcelPayload implements Parcelable {
    public final Bundle data;

    public ParcelPayload(Bundle data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(data);
    }
}
