/*
 * Listens for download-finished broadcasts and, for the one download id it was created with, hands
 * the saved APK to the system installer. onReceive first filters by id, then unregisters itself,
 * finds the file in the public Downloads folder and launches a VIEW intent on a FileProvider
 * content URI.
 */
package app.api.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

/** Starts the installer for the downloaded APK once its download has finished. */
public final class DownloadCompleteReceiver extends BroadcastReceiver {
  public final long downloadId;

  public final UpdateConfig config;

  public final String apkName;

  public DownloadCompleteReceiver(long downloadId, UpdateConfig config, String apkName) {
    super();
    this.downloadId = downloadId;
    this.config = config;
    this.apkName = apkName;
  }

  @Override
  public void onReceive(Context ctx, Intent intent) {
    // An intent without this extra reads as -1; any id other than the stored one leaves the
    // receiver registered and waiting.
    long id = intent.getLongExtra("extra_download_id", -1L);
    if (id != this.downloadId) return;
    // Unregistering comes before the file check, so the receiver acts at most once even if the APK
    // turns out to be missing.
    ctx.unregisterReceiver(this);
    File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), this.apkName);
    if (!apkFile.exists()) return;
    // The authority is the package name plus ".fileprovider", so it has to match the provider the
    // app declares; the installer then gets a content URI instead of a raw file path.
    Uri apkUri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", apkFile);
    Intent install = new Intent("android.intent.action.VIEW");
    install.setDataAndType(apkUri, "application/vnd.android.package-archive");
    // Read permission lets the installer open the content URI; NEW_TASK is required because a
    // receiver's context is not an activity.
    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    ctx.startActivity(install);
  }
}
