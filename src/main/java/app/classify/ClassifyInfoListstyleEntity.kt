/*
 * Holds a nullable show_style string and a nullable integer show_level.
 */
package app.classify

data class ClassifyInfoListstyleEntity(var show_style: String?, var show_level: Int?)
