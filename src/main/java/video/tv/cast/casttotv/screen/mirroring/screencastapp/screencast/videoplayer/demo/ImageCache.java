package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import androidx.collection.LruCache;

/**
 * Memory cache of thumbnails, sized as a share of the app's memory.
 */
public class ImageCache {
    private LruCache<String, BitmapDrawable> mMemoryCache;

    public ImageCache(ImageCacheParams cacheParams) {
        mMemoryCache = new LruCache<String, BitmapDrawable>(cacheParams.memCacheSize) {
            @Override
            protected int sizeOf(String key, BitmapDrawable value) {
                // In kilobytes, like memCacheSize.
                int size = value.getBitmap().getByteCount() / 1024;
                return size == 0 ? 1 : size;
            }
        };
    }

    public void clearCache() {
        mMemoryCache.evictAll();
    }

    public static class ImageCacheParams {
        /**
         * In kilobytes.
         */
        public int memCacheSize = 1024 * 5;
        public String uniqueName;

        public ImageCacheParams(Context context, String uniqueName) {
            this.uniqueName = uniqueName;
        }

        /**
         * Sets the memory cache to this share (0.01 to 0.8) of the app's maximum memory.
         */
        public void setMemCacheSizePercent(float percent) {
            if (percent < 0.01f || percent > 0.8f) {
                throw new IllegalArgumentException("setMemCacheSizePercent - percent must be between 0.01 and 0.8 (inclusive)");
            }
            memCacheSize = Math.round(percent * Runtime.getRuntime().maxMemory() / 1024);
        }
    }
}
