/*
 * Final class with no members, so it holds nothing.
 */
package redpacket;

public final class RedPacketConfig {
}
