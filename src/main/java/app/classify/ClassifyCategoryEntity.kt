/*
 * Holds a classify category's id, name, logo, modify flag and order.
 */
package app.classify

data class ClassifyCategoryEntity(
    var id: Int?,
    var name: String?,
    var logo: String?,
    var allow_info_modify: Int?,
    var info_order: String?
)
