/*
 * Holds process-wide cache settings in static fields and builds two request queues from the paths
 * and sizes given to init: one for string responses and one for images. init must run first. Until
 * then the queues, the context and the user agent that HttpRequest reads stay null, and
 * getMemoryCache needs the stored context. The nested CacheConfig carries one init call's paths
 * and sizes plus shared static limits, and TimeoutConfig holds one shared timeout.
 */
package com.draralor.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.draralor.volley.RequestQueue;
import com.draralor.volley.toolbox.O00000o;
import com.draralor.volley.toolbox.O0000o;
import com.draralor.volley.toolbox.O00O0Oo;

@SuppressWarnings("unused")
public class CacheManager {
    public static final int L1_LEVEL = 1;
    public static final int STRING_LEVEL = 2;
    public static final int DEFAULT_CAPACITY = 150;
    public static final boolean ENABLE_DISK_CACHE = true;
    /**
     * Both queues stay null until init is called with a non-null context, which is why the clear
     * methods and HttpRequest check for null before using them.
     */
    public static RequestQueue imageCache;
    public static RequestQueue stringCache;
    public static Context mContext;
    public static String TAG = null;
    public static String userAgent = null;
    /**
     * Created on the first getMemoryCache call and reused after that.
     */
    private static O0000o memoryCache;
    /**
     * Nothing in this class changes capacity or poolSize, so their getters always return these
     * initial values.
     */
    private static int capacity = 100;
    /**
     * Kept apart from CacheConfig.enabled, and each setEnabled changes only its own flag.
     */
    private static boolean enabled = true;
    private static int poolSize = 1;

    /**
     * Empty or null paths throw before any static field is written, so a failed call leaves
     * earlier settings in place; the sizes are passed on without checks.
     */
    public static void init(String tag, String agent, Context context, String stringCachePath, String imageCachePath, int stringCacheSize, int imageCacheSize) {
        if(TextUtils.isEmpty(stringCachePath)){
            throw new IllegalArgumentException("The string cache path should not empty!");
        }

        if(TextUtils.isEmpty(imageCachePath)){
            throw new IllegalArgumentException("The image cache path should not empty!");
        }

        CacheConfig config = new CacheConfig(stringCachePath, imageCachePath, stringCacheSize, imageCacheSize);

        TAG = tag;
        userAgent = agent;
        mContext = context;
        // With a null context the tag, agent and context are still stored, but no queue is built,
        // so nothing can be enqueued or cleared.
        if (mContext != null) {
            // fileCount and fileLimit are read from CacheConfig's statics at this moment, so
            // setFileCount and setFileLimit must be called before init to have any effect,
            // otherwise both are 0. The fifth argument is STRING_LEVEL (2) here and 3 for the
            // image queue.
            stringCache = O00O0Oo.O000000o(context, config.stringCachePath, config.stringCacheSize, 1, STRING_LEVEL, CacheConfig.fileCount);
            imageCache = O00O0Oo.O000000o(context, config.imageCachePath, config.imageCacheSize, 1, 3, CacheConfig.fileLimit);
        }
    }

    public static void clearStringCache() {
        // Does nothing before init has built the queue.
        if (stringCache != null)
            stringCache.getCache().clear();
    }

    public static void clearImageCache() {
        if (imageCache != null)
            imageCache.getCache().clear();
    }

    public static void clearAll() {
        clearStringCache();
        clearImageCache();
    }

    public static int getCapacity() {
        return capacity;
    }

    public static int getPoolSize() {
        return poolSize;
    }

    /**
     * Requires a prior init with a non-null context, because mContext is dereferenced on the first
     * call.
     */
    public static O0000o getMemoryCache() {
        if (memoryCache == null) {
            final ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            final int memClass = activityManager.getMemoryClass();
            //Use 1/8th of the available memory for this memory cache.
            CacheConfig.memoryCacheSize = 1024 * 1024 * memClass / 8;
            Log.i("dev_cache", "IMAGE_L1_SIZE :" + memClass / 8);
            // Wraps the image queue as it stands now, which is null if init had no context.
            memoryCache = new O0000o(imageCache, new O00000o(CacheConfig.memoryCacheSize));
        }
        return memoryCache;
    }

    public static boolean getEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean cacheEnabled) {
        enabled = cacheEnabled;
    }

    @SuppressWarnings("unused")
    public static class CacheConfig {
        protected static final boolean DEFAULT_ENABLED = true;
        protected static final String DEFAULT_STRING_PATH = "cache";
        protected static final String DEFAULT_IMAGE_PATH = "images";
        /**
         * 50 MiB is 52428800 bytes for images, and the string default below is 5 MiB, or 5242880
         * bytes.
         */
        protected static final int DEFAULT_IMAGE_DISK_SIZE = 1024 * 1024 * 50;
        protected static final int DEFAULT_STRING_DISK_SIZE = 1024 * 1024 * 5;
        protected static int memoryCacheSize;
        protected static boolean enabled;
        /**
         * 1000 * 60 * 20 = 1200000 ms, which is 20 minutes; setExpiryMillis accepts any value,
         * including zero or negative.
         */
        private static int expiryMillis = 1000 * 60 * 20;
        /**
         * Both start at 0 and their setters only accept positive values.
         */
        private static int fileCount;
        private static int fileLimit;
        private String stringCachePath;
        private String imageCachePath;
        private int stringCacheSize;
        private int imageCacheSize;

        /**
         * Fills in relative default paths and the default sizes; init builds its config with the
         * four-argument constructor instead.
         */
        public CacheConfig() {
            stringCachePath = DEFAULT_STRING_PATH;
            imageCachePath = DEFAULT_IMAGE_PATH;
            stringCacheSize = DEFAULT_STRING_DISK_SIZE;
            imageCacheSize = DEFAULT_IMAGE_DISK_SIZE;
        }

        public CacheConfig(String stringCachePath, String imageCachePath, int stringCacheSize, int imageCacheSize) {
            this.stringCachePath = stringCachePath;
            this.imageCachePath = imageCachePath;
            this.stringCacheSize = stringCacheSize;
            this.imageCacheSize = imageCacheSize;
        }

        public static boolean getEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean cacheEnabled) {
            enabled = cacheEnabled;
        }

        public static int getFileCount() {
            return fileCount;
        }

        public static void setFileCount(int fileCount) {
            // A zero or negative count throws and keeps the previous value.
            if (fileCount <= 0) {
                throw new IllegalArgumentException("file numbers should  greater than 0");
            }

            CacheConfig.fileCount = fileCount;
        }

        public static int getFileLimit() {
            return fileLimit;
        }

        public static void setFileLimit(int fileLimit) {
            if (fileLimit <= 0) {
                throw new IllegalArgumentException("file numbers should  greater than 0");
            }

            CacheConfig.fileLimit = fileLimit;
        }

        public static int getExpiryMillis() {
            return expiryMillis;
        }

        public static void setExpiryMillis(int expiryMillis) {
            CacheConfig.expiryMillis = expiryMillis;
        }
    }

    /**
     * setTimeoutMillis silently ignores zero or negative values, leaving the previous timeout,
     * which is 3000 ms by default.
     */
    public static class TimeoutConfig {
        private static int timeoutMillis = 3 * 1000;      //default is 3 seconds.

        public static int getTimeoutMillis() {
            return timeoutMillis;
        }

        public static void setTimeoutMillis(int timeoutMillis) {
            if (timeoutMillis > 0)
                TimeoutConfig.timeoutMillis = timeoutMillis;
        }
    }
}
