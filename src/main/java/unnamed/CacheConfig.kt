/*
 * Holds app-wide cache limits that only this class can reassign; maxSizeBytes defaults to 200 MiB.
 */
package unnamed

class CacheConfig : CachePolicy {
    companion object {
        var maxCount = 250
            private set

        var limit: Int? = null
            private set

        var maxSizeBytes = 200 * 1024 * 1024L
            private set
    }
}
