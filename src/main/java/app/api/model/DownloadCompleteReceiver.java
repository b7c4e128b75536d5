package app.api.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

import util.InterpolationMath;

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
    long id = intent.getLongExtra("extra_download_id", -1L);
    if (id != this.downloadId) return;
    ctx.unregisterReceiver(this);
    File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), this.apkName);
    if (!apkFile.exists()) return;
    z1.a_2 pathStrategy = FileProvider.c(ctx, (ctx.getPackageName() + ".fileprovider"));
    String canonicalPath;
    try {
      canonicalPath = apkFile.getCanonicalPath();
    } catch (IOException e) {
      throw new IllegalArgumentException("Failed to resolve canonical path for " + apkFile);
    }
    // Pick the most specific configured root that contains the file.
    Map.Entry mostSpecific = null;
    for (Map.Entry root : (Set<Map.Entry>) pathStrategy.b.entrySet()) {
      String rootPath = ((File) root.getValue()).getPath();
      if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(rootPath) + "/")
          && (mostSpecific == null || rootPath.length() > ((File) mostSpecific.getValue()).getPath().length())) {
        mostSpecific = root;
      }
    }
    if (mostSpecific == null) {
      throw new IllegalArgumentException(InterpolationMath.concat("Failed to find configured root that contains ",
          canonicalPath));
    }
    String rootPath = ((File) mostSpecific.getValue()).getPath();
    String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
        : canonicalPath.substring(rootPath.length() + 1);
    String encodedPath = Uri.encode((String) mostSpecific.getKey()) + "/" + Uri.encode(relativePath, "/");
    Uri apkUri = new Uri.Builder().scheme("content").authority(pathStrategy.a).encodedPath(encodedPath).build();
    Intent install = new Intent("android.intent.action.VIEW");
    install.setDataAndType(apkUri, "application/vnd.android.package-archive");
    install.addFlags(1);
    install.addFlags(268435456);
    ctx.startActivity(install);
  }
}
