/*
 * Started service that downloads an apk and reports through a notification. onStartCommand takes
 * the name from the "titleId" string resource, or app_name when the extra is absent. It targets
 * <name>.apk in the external cache directory, posts a downloading notification under id 0 and
 * starts the xUtils download. Success and failure only send message 0 or 1 to
 * UpdateServiceHandler. That handler was created with the service on the main thread, so the
 * follow-up work runs there.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;

/**
 * Downloads the apk of extra "apkUrl" (named after string "titleId") and lets UpdateServiceHandler
 * notify and install it (message 0) or report the failure (message 1).
 */
public class UpdateService extends Service {
    String appName;
    File apkFile;
    Notification notification;
    NotificationManager notificationManager;
    PendingIntent pendingIntent;
    Handler handler = new UpdateServiceHandler(this);

    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable; the service is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        appName = getString(intent.getIntExtra("titleId", R.string.app_name));
        apkFile = new File(getExternalCacheDir(), appName + ".apk");
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The content intent wraps an empty Intent, so it names no screen to open.
        pendingIntent = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        setLatestEventInfo("正在下载...");
        notificationManager.notify(0, notification);
        new HttpUtils().download(intent.getStringExtra("apkUrl"), apkFile.getAbsolutePath(), false, false, new RequestCallBack<File>() {
            @Override
            public void onSuccess(ResponseInfo<File> info) {
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                handler.sendEmptyMessage(1);
            }
        });
        // If the process is killed mid-download the service is not restarted, so this method is
        // never called again with a null intent.
        return START_NOT_STICKY;
    }

    /** In place of Notification.setLatestEventInfo, which the platform dropped: a new notification with this text. */
    void setLatestEventInfo(String text) {
        // Defaults carry over from the previous notification; they are 0 on the first call, while
        // notification is still null.
        notification = new Notification.Builder(this).setSmallIcon(R.drawable.smallicon).setContentTitle(appName).setContentText(text)
                .setContentIntent(pendingIntent).setDefaults(notification == null ? 0 : notification.defaults).build();
    }
}
