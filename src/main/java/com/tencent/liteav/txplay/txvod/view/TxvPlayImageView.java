/*
 * Image view for the play/pause button that swaps between two drawables, remembering which one it
 * last set so that repeated calls asking for the same image skip setImageResource.
 */
package com.tencent.liteav.txplay.txvod.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.tencent.liteav.txplay.R;

public class TxvPlayImageView extends AppCompatImageView {
    public TxvPlayImageView(Context context) {
        super(context);
    }

    public TxvPlayImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static final int STATE_START = 1;
    private static final int STATE_PAUSE = 2;
    /**
     * Starts at 0, which matches neither constant, so the first call to either method always sets
     * a drawable.
     */
    private int imageState = 0;// 图片现在是哪个状态（防止重复设置，此状态没有附带实际含义）
    public void changeImageToStart() {
        if (STATE_START == imageState) {
            return;
        }
        imageState = STATE_START;
        setImageResource(R.drawable.txv_ico_player_mask_start);
    }

    public void changeImageToPause() {
        if (STATE_PAUSE == imageState) {
            return;
        }
        imageState = STATE_PAUSE;
        setImageResource(R.drawable.txv_ico_player_mask_pause);
    }
}
