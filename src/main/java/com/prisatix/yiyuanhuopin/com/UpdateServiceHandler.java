/*
 * Reacts to download results for UpdateService. Code 0 turns the notification into a
 * tap-to-install entry, starts the APK install and stops the service. Code 1 shows a failure
 * notice and leaves the service running, and other codes stop it.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.prisatix.help.AppUtils;

class UpdateServiceHandler extends Handler {
    final UpdateService updateService;

    UpdateServiceHandler(UpdateService updateService2) {
        this.updateService = updateService2;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // 下载完成后，进入安装程序
                Uri uri = Uri.fromFile(updateService.apkFile);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // The intent opens the file with the package-archive type so an installer handles
                // it; newer Android releases require the FLAG_IMMUTABLE or mutable flag on
                // PendingIntents.
                updateService.pendingIntent = PendingIntent.getActivity(updateService, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                updateService.notification.defaults = Notification.DEFAULT_SOUND;
                updateService.setLatestEventInfo("下载完成,点击安装。");
                // Id 0 is used in both branches, so each notice replaces the previous one.
                updateService.notificationManager.notify(0, updateService.notification);
                System.out.println("adddddddddddddddddddddd " + updateService.apkFile.getAbsolutePath());
                AppUtils.installApk(updateService, updateService.apkFile.getAbsolutePath());
                updateService.stopSelf();
                break;
            case 1:
                updateService.setLatestEventInfo("下载失败。");
                updateService.notificationManager.notify(0, updateService.notification);
                break;
            default:
                updateService.stopSelf();
                break;
        }
    }
}
