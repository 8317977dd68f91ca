/*
 * Holds one process-wide SimpleCache for story media, built lazily under double-checked locking,
 * and reports which stories it holds completely. getCachedStoryIds copies the cache keys under the
 * cache's own lock, then filters them through isFullyCached, which compares the bytes cached from
 * offset 0 with the length stored in that key's content metadata.
 */
package app.media.download

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.ContentMetadata
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Assertions
import java.io.File

class StoryCache private constructor(@JvmField var cache: SimpleCache?) {

    companion object Factory {
        @Volatile private var INSTANCE: StoryCache? = null

        /**
         * 100 × 1024 × 1024 = 104,857,600 bytes, the limit given to LeastRecentlyUsedCacheEvictor.
         */
        private const val MAX_CACHE_SIZE : Long = 100L * 1024 * 1024

        fun getInstance(context: Context): StoryCache {
            // Lock-free fast path; INSTANCE is volatile, so another thread sees the finished
            // instance once it has been assigned.
            INSTANCE?.let { return it }
            synchronized(this) {
                // Another thread may have built the cache while this one waited
                INSTANCE?.let { return it }

                val databaseProvider = ExoDatabaseProvider(context)

                val eviction = LeastRecentlyUsedCacheEvictor(MAX_CACHE_SIZE)

                // Dedicated cache dir
                val cacheRoot = File(context.filesDir, "madia")

                val simpleCache = SimpleCache(
                    cacheRoot,
                    eviction,
                    databaseProvider
                )

                return StoryCache(simpleCache).also { INSTANCE = it }
            }
        }
    }

    fun getCachedStoryIds() : List<String> {
        val localCache = cache
        val keys: Collection<String>? = if (localCache == null) null else synchronized(localCache) {
            Assertions.checkState(true)
            // The copy lets the filter run outside the lock, since isFullyCached takes the same
            // lock again.
            HashSet<String>(localCache.keys)
        }
        // A null cache yields an empty list.
        return (keys ?: emptyList()).filter {
            isFullyCached(it)
        }
    }

    fun isFullyCached(storyId: String): Boolean {
        // A missing cache or missing metadata gives -1, and a length of 0 or less counts as not
        // cached. For example, a length of 5,000 with 5,000 bytes cached from offset 0 returns
        // true.
        val totalBytes = cache?.getContentMetadata(storyId)?.let { ContentMetadata.getContentLength(it) } ?: -1L
        if (totalBytes <= 0L) return false

        val localCache = cache ?: return false
        return synchronized(localCache) {
            Assertions.checkState(true)
            localCache.getCachedBytes(storyId, 0L, totalBytes) >= totalBytes
        }
    }
}
