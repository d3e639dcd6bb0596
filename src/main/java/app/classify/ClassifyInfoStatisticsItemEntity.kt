/*
 * Holds one statistic as label, value and unit strings, all nullable.
 */
package app.classify

data class ClassifyInfoStatisticsItemEntity(
    var label: String?,
    var value: String?,
    var unit: String?,
) {

    override fun toString(): String {
        return "ClassifyInfoStatisticsItemEntity(label=$label, value=$value, unit=$unit)"
    }
}
