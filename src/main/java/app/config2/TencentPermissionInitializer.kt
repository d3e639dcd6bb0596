/*
 * Marks permission as granted in the Tencent SDK whenever initialize runs, without any check.
 */
package app.config2

import app.permission.PermissionInitializer
import com.tencent.tauth.Tencent

class TencentPermissionInitializer : PermissionInitializer {
    override fun initialize() {
        Tencent.setIsPermissionGranted(true)
    }
}
