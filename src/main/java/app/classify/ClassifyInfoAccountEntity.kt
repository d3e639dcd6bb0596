/*
 * Holds virtual and gold coin amounts and names, plus an openid flag.
 */
package app.classify

data class ClassifyInfoAccountEntity(
    var virtual_coin: Float?,
    var virtual_name: String?,
    var gold_coin: Float?,
    var gold_name: String?,
    var openid: Boolean?
)
