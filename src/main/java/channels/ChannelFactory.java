package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Makes the notification channel that NotificationHelper posts on.
 */
public final class ChannelFactory {
    public static NotificationChannel createChannel() {
        return new NotificationChannel("InstaVPN", "InstaVPN", NotificationManager.IMPORTANCE_MIN);
    }
}
