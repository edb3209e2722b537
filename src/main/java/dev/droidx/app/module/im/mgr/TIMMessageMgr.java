package dev.droidx.app.module.im.mgr;

import android.content.Context;

/**
 * The Tencent IM variant of the message manager. AbsIMMessageMgr.instance always builds the JIM
 * one, so this keeps the base behaviour (every group and message call does nothing).
 */
class TIMMessageMgr extends AbsIMMessageMgr {

    TIMMessageMgr(Context context) {
        super(context);
    }
}
