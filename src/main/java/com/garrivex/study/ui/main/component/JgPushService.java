/*
 * Declares an empty JCommonService subclass; all its behaviour comes from the JPush library.
 */
package com.garrivex.study.ui.main.component;

import cn.jpush.android.service.JCommonService;

public class JgPushService extends JCommonService {
}
