/*
 * Holds a nullable name paired with a nullable list of string values.
 */
package app.classify

data class ClassifyTagsEntity(
    var name: String?,
    var vals: List<String>?
)
