/*
 * Wraps a private SharedPreferences file named by PREFERENCE and stores the chosen server there as
 * Gson JSON.
 */
package notify;

import android.content.Context;
import android.content.SharedPreferences;

import com.fennotra.coffeephoto.Model.ServerViewModel;
import com.google.gson.Gson;

public final class UserPreferences {
    public static String PREFERENCE = "InstaVpnUser";

    public static UserPreferences instance;
    public final SharedPreferences preferences;


    public UserPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
    }

    /**
     * Keeps the selected server, as JSON under "server".
     */
    public void setServerData(ServerViewModel server) {
        // apply writes to disk asynchronously and replaces any earlier value under the same key.
        preferences.edit().putString("server", new Gson().toJson(server)).apply();
    }
}
