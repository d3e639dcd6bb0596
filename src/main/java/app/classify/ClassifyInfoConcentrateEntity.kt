/*
 * Pairs a nullable is_show string with a nullable url string.
 */
package app.classify

data class ClassifyInfoConcentrateEntity(var is_show: String?, var url: String?)
