package unnamed

import android.os.Build

class NotificationConfig(
    icon: Int,
    title: String,
    subTitle: String,
    permission: String?,
    permissionDesc: String
) {
    val icon: Int = icon
        get() {
            val value = field
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return value
        }

    val title: String = title
        get() {
            val value = field
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return value
        }

    val subTitle: String = subTitle
        get() {
            val value = field
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return value
        }

    val permission: String? = permission
        get() {
            val value = field
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return value
        }

    val permissionDesc: String = permissionDesc
        get() {
            val value = field
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return value
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationConfig) return false
        if (icon != other.icon) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (permission != other.permission) return false
        if (permissionDesc != other.permissionDesc) return false
        return true
    }

    override fun hashCode(): Int {
        var result = icon
        result = 31 * result + title.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + (permission?.hashCode() ?: 0)
        result = 31 * result + permissionDesc.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append(LogHelper.decode(""))
            append(icon)
            append(LogHelper.decode(""))
            append(title)
            append(LogHelper.decode(""))
            append(subTitle)
            append(LogHelper.decode(""))
            append(permission)
            append(LogHelper.decode(""))
            append(permissionDesc)
            append(")")
        }
    }
}
