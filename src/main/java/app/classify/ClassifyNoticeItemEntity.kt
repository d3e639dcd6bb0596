/*
 * Holds one notice record; equality and hashing use all eight properties, and since they are var,
 * changing one changes the hash.
 */
package app.classify

data class ClassifyNoticeItemEntity(
    var id: Int?,
    var value: String?,
    var link: String?,
    var sort: Int?,
    var position: Int?,
    var status: Int?,
    var created_at: Long?,
    var updated_at: Long?,
) {

    /**
     * Timestamps print as raw Long values, unformatted.
     */
    override fun toString(): String {
        return "ClassifyNoticeItemEntity(id=$id, value=$value, link=$link, sort=$sort, " +
                "position=$position, status=$status, created_at=$created_at, updated_at=$updated_at)"
    }
}
