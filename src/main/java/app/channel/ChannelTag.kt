/*
 * Holds one mutable tag string, set through the constructor.
 */
package app.channel

class ChannelTag(var channelTag: String)
