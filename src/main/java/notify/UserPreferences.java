package notify;

import android.content.Context;
import android.content.SharedPreferences;

public final class UserPreferences {
    public static String PREFERENCE = "InstaVpnUser";

    public static UserPreferences instance;
    public final SharedPreferences preferences;


    /**
     * Mode 0 is private: only this app can read this preferences file.
     */
    public UserPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE, 0);
    }
}
