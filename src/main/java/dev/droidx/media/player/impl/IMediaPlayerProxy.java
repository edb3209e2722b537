package dev.droidx.media.player.impl;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

/**
 * Common player surface over two backends. Callers always use android.media.MediaPlayer listener
 * types. setDataSource declares no checked exception, so failures are not reported to the caller.
 */
public interface IMediaPlayerProxy {
    void start();

    void pause();

    void seekTo(int pos);

    int getCurrentPosition();

    int getDuration();

    void reset();

    void release();

    void setSurface(Surface surface);

    void setDataSource(Context context, Uri uri);

    void prepareAsync();

    void setScreenOnWhilePlaying(boolean screenOn);

    void setOnErrorListener(MediaPlayer.OnErrorListener listener);

    void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener);

    void setOnInfoListener(MediaPlayer.OnInfoListener listener);

    void setOnCompletionListener(MediaPlayer.OnCompletionListener listener);

    void setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener listener);

    void setOnPreparedListener(MediaPlayer.OnPreparedListener listener);

    void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener);
}
