/*
 * Callback through which the chat input bar hands over typed text or a built PmData message.
 */
package dev.droidx.im.listener;

import dev.droidx.im.model.PmData;

public interface ChatInputBarListener {

    void onSendText(String text);

    void onSendContent(PmData data);
}
