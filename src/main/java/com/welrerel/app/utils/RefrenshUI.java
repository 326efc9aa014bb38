/*
 * An Activity subclass whose one method posts a circular image load onto the UI thread through
 * runOnUiThread, so callers on a background thread can use it. ImageLoadManager then loads the
 * image from imageUrl into the given view, using the supplied context.
 */
package com.welrerel.app.utils;

import android.app.Activity;
import android.content.Context;

import com.welrerel.app.manage.ImageLoadManager;

import org.raphets.roundimageview.RoundImageView;

public class RefrenshUI extends Activity {

    public void refrenshUI(final RoundImageView roundImageView, final String imageUrl, final Context context) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImageLoadManager.displayCircleImage(context, imageUrl, roundImageView);
            }
        });
    }

}
