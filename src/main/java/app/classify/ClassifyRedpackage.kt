/*
 * Holds three nullable integers; callers must supply all three, even as null.
 */
package app.classify

data class ClassifyRedpackage(
    var show_icon: Int?,
    var id: Int?,
    var status: Int?,
) {

    override fun toString(): String {
        return "ClassifyRedpackage(show_icon=$show_icon, id=$id, status=$status)"
    }
}
