/*
 * Downloads an APK through the system DownloadManager and opens the package installer when the
 * download finishes. download() first checks whether the system downloads provider is disabled,
 * and if so shows a dialog that leads the user to its settings. Otherwise it enqueues the request
 * and registers a receiver for completion broadcasts. The receiver matches the stored downloadId,
 * unregisters itself and calls checkStatus(), which queries the final state and either installs
 * the file or shows a toast. downloadId, apkName and mDownloadManager are shared instance state,
 * so one instance tracks one download at a time.
 */
package com.welmenix.util;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Date;

public class DownloadUtils {

    private Context mContext;
    private DownloadManager mDownloadManager;
    /**
     * Holds the id returned by enqueue. Each download() call overwrites it, and the receiver
     * ignores broadcasts for any other id.
     */
    private long downloadId;
    /**
     * The name is fixed at construction from the current time. Every download from this instance
     * writes to that name in the public Downloads directory, and installAPK reads the same name.
     */
    private String apkName;
    /**
     * Prevents a second registration and prevents unregistering a receiver that is not registered,
     * which would throw.
     */
    private boolean mReceiverRegistered;

    public DownloadUtils(Context mContext) {
        this.mContext = mContext;
        apkName = TimeUtil.formatTime(new Date(),"yyyy-MM-dd HH:mm:ss")+".apk";
    }

    public void download(String url) {
        int state = mContext.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
        // Any of the three disabled states leads the user to re-enable the provider. The default
        // and enabled states fall through to the download.
        if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
            new AlertDialog.Builder(mContext)
                    .setTitle("\u6e29\u99a8\u63d0\u793a")
                    .setMessage("\u7cfb\u7edf\u4e0b\u8f7d\u7ba1\u7406\u5668\u88ab\u7981\u6b62\uff0c\u9700\u624b\u52a8\u6253\u5f00")
                    .setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int i) {
                            di.dismiss();
                            // Opens the downloads provider's app-details page. If no activity
                            // handles that intent, it falls back to the general list of apps.
                            try {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:com.android.providers.downloads"));
                                mContext.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                                mContext.startActivity(intent);
                            }
                        }
                    })
                    .setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int i) {
                            di.dismiss();
                        }
                    })
                    .create()
                    .show();
        } else {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setAllowedOverRoaming(false);//漫游网络是否可以下载
            //设置文件类型
            request.setMimeType("application/vnd.android.package-archive");
            //设置通知的显示类型，下载进行时和完成后显示通知
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setTitle(getApplicationName(mContext));
            request.setDescription("\u6b63\u5728\u4e0b\u8f7d\u4e2d...");
            request.setVisibleInDownloadsUi(true);
            //设置下载的路径
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkName);
            //获取DownloadManager
            mDownloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            //将下载请求放入队列， return 下载任务的ID
            downloadId = mDownloadManager.enqueue(request);
            //注册广播接收者，监听下载状态
            if (!mReceiverRegistered) {
                mContext.registerReceiver(mReceiver,
                        new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                mReceiverRegistered = true;
            }
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts for other downloads can arrive, so only the id stored in downloadId moves
            // on to the status check.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                return;
            }
            // Unregistering on the first matching broadcast makes the receiver one-shot. The next
            // download() registers it again.
            if (mReceiverRegistered) {
                mContext.unregisterReceiver(this);
                mReceiverRegistered = false;
            }
            checkStatus();
        }
    };

    private void checkStatus(){
        DownloadManager.Query query = new DownloadManager.Query();
        //通过下载的id查找
        query.setFilterById(downloadId);
        // mDownloadManager is assigned in download(), which always runs before a matching
        // broadcast can arrive.
        Cursor c = mDownloadManager.query(query);
        if(c.moveToFirst()){
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            // Only the successful and failed states act. Paused, pending and running are left
            // alone.
            switch(status){
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    //完成
                    installAPK( );
                    break;
                case DownloadManager.STATUS_FAILED:
                    Toast.makeText(mContext, "\u4e0b\u8f7d\u5931\u8d25", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        c.close();
    }

    private void installAPK( ) {
        // Rebuilds the destination path that was used when the download was enqueued.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), apkName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because mContext may not be an Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24){
            Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        }else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
    }

    public String getApplicationName(Context context) {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = context.getApplicationContext()
                    .getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(
                    context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        // The app's label, taken from its ApplicationInfo, becomes the title of the download
        // notification.
        String applicationName = (String) packageManager.getApplicationLabel(applicationInfo);
        return applicationName;
    }
}
