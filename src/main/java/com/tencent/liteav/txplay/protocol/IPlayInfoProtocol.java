package com.tencent.liteav.txplay.protocol;

import java.util.List;

/**
 * Play information of a cloud video id: the token to play it with and the names of its
 * resolutions; null where not known.
 */
public interface IPlayInfoProtocol {

    String getToken();

    List<String> getResolutionNameList();
}
