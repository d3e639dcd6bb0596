/*
 * Mutable record for one novel in the recommend and rank lists.
 */
package app.callback

data class NovelEntity(
    var id: String,
    var imageUrl: String,
    var name: String,
    var count: String,
    var readUrl: String
)
