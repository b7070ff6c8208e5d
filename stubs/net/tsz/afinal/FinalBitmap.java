/*
 * Stand-in for the afinal library's picture loader (no registry serves afinal). It loads a
 * picture off the main thread and hands it to the view on the main thread: an ImageView gets it
 * as its image, any other view as its background. Pictures are kept in a memory cache.
 */
package net.tsz.afinal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FinalBitmap {
    /**
     * The cache lives only in memory here and has no size limit, whereas afinal also keeps
     * pictures in a disk cache and bounds its memory cache to a configured size.
     */
    private static final Map<String, Bitmap> CACHE = new ConcurrentHashMap<String, Bitmap>();
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;

    private FinalBitmap(Context context) {
        this.context = context;
    }

    public static FinalBitmap create(Context context) {
        return new FinalBitmap(context);
    }

    public void display(View view, String url) {
        display(view, url, 0, 0);
    }

    /** Loads url for view; width and height above 0 scale the picture to that size. */
    public void display(final View view, final String url, final int width, final int height) {
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }
        Bitmap cached = CACHE.get(key(url, width, height));
        if (cached != null) {
            show(view, cached);
            return;
        }
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(url, width, height);
                if (bitmap != null) {
                    CACHE.put(key(url, width, height), bitmap);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            show(view, bitmap);
                        }
                    });
                }
            }
        });
    }

    public void clearCache() {
        CACHE.clear();
    }

    private void show(View view, Bitmap bitmap) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        } else {
            view.setBackground(new BitmapDrawable(context.getResources(), bitmap));
        }
    }

    private static String key(String url, int width, int height) {
        return url + "#" + width + "x" + height;
    }

    private static Bitmap load(String url, int width, int height) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            InputStream in = connection.getInputStream();
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null && width > 0 && height > 0) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                }
                return bitmap;
            } finally {
                in.close();
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
