/*
 * Holds share data as eight nullable, mutable strings; the constructor has no defaults, so callers
 * must pass all eight, even as null.
 */
package app.classify

data class ClassifyInfoShareEntity(
    var title: String?,
    var desc: String?,
    var image: String?,
    var link: String?,
    var jump_link: String?,
    var content: String?,
    var url: String?,
    var direct: String?,
) {

    /**
     * Prints all eight properties in declaration order, with a null field shown as the text null.
     */
    override fun toString(): String {
        return "ClassifyInfoShareEntity(title=$title, desc=$desc, image=$image, link=$link, " +
                "jump_link=$jump_link, content=$content, url=$url, direct=$direct)"
    }
}
