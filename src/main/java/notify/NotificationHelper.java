/*
 * Posts one status notification with the given title and message. On Android O and later it first
 * registers a channel obtained from ChannelFactory.
 */
package notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import channels.ChannelFactory;

import com.fennotra.coffeephoto.R;

public final class NotificationHelper {

    private static final String CHANNEL_ID = "InstaVPN";

    /**
     * Must be set before showNotification is called, because it supplies the NotificationManager
     * and the builder.
     */
    public Context context;

    public final void showNotification(String title, String message) {
        NotificationChannel channel;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = ChannelFactory.createChannel();
        } else {
            channel = null;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only on O and later, where NotificationChannel exists; older
            // releases never touch the null channel.
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder notificationCompatBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
        notificationCompatBuilder.setOngoing(true);
        notificationCompatBuilder.setSmallIcon(R.drawable.app_notification_icon);
        notificationCompatBuilder.setContentTitle(title);
        // This later call overrides the setOngoing(true) above, so the notification is posted as
        // dismissible.
        notificationCompatBuilder.setOngoing(false);
        notificationCompatBuilder.setContentText(message);
        notificationCompatBuilder.setCategory(NotificationCompat.CATEGORY_SERVICE);
        notificationCompatBuilder.setPriority(NotificationCompat.PRIORITY_MIN);
        Notification notification = notificationCompatBuilder.build();
        // A fixed ID makes each call replace the notification posted by the previous call instead
        // of adding another one.
        int myNotificationID = 1500;
        notificationManager.notify(myNotificationID, notification);
    }
}
