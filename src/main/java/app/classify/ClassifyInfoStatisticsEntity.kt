/*
 * Groups statistics items with shared icon, colour, text and separator strings; items may be null
 * or empty.
 */
package app.classify

data class ClassifyInfoStatisticsEntity(
    var icon: String?,
    var color: String?,
    var text: String?,
    var separator: String?,   // 分割符
    var items: List<ClassifyInfoStatisticsItemEntity>?,
) {

    /**
     * Nested items print through their own toString, inside the list's brackets.
     */
    override fun toString(): String {
        return "ClassifyInfoStatisticsEntity(icon=$icon, color=$color, text=$text, " +
                "separator=$separator, items=$items)"
    }
}
