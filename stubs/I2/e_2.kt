// media3's cache data source factory under its minified name (androidx.media3.datasource.cache):
// the data sources that read a video through the app's media cache.
package I2

import androidx.media3.datasource.cache.CacheDataSource

typealias e_2 = CacheDataSource.Factory
