package com.tencent.liteav.txplay.protocol;

import java.util.List;

/**
 * Play information by the vendor's V2 play-info interface. That cloud service is not reached from
 * here, so neither a token nor resolution names are known; the player then plays without them.
 */
public class TCPlayInfoProtocolV2 implements IPlayInfoProtocol {
    private final TCPlayInfoParams mParams;

    public TCPlayInfoProtocolV2(TCPlayInfoParams params) {
        mParams = params;
    }

    @Override
    public String getToken() {
        return null;
    }

    @Override
    public List<String> getResolutionNameList() {
        return null;
    }
}
