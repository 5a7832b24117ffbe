/*
 * Singleton that plays one local audio file in a loop on the music stream. play2 rebuilds the
 * MediaPlayer if it was released, resets it and opens the file through a FileInputStream kept in a
 * field. It then enables looping, prepares synchronously and requests audio focus. The listener
 * classes start playback on prepare, restart it on completion and react to focus changes. stop and
 * release close the stream and give up focus, and release marks the player so the next play2
 * creates a new one.
 */
package cn.elreza.ko.bnet;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.FileSystemUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;

public class SoundPlayer {
  static final Logger LOG = Logger.getLogger(SoundPlayer.class);

  /**
   * 单例
   */
  private static SoundPlayer instance;
  private static Object LOCK = new Object();

  MediaPlayer player;
  /**
   * Read by the listeners before they touch player; once it is true, player must not be used until
   * initPlayer runs.
   */
  boolean released = false;
  private PreparedListener preparedListener = new PreparedListener(this);
  private AudioFocusListener focusListener = new AudioFocusListener(this);
  private FileInputStream fileStream;

  private SoundPlayer() {
    initPlayer();
  }

  public static SoundPlayer getInstance() {
    synchronized (LOCK) {
      if (instance == null) {
        instance = new SoundPlayer();
      }
      return instance;
    }
  }

  /**
   * 创建一个新的 MediaPlayer
   */
  private void initPlayer() {
    LOG.v("initPlayer()");
    MediaPlayer p = new MediaPlayer();
    p.setAudioStreamType(AudioManager.STREAM_MUSIC);  // 流音乐类型
    p.setOnPreparedListener(preparedListener);
    p.setOnCompletionListener(new CompletionListener(this));
    player = p;
    // 已经重新创建好新的播放器，可以播放了
    released = false;
  }

  /**
   * 循环播放 uri 指向的本地音乐文件
   * @param context 上下文
   * @param dataSource 数据源
   * @return true 为已开始准备播放，false 为未播放
   */
  public final boolean play2(Context context, Uri dataSource) {
    LOG.v("play() uri = " + dataSource.toString());
    if (context == null)
      throw new IllegalArgumentException();
    // 如果播放器已经释放另起一个新的播放器
    if (released)
      initPlayer();
    MediaPlayer mp = player;
    // A playing file is never replaced: while playing, play2 returns false without changing
    // anything.
    if (mp != null && !mp.isPlaying())
    {
      mp.reset();  // 重置播放器
      mp.setOnPreparedListener(preparedListener);
      File file;
      try {
        LOG.v("setDataSource ->");
        // The Uri must be a file URI; other schemes make the File constructor throw, which is
        // caught below, so play2 returns false.
        file = new File(new URI(dataSource.toString()));
        // The previous stream is closed before a new one replaces the field.
        FileSystemUtils.close(fileStream);
        fileStream = new FileInputStream(file);
        mp.setDataSource(fileStream.getFD());
        mp.setVolume(1.0f, 1.0f);

        mp.setLooping(true);
        LOG.v("isLooping:" + mp.isLooping());
        mp.prepare();  // 准备播放器
        if(audioManager==null) {
          LOG.v("音频焦点 audioManager");
          audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        LOG.v("音频焦点 requestAudioFocus");
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        return true;
      } catch (Exception e) {
        LOG.w("play() failed");
        return false;
      }
    }
    return false;
  }

  /**
   * 停止播放并放弃音频焦点
   */
  public void stop() {
    LOG.v("stop()");
    MediaPlayer mp = player;
    if (fileStream != null) {
      try {
        fileStream.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    // Focus is abandoned only when the player was actually playing.
    if (!released && mp != null && mp.isPlaying()) {
      mp.stop();
      if (audioManager != null) {
        audioManager.abandonAudioFocus(focusListener);
      }
    }
  }

  /**
   * 释放播放器，下次播放前将会重新创建
   */
  public void release() {
    MediaPlayer mp = player;
    LOG.v("release()");
    if (!released && mp != null) {
      stop();
      mp.release();
      released = true;
    }
  }

  private AudioManager audioManager = null;
}
