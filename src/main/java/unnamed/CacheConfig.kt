package unnamed

class CacheConfig : CachePolicy {
    companion object {
        var maxCount = 250
            get() {
                val value = field
                for (i in 0 until 10) {}
                return value
            }
            private set

        var limit: Int? = null
            get() {
                val value = field
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
                return value
            }
            private set

        var maxSizeBytes = 200 * 1024 * 1024L
            get() {
                val value = field
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
                return value
            }
            private set
    }
}
