/*
 * Pairs a request holder with a Runnable that does the work. start checks for a network on the
 * calling thread, then runs the same object on a new thread. run downloads only when overwrite is
 * set or the file is missing, optionally unzips and deletes the archive, and posts every callback
 * to the given Handler. The request and callback fields must be set before start.
 */
package com.bramerel.beautifulwidgets.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import app.callbacks.ProgressCallback;

import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Downloads a file on a worker thread and optionally unpacks it as a zip into a folder. */
public final class FileDownloadService {

    public static final class DownloadRequest {
        public final String url;
        public final String path;
        /**
         * These default to false, false and null. unzipPath must be set whenever unzip is true, or
         * new File(null) throws inside run and failure is reported.
         */
        public boolean unzip;
        public boolean overwrite;
        public String unzipPath;

        public DownloadRequest(String url, String path) {
            this.url = url;
            this.path = path;
        }
    }

    /**
     * Reports on the handler's thread: setProgress(0..100) while downloading, onUnzipStarted()
     * before unpacking, onDownloadFinished() when done, onDownloadFailed() on any failure.
     */
    public static final class FileDownloader implements Runnable {
        public final Handler handler;
        public DownloadRequest request;
        /**
         * Read on the worker thread and inside posted lambdas.
         */
        public ProgressCallback callback;

        public FileDownloader(Handler handler) {
            this.handler = handler;
        }

        public void start(Context context) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing ConnectivityManager counts as offline, so failure is reported without
            // starting a thread.
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                // Even this early failure goes through the handler, so callbacks always arrive on
                // the handler's thread.
                handler.post(callback::onDownloadFailed);
                return;
            }
            new Thread(this).start();
        }

        @Override
        public void run() {
            // Read once, so a later change to the field does not affect this run.
            DownloadRequest req = request;
            File file = new File(req.path);
            try {
                // Without overwrite an existing file is reused as it is, and only the unzip step
                // runs.
                if (req.overwrite || !file.exists()) download(req.url, file);
                if (req.unzip) {
                    handler.post(callback::onUnzipStarted);
                    File dir = new File(req.unzipPath);
                    // Old folder contents are removed only with overwrite; otherwise entries are
                    // written into the existing folder and other files stay.
                    if (req.overwrite && dir.exists()) {
                        WidgetUtils.deleteRecursive(dir.getPath());
                    }
                    unzip(file, dir);
                    // The archive is gone after a successful unzip, so the next run with unzip set
                    // downloads it again.
                    file.delete();
                }
                handler.post(callback::onDownloadFinished);
            } catch (Exception e) {
                // Any failure, including a refused entry, deletes the file, so the next run
                // fetches it afresh.
                file.delete();
                handler.post(callback::onDownloadFailed);
            }
        }

        private void download(String url, File file) throws IOException {
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // getContentLengthLong returns -1 when the server sends no length, and progress then
            // stays at 0.
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int last = -1;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // For example, 2,500,000 of 10,000,000 bytes gives 25; the multiply is done in
                    // long, so large files do not overflow int.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    // Posts only when the whole percent changes, so there are at most about 101
                    // posts per download instead of one per 8 KB read.
                    if (percent != last) {
                        last = percent;
                        handler.post(() -> callback.setProgress(percent));
                    }
                }
            }
        }

        private static void unzip(File zip, File dir) throws IOException {
            // The trailing separator stops a sibling folder whose name merely starts with this one
            // from passing the prefix test.
            String root = dir.getCanonicalPath() + File.separator;
            try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
                byte[] buffer = new byte[8192];
                ZipEntry entry;
                while ((entry = in.getNextEntry()) != null) {
                    File out = new File(dir, entry.getName());
                    // Entries that would land outside the folder are refused.
                    if (!out.getCanonicalPath().startsWith(root)) throw new IOException("bad zip entry " + entry.getName());
                    if (entry.isDirectory()) {
                        out.mkdirs();
                        continue;
                    }
                    // Parent folders are created here because an entry may come before its
                    // directory entry, or without one.
                    out.getParentFile().mkdirs();
                    // ZipInputStream.read returns -1 at the end of the current entry, so each copy
                    // loop writes exactly one entry.
                    try (OutputStream os = new FileOutputStream(out)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) os.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
