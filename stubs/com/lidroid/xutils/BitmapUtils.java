// Stands in for xUtils 2 BitmapUtils (com.lidroid.xutils, not served): hands image loading on to the served
// Glide 3.7.0 (urls and local file paths; a view that is no ImageView gets the picture as background), and clears Glide's memory and disk caches.
package com.lidroid.xutils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;

public class BitmapUtils {
    private final Context context;

    public BitmapUtils(Context context) {
        this.context = context;
    }

    /** An ImageView shows the picture; any other view gets it as its background. */
    public <T extends View> void display(T container, String uri) {
        if (container instanceof ImageView) {
            Glide.with(container.getContext()).load(uri).into((ImageView) container);
            return;
        }
        Glide.with(container.getContext()).load(uri).into(new ViewTarget<View, GlideDrawable>(container) {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                view.setBackgroundDrawable(resource);
            }
        });
    }

    public void clearCache() {
        final Glide glide = Glide.get(context);
        glide.clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                glide.clearDiskCache();
            }
        }).start();
    }
}
