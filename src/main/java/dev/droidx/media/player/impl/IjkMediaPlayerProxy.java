package dev.droidx.media.player.impl;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Adapts IjkMediaPlayer to MediaPlayer listener types. Every forwarded callback passes null as the
 * player argument, so listeners must not use that argument.
 */
public class IjkMediaPlayerProxy implements IMediaPlayerProxy {

    private IjkMediaPlayer mediaPlayer;

    public IjkMediaPlayerProxy() {
        mediaPlayer = new IjkMediaPlayer();
    }

    @Override
    public void start() {
        mediaPlayer.start();
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public void seekTo(int pos) {
        mediaPlayer.seekTo(pos);
    }

    @Override
    public int getCurrentPosition() {
        // IjkMediaPlayer reports milliseconds as long. The int cast wraps past Integer.MAX_VALUE
        // ms, which is about 24.8 days of position.
        return (int) mediaPlayer.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return (int) mediaPlayer.getDuration();
    }


    @Override
    public void reset() {
        mediaPlayer.reset();
    }

    @Override
    public void release() {
        mediaPlayer.release();
    }

    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void setDataSource(Context context, Uri uri) {
        // Any exception from setDataSource is reported to the error listener, if one is set.
        try {
            mediaPlayer.setDataSource(context,uri);
        } catch (Exception e) {
            if (onErrorListener != null) {
                onErrorListener.onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    @Override
    public void prepareAsync() {
        mediaPlayer.prepareAsync();
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        mediaPlayer.setScreenOnWhilePlaying(screenOn);
    }


    private MediaPlayer.OnErrorListener onErrorListener;

    @Override
    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        // The listener is read from this field when the callback fires, and a new wrapper is
        // installed on each call. With a null listener, onError returns false.
        onErrorListener = listener;
        mediaPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                if (onErrorListener != null) {
                    // there is no android MediaPlayer instance to pass on
                    return onErrorListener.onError(null,what,extra);
                }
                return false;
            }
        });
    }

    private MediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener;

    @Override
    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
        // The field is read when the callback fires, so passing null later silences updates
        // without replacing the wrapper.
        onBufferingUpdateListener = listener;

        mediaPlayer.setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
                   if (onBufferingUpdateListener != null) {
                       onBufferingUpdateListener.onBufferingUpdate(null,percent);
                   }
            }
        });
    }

    private MediaPlayer.OnInfoListener onInfoListener;

    @Override
    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        // Returns false when no listener is set, reporting the info event as unhandled.
        onInfoListener = listener;
        mediaPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                if (onInfoListener != null) {
                    // there is no android MediaPlayer instance to pass on
                    return onInfoListener.onInfo(null,what,extra);
                }
                return false;
            }
        });
    }

    private MediaPlayer.OnCompletionListener onCompletionListener;

    @Override
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
        mediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(null);
                }
            }
        });
    }


    private MediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener;

    @Override
    public void setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
        mediaPlayer.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {

            @Override
            public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sarNum, int sarDen) {
                    if (onVideoSizeChangedListener != null) {
                        onVideoSizeChangedListener.onVideoSizeChanged(null,width,height);
                    }
            }
        });
    }

    private MediaPlayer.OnPreparedListener onPreparedListener;

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
        mediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(null);
                }
            }
        });
    }

    private MediaPlayer.OnSeekCompleteListener onSeekCompleteListener;

    @Override
    public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
        mediaPlayer.setOnSeekCompleteListener(new IMediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(IMediaPlayer iMediaPlayer) {
                   if (onSeekCompleteListener != null) {
                       onSeekCompleteListener.onSeekComplete(null);
                   }
            }
        });
    }


}
