/*
 * Holds a classify group's id, name and color, all of them nullable.
 */
package app.classify

data class ClassifyGroupEntity(
    var id: String?,
    var name: String?,
    var color: String?,
)
