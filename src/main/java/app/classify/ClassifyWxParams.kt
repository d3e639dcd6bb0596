/*
 * Carries six nullable parameters, with mode the only numeric one.
 */
package app.classify

data class ClassifyWxParams(
    var appid: String?,
    var page: String?,
    var title: String?,
    var content: String?,
    var image: String?,
    var mode: Int?
)
