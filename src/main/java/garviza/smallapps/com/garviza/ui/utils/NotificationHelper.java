/*
 * Builds the notification the overlay service posts when it moves to the foreground.
 * createDefaultNotification fills every argument through the masked overload, which swaps in the
 * app name, the notification icon, the launcher icon, no buttons and MainActivity, then calls the
 * main createNotification. That method prepares the tap intent, the title and the large icon. On
 * Android N and later it takes the NotificationCompat path, and below N it takes the platform
 * Notification.Builder path. On Android O and later the compat path also registers the
 * notification channel.
 */
package garviza.smallapps.com.garviza.ui.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;

import com.developr.smallapps.iphonizerx.R;

import garviza.smallapps.com.garviza.ui.ui.activities.MainActivity;

public final class NotificationHelper {
    public static final Notification createNotification(Context context, int titleId, int smallIconId, int largeIconId, NotificationButtonModel[] actions, Class<?> launchingActivity) {
        Notification notification;
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(actions, "actions");
        Intrinsics.checkParameterIsNotNull(launchingActivity, "launchingActivity");
        PendingIntent openAppIntent = createOpenAppIntent(context, launchingActivity);
        String title = context.getString(titleId);
        // The large icon is decoded from resources once and used by both builder paths.
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), largeIconId);
        // Example: API 24 takes the compat branch and API 23 takes the legacy one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intrinsics.checkExpressionValueIsNotNull(title, "title");
            notification = buildCompatNotification(context, title, smallIconId, largeIcon, actions, openAppIntent);
        } else {
            Intrinsics.checkExpressionValueIsNotNull(title, "title");
            notification = buildLegacyNotification(context, title, smallIconId, largeIcon, actions, openAppIntent);
        }

        return notification;
    }

    // Replaces the arguments selected by the bits of mask with their defaults.
    public static Notification createNotification(Context context, int titleId, int smallIconId, int largeIconId, NotificationButtonModel[] actions, Class launchingActivity, int mask, Object marker) {
        // Worked example with the default mask 62 (binary 111110): 62&2, 62&4, 62&8, 62&16 and
        // 62&32 are all nonzero, so all five arguments are replaced. The value 1 is never tested,
        // so the context is always the caller's.
        if ((mask & 2) != 0) {
            titleId = R.string.app_name;
        }

        if ((mask & 4) != 0) {
            smallIconId = R.drawable.ic_notification;
        }

        if ((mask & 8) != 0) {
            largeIconId = R.mipmap.ic_launcher;
        }

        if ((mask & 16) != 0) {
            // An empty array rather than null, so it passes the null check in createNotification
            // and the actions.length tests in both builders skip the button loop.
            actions = new NotificationButtonModel[0];
        }

        if ((mask & 32) != 0) {
            launchingActivity = MainActivity.class;
        }

        return createNotification(context, titleId, smallIconId, largeIconId, actions, launchingActivity);
    }

    private static final Notification buildLegacyNotification(Context context, String title, int smallIconId, Bitmap largeIcon, NotificationButtonModel[] actions, PendingIntent openAppIntent) {
        Notification.Builder notificationBuilder = (new Notification.Builder(context)).setContentTitle((CharSequence)title).setLargeIcon(largeIcon).setContentIntent(openAppIntent).setSmallIcon(smallIconId);
        // Buttons are added only on Jelly Bean and later. Below that, the notification has only a
        // title, icons and a tap intent.
        if (actions.length != 0) {
            int index = 0;

            for (int count = actions.length; index < count; ++index) {
                NotificationButtonModel action = actions[index];
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    notificationBuilder.addAction(action.getIconId(), (CharSequence)context.getString(action.getTitleId()), action.getActionIntent());
                }
            }
        }

        Notification.Builder builder = notificationBuilder;
        Intrinsics.checkExpressionValueIsNotNull(builder, "builder");
        Notification builtNotification = builder.getNotification();
        Intrinsics.checkExpressionValueIsNotNull(builtNotification, "builder.notification");
        return builtNotification;
    }

    private static final Notification buildCompatNotification(Context context, String title, int smallIconId, Bitmap largeIcon, NotificationButtonModel[] actions, PendingIntent openAppIntent) {
        // Channels exist only from Android O. Below it no channel is created and an empty id is
        // passed to the builder.
        String channelId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? ensureNotificationChannel(context) : "";
        // The notification is marked ongoing, with the service category and high priority. Tapping
        // it fires openAppIntent.
        NotificationCompat.Builder compatBuilder = (new NotificationCompat.Builder(context, channelId)).setOngoing(true).setSmallIcon(smallIconId).setLargeIcon(largeIcon).setPriority(NotificationCompat.PRIORITY_HIGH).setCategory("service").setContentTitle((CharSequence)title).setContentIntent(openAppIntent);
        Intrinsics.checkExpressionValueIsNotNull(compatBuilder, "NotificationCompat.Build\u2026tentIntent(openAppIntent)");
        NotificationCompat.Builder builder = compatBuilder;
        if (actions.length != 0) {
            int index = 0;

            for (int count = actions.length; index < count; ++index) {
                NotificationButtonModel action = actions[index];
                builder.addAction(action.getIconId(), (CharSequence)context.getString(action.getTitleId()), action.getActionIntent());
            }
        }

        Notification builtNotification = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(builtNotification, "builder.build()");
        return builtNotification;
    }

    private static final PendingIntent createOpenAppIntent(Context context, Class<?> activity) {
        Intent launchIntent = new Intent(context, activity);
        // CLEAR_TOP together with SINGLE_TOP brings back an existing instance of the activity
        // instead of stacking a new one on top of it.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Intent notificationIntent = launchIntent;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
        Intrinsics.checkExpressionValueIsNotNull(pendingIntent, "PendingIntent.getActivit\u20260, notificationIntent, 0)");
        return pendingIntent;
    }

    private static final String ensureNotificationChannel(Context context) {
        String channelId = "notch_remover_service_id";
        String channelName = "notch_remover_service";
        // Importance takes effect only when the channel is first created. Creating a channel whose
        // id already exists keeps that channel's importance.
        int importance = NotificationManager.IMPORTANCE_NONE;
        NotificationChannel chan = new NotificationChannel(channelId, (CharSequence)channelName, importance);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager notificationManager = (NotificationManager)context.getSystemService("notification");
        // getSystemService can return null. In that case the channel is not created, but its id is
        // still returned.
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(chan);
        }

        return channelId;
    }

    public static final Notification createDefaultNotification(Context context) {
        int titleId = 0;
        int smallIconId = 0;
        int largeIconId = 0;
        NotificationButtonModel[] actions = null;
        Class launchingActivity = null;
        // Every argument but the context takes its default.
        int mask = 62;
        Object marker = null;
        return createNotification(context, titleId, smallIconId, largeIconId, actions, launchingActivity, mask, marker);
    }
}
