/*
 * An AsyncTask that resolves a drawable resource on its background thread and sets it on the view
 * on the main thread. It holds the view weakly, so a view that has been collected in the meantime
 * is left alone.
 */
package com.lorvirio.spacetime.jobs;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.lorvirio.spacetime.SpaceTimeApplication;

import java.lang.ref.WeakReference;

/**
 * Loads a drawable resource off the main thread and sets it on the ImageView, if that is still
 * around.
 */
public class ImageLoadTask extends AsyncTask<Integer, Void, Drawable> {
    private final SpaceTimeApplication application;
    /**
     * A weak reference, so the pending task does not keep the view, and whatever holds the view,
     * in memory.
     */
    private final WeakReference<ImageView> imageView;

    public ImageLoadTask(SpaceTimeApplication application, ImageView imageView) {
        this.application = application;
        this.imageView = new WeakReference<>(imageView);
    }

    @Override
    protected Drawable doInBackground(Integer... resIds) {
        // Only the first resource id passed to execute is used.
        return ContextCompat.getDrawable(application, resIds[0]);
    }

    @Override
    protected void onPostExecute(Drawable drawable) {
        // get() returns null once the view has been garbage-collected, and then nothing is set.
        ImageView view = imageView.get();
        if (view != null) {
            view.setImageDrawable(drawable);
        }
    }
}
