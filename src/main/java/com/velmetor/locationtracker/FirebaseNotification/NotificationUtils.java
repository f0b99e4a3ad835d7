/*
 * Static one-line wrappers around framework calls, including the API 26 notification channel and
 * builder constructors and Canvas.clipOutPath. The two channel factories differ only in
 * importance: high with a fixed channel name, or low with a name the caller gives.
 */
package com.velmetor.locationtracker.FirebaseNotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.util.Set;

public abstract class NotificationUtils {
    public static void noOp() {
    }

    /**
     * The channel-id constructor exists only from API 26, so callers must guard this call by SDK
     * version, as MyGcmListenerService does.
     */
    public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static NotificationChannel createDefaultChannel(String channelId) {
        return new NotificationChannel(channelId, "Notification Channel", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static FileSystemException createFileSystemException(String str) {
        return new FileSystemException(str);
    }

    public static void noOpAlt() {
    }

    public static void clearChannelSound(NotificationChannel notificationChannel) {
        // Passing null for both the sound and its attributes makes the channel silent. This takes
        // effect only before the channel is registered.
        notificationChannel.setSound(null, null);
    }

    public static void clipOutPath(Canvas canvas, Path path) {
        canvas.clipOutPath(path);
    }

    /**
     * options controls traversal, for example whether symbolic links are followed.
     */
    public static void walkFileTree(java.nio.file.Path start, Set<FileVisitOption> options, FileVisitor<? super java.nio.file.Path> handler) throws IOException {
        // Every level below start is visited, as Files.walkFileTree(start, handler) does.
        Files.walkFileTree(start, options, Integer.MAX_VALUE, handler);
    }
}
