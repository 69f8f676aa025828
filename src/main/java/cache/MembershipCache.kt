package cache

object MembershipCache {
    var membership: Membership? = null
}

/**
 * A premium membership; expireTime and purchaseTime are epoch milliseconds.
 */
data class Membership(val isLifetime: Boolean, val expireTime: Long, val purchaseTime: Long) {

    val isActive: Boolean
        get() = isLifetime || expireTime > System.currentTimeMillis()
}
