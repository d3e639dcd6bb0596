/*
 * Holds one position's name, values, price and unit as strings, plus an integer type; price stays
 * text.
 */
package app.classify

data class ClassifyPositionEntity(
    var name: String?,
    var vals: String?,
    var price: String?,
    var unit: String?,
    var paytype: String?,
    var type: Int?,
) {

    /**
     * Lists all six properties in declaration order.
     */
    override fun toString(): String {
        return "ClassifyPositionEntity(name=$name, vals=$vals, price=$price, unit=$unit, paytype=$paytype, " +
                "type=$type)"
    }
}
