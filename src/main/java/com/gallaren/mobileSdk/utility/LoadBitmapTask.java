/*
 * Downloads an image from a URL on a background thread and hands it to a listener on the main
 * thread. doInBackground opens the first parameter through Firebase Performance instrumentation
 * and decodes the stream with BitmapFactory, returning null on any exception. onPostExecute then
 * passes the listener a copy of the bitmap, or null.
 */
package com.gallaren.mobileSdk.utility;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class LoadBitmapTask extends AsyncTask<String, Integer, Bitmap> {

  
    private static int branchState;
    private static int branchMirror = 1;
    /**
     * Must be non-null: onPostExecute calls it even when loading failed.
     */
    private LoadBitmapTaskListener listener;

    public LoadBitmapTask(LoadBitmapTaskListener listener) {
        this.listener = listener;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        Bitmap bitmap;
        try {
            // Only params[0] is read; executing with no arguments throws inside the try and yields
            // null.
            URL url = new URL(params[0]);
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            // try-with-resources closes the stream even if decoding throws; decodeStream returns
            // null for undecodable data.
            try (InputStream inputStream = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        branchState = (branchMirror + 83) % 128;
        return bitmap;
    }

    protected void onPostExecute(Bitmap bitmap) {
        int state = branchMirror + 0x55;
        branchState = state % 128;
        // Either way the listener gets a copy, not the decoded bitmap; the branches differ only in
        // whether that copy is mutable.
        if (state % 2 != 0) {
            super.onPostExecute(bitmap);
            this.listener.onResult(bitmap == null ? null : bitmap.copy(bitmap.getConfig(), false));
            return;
        }
        super.onPostExecute(bitmap);
        this.listener.onResult(bitmap == null ? null : bitmap.copy(bitmap.getConfig(), true));
    }

    public interface LoadBitmapTaskListener {
        void onResult(Bitmap bitmap);
    }
}
