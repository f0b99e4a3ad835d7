/*
 * Turns Firebase Cloud Messaging deliveries into local notifications. handleIntent first checks
 * whether the app's process is in the foreground, running an AsyncTask and blocking on its result.
 * It then parses the payload extra as JSON into a PushNotificationResponse, copies the title and
 * description into fields, and calls pushNotification. pushNotification reads those fields and the
 * foreground flag, saves track data to preferences for the two track-request models, builds the
 * tap intents, plays a sound and posts the notification. Because the steps share fields,
 * pushNotification needs handleIntent to have filled them first.
 */
package com.velmetor.locationtracker.FirebaseNotification;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.velmetor.locationtracker.R;
import com.velmetor.locationtracker.activity.MainActivity;
import com.velmetor.locationtracker.activity.MapSecondActivity;
import com.velmetor.locationtracker.activity.SplashActivity;
import com.velmetor.locationtracker.response.PushNotificationResponse;
import com.velmetor.locationtracker.utils.Const;
import com.velmetor.locationtracker.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import org.apache.commons.text.StringEscapeUtils;

public class MyGcmListenerService extends FirebaseMessagingService {

    private static final String TAG = "MyGcmListenerService";
    /**
     * Set at the start of each handleIntent call and read by pushNotification.
     */
    PreferenceManager preferenceManager;
    /**
     * Holds the result of the last foreground check. It is false before any check and keeps its
     * previous value if a check throws.
     */
    boolean foreGround = false;
    /**
     * Reports whether this app's process runs at foreground importance. handleIntent waits on
     * get(), so the service thread blocks until the check ends.
     */
    public static class ForegroundCheckTask extends AsyncTask<Context, Void, Boolean> {

        @Override
        public Boolean doInBackground(Context... params) {
            // Only the first Context argument is read; executing the task with no argument throws
            // ArrayIndexOutOfBoundsException.
            final Context context = params[0].getApplicationContext();
            return isAppOnForeground(context);
        }

        private boolean isAppOnForeground(Context context) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            // getRunningAppProcesses can return null, and that case counts as not in the
            // foreground.
            if (appProcesses == null) {
                return false;
            }
            final String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                // A process counts only if its name equals the package name exactly and its
                // importance is IMPORTANCE_FOREGROUND. A process named package:remote, or any
                // lower importance such as visible, yields false.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }
    }
    @Override
    public void onNewToken(@NonNull String token) {
        new PreferenceManager(this).setString(Const.INSTANCE.getDeviceToken(), token);
    }

    /**
     * Defaults until a payload is parsed. A parsed payload overwrites all three fields.
     */
    String notificationMsg = "M", notificationTitle = "T", title = "T";


    @Override
    public void onMessageReceived(RemoteMessage message) {
        Objects.toString(message);
    }

