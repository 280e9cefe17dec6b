/*
 * Builds one shared ExoPlayer data source factory that streams video over HTTP through an on-disk
 * cache. The first call creates the cache and factory and stores them; every later call returns
 * that same factory. The cache sits in a "videos" folder under the app's files directory, is
 * indexed by a standalone database, and is trimmed by least-recently-used eviction.
 */
package com.garlenia.qifujiaapp.util

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

class VideoUtil {
    companion object {
        private var cacheFactory: DataSource.Factory? = null
        fun getAPPCacheFactory(ctx: Context): DataSource.Factory {
            if (cacheFactory == null) {
                val downloadDirectory = File(ctx.filesDir, "videos")
                val exoDB = StandaloneDatabaseProvider(ctx)
                val leastRecentlyUsedCacheEvictor =
                    LeastRecentlyUsedCacheEvictor(512L * 1024L * 1024L)
                val downloadCache = SimpleCache(
                    downloadDirectory,
                    leastRecentlyUsedCacheEvictor,
                    exoDB
                )
                cacheFactory = CacheDataSource.Factory()
                    .setCache(downloadCache)
                    .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
            }
            // The branch above assigns the factory whenever it is null, so the !! cannot fail
            // here.
            return cacheFactory!!
        }
    }
}
