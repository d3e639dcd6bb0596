package app.permission

/**
 * Tells an SDK that the user has agreed to the privacy policy, so it may start using personal data.
 */
interface PermissionInitializer {
    fun initialize()
}