    /**
     * Replaces the service's own intent handling without calling super, so all message parsing
     * happens here.
     */
    @Override
    public void handleIntent(Intent intent) {

        preferenceManager = new PreferenceManager(MyGcmListenerService.this);

        try {
            // An AsyncTask can run only once, so each message gets a new task.
            MyGcmListenerService.ForegroundCheckTask foregroundCheckTask = new MyGcmListenerService.ForegroundCheckTask();
            foreGround = foregroundCheckTask.execute(this).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        BaseBundle extras = intent.getExtras();
        Gson gson = new Gson();
        if (extras != null) {
            extras.getString("payload");
            try {
                // A missing payload gives null, and isEmpty then throws NullPointerException,
                // which the catch below absorbs, so no notification appears. An empty string is
                // skipped without error.
                String json = extras.getString("payload");
                if (!json.isEmpty()) {
                    // A null anywhere in the getMessages().getMessageData() chain throws and is
                    // caught below, so nothing is posted.
                    pushNotificationResponse = gson.fromJson(json, PushNotificationResponse.class);
                    notificationTitle = pushNotificationResponse.getMessages().getMessageData().getTitle();
                    notificationMsg = pushNotificationResponse.getMessages().getMessageData().getDesc();
                    title = pushNotificationResponse.getMessages().getMessageData().getTitle();

                    pushNotification();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Returns a random id from 100 to 9099, because nextInt(9000) gives 0 to 8999 and 100 is
     * added. Ids can repeat, and a repeated id makes notify replace the earlier notification.
     */
    private static int getNotificationId() {
        Random r = new Random();
        return r.nextInt(9000) + 100;
    }

    public void pushNotification() {
        if (title == null) {
            title = getString(R.string.app_name);
        }
        List<Intent> intents = new ArrayList<>();
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The model picks the tap target: sendTrackRequest, sendTrackRequestAccept (compared
        // ignoring case), or anything else. A null model throws here, and the notification is
        // dropped.
        if (pushNotificationResponse.getMessages().getMessageData().getModel().equalsIgnoreCase("sendTrackRequest")) {
            // Saves the track id and the sender and receiver names, then sets the
            // notification-check flag. Only this branch sets that flag, and a null model id throws
            // on toString.
            preferenceManager.setString(Const.INSTANCE.getTrackID(), pushNotificationResponse.getMessages().getMessageData().getModel_id().toString());
            preferenceManager.setString(Const.INSTANCE.getSenderName(), pushNotificationResponse.getMessages().getMessageData().getSenderName());
            preferenceManager.setString(Const.INSTANCE.getReceiverName(), pushNotificationResponse.getMessages().getMessageData().getReceiverName());
            preferenceManager.setBoolean(Const.INSTANCE.getNotificationCheck(), true);
            Intent intent = new Intent(this, MainActivity.class).putExtra("NotificationId", pushNotificationResponse.getMessages().getMessageData().getModel_id()).putExtra("notificationCheck", true);
            intents.add(intent);
        } else if (pushNotificationResponse.getMessages().getMessageData().getModel().equalsIgnoreCase("sendTrackRequestAccept")) {
            // Same three preference writes as above, but the notification-check flag is left as it
            // was.
            preferenceManager.setString(Const.INSTANCE.getTrackID(), pushNotificationResponse.getMessages().getMessageData().getModel_id().toString());
            preferenceManager.setString(Const.INSTANCE.getSenderName(), pushNotificationResponse.getMessages().getMessageData().getSenderName());
            preferenceManager.setString(Const.INSTANCE.getReceiverName(), pushNotificationResponse.getMessages().getMessageData().getReceiverName());
            // MainActivity goes before MapSecondActivity, so getActivities builds a back stack and Back
            // from the map returns to main.
            intents.add(new Intent(this, MainActivity.class));
            Intent intent = new Intent(this, MapSecondActivity.class).putExtra("Latitude", pushNotificationResponse.getMessages().getMessageData().getTrackUserLatitude()).putExtra("Longitude", pushNotificationResponse.getMessages().getMessageData().getTrackUserLongitude()).putExtra("NAME", pushNotificationResponse.getMessages().getMessageData().getSenderName());
            intents.add(intent);
        } else if (!foreGround) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intents.add(intent);
        }


        PendingIntent pendingIntent = null;
        if (intents.size() != 0) {
            Intent[] intentArr = intents.toArray(new Intent[intents.size()]);
            try {
                // getActivities starts the intents as a back stack with the last one on top. The
                // random request code keeps this PendingIntent from matching an earlier one with
                // other extras, unless the codes collide.
                pendingIntent = PendingIntent.getActivities(this, getNotificationId(), intentArr, PendingIntent.FLAG_IMMUTABLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Uri sound = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.notification);


        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build();

        // Played at once, apart from the notification's own sound, and kept in a field so
        // onDestroy can stop it. getRingtone returns null for an unplayable URI; play() then
        // throws before anything is posted.
        ringtone = RingtoneManager.getRingtone(this, sound);
        ringtone.play();

        int color = getResources().getColor(R.color.transparent);

        Notification notification = null;

        // From API 26 the channel's sound, lights and vibration govern the alert. Builder settings
        // such as setSound and setPriority apply only below that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = getString(R.string.default_notification_channel_id);
            NotificationChannel notificationChannel = NotificationUtils.createDefaultChannel(NOTIFICATION_CHANNEL_ID);
            notificationChannel.setDescription(StringEscapeUtils.unescapeJava("Application Notifications"));
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setSound(sound, audioAttributes);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationChannel.setShowBadge(true);
            // Re-creating a channel with an existing id does not change the sound or vibration it
            // was first created with.
            notificationManager.createNotificationChannel(notificationChannel);
            // unescapeJava turns escape sequences in the payload text, such as backslash-n, into
            // real characters.
            notification = NotificationUtils.createNotificationBuilder(this, NOTIFICATION_CHANNEL_ID)
                    .setAutoCancel(true)
                    .setContentTitle(StringEscapeUtils.unescapeJava(title))
                    .setSound(sound)
                    .setContentText(StringEscapeUtils.unescapeJava(notificationMsg))
                    .setSmallIcon(R.drawable.noti_icon)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.noti_icon))
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setNumber(1)
                    .setContentIntent(pendingIntent)
                    .setColor(color)
                    .setChannelId(NOTIFICATION_CHANNEL_ID)
                    .build();
        } else {


            notification = new Notification.Builder(this)
                    .setAutoCancel(true)
                    .setContentTitle(StringEscapeUtils.unescapeJava(title))
                    .setSound(sound)
                    .setContentText(StringEscapeUtils.unescapeJava(notificationMsg))
                    .setSmallIcon(R.drawable.noti_icon)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.noti_icon))
                    .setNumber(1)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent)
                    .setColor(color)
                    .setAutoCancel(true)
                    .build();
        }
        notificationManager.notify(getNotificationId(), notification);


    }

    @Override
    public void onDestroy() {
        // Stops a ringtone that is still playing when the service is destroyed.
        super.onDestroy();
        if (ringtone != null) {
            ringtone.stop();
        }
    }

    Ringtone ringtone;
    Uri uri;

    /**
     * Starts as an empty instance and is replaced by each parsed payload. pushNotification reads
     * the model and the track fields from it.
     */
    PushNotificationResponse pushNotificationResponse = new PushNotificationResponse();

}
