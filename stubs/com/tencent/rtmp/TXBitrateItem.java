// Stand-in for LiteAV's TXBitrateItem (one bitrate of a multi-bitrate stream).
package com.tencent.rtmp;

public class TXBitrateItem implements Comparable<TXBitrateItem> {
    public int index;

    @Override
    public int compareTo(TXBitrateItem other) {
        return Integer.compare(index, other.index);
    }
}
