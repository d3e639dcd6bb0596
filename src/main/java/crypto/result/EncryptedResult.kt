/*
 * Mutable holder pairing an integer result with nullable nonce and tag strings.
 */
package crypto.result

class EncryptedResult(// 结果代码
    var result: Int,
    var nonce: String?,
    var tag: String?
) {
}
