/*
 * Holds one mutable scheme string shared process-wide through this object.
 */
package app.router

/**
 * 持有scheme
 * */
object SchemeHolder {
    var scheme: String = ""
}
