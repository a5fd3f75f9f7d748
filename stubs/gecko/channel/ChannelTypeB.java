// Stand-in for gecko.channel.ChannelTypeB: an internal of the merged SDK code; holds only the members its callers use.
package gecko.channel;

public class ChannelTypeB {
}
