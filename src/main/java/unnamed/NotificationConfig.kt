/*
 * Immutable holder for a notification's icon, title texts and optional permission with its
 * description, compared by value rather than identity.
 */
package unnamed

class NotificationConfig(
    icon: Int,
    title: String,
    subTitle: String,
    permission: String?,
    permissionDesc: String
) {
    val icon: Int = icon
    val title: String = title
    val subTitle: String = subTitle
    val permission: String? = permission
    val permissionDesc: String = permissionDesc

    /**
     * Equal only when all five fields match, with the two permissions equal as nullable strings,
     * so two nulls match.
     */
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

    /**
     * Folds each field the equals check uses with multiplier 31, so equal instances hash alike; a
     * null permission adds 0.
     */
    override fun hashCode(): Int {
        var result = icon
        result = 31 * result + title.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + (permission?.hashCode() ?: 0)
        result = 31 * result + permissionDesc.hashCode()
        return result
    }

    /**
     * Writes each field after a label from LogHelper.decode and ends with a parenthesis; a null
     * permission prints as "null".
     */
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
