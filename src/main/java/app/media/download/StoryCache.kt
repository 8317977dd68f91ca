package app.media.download

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider as c
import com.google.android.exoplayer2.upstream.cache.ContentMetadata as p_2
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor as t
import com.google.android.exoplayer2.upstream.cache.SimpleCache as v
import com.google.android.exoplayer2.util.Assertions
import java.io.File

class StoryCache private constructor(@JvmField var cache: v?) {

    companion object Factory {
        @Volatile private var INSTANCE: StoryCache? = null

        /**
         * 100 × 1024 × 1024 = 104,857,600 bytes, the limit given to t.
         */
        private const val MAX_CACHE_SIZE : Long = 100L * 1024 * 1024

        fun getInstance(context: Context): StoryCache {
            // Lock-free fast path; @Volatile makes an instance published by another thread visible
            // here.
            INSTANCE?.let { return it }
            synchronized(this) {
                // Another thread may have built the cache while this one waited
                INSTANCE?.let { return it }

                val defaultFactory = c(context)

                val eviction = t(MAX_CACHE_SIZE)

                // Dedicated cache dir
                val cacheRoot = File(context.filesDir, "madia")

                val simpleCache = v(
                    cacheRoot,
                    eviction,
                    defaultFactory
                )

                return StoryCache(simpleCache).also { INSTANCE = it }
            }
        }
    }

    fun getCachedStoryIds() : List<String> {
        val localCache = cache
        // A null cache yields no keys, so the result is an empty list.
        val keys: Collection<String>? = if (localCache == null) null else synchronized(localCache) {
            Assertions.checkState(true)
            // Keys are copied under the lock so the filter below runs without holding it.
            HashSet<String>(localCache.keys)
        }
        return (keys ?: emptyList()).filter {
            isFullyCached(it)
        }
    }

    fun isFullyCached(storyId: String): Boolean {
        val totalBytes = cache?.getContentMetadata(storyId)?.let { p_2.getContentLength(it) } ?: -1L
        // An unknown or non-positive length means the story never counts as cached.
        if (totalBytes <= 0L) return false

        val localCache = cache ?: return false
        return synchronized(localCache) {
            Assertions.checkState(true)
            // Fully cached only when the call reports at least totalBytes from offset 0.
            localCache.getCachedBytes(storyId, 0L, totalBytes) >= totalBytes
        }
    }
}
