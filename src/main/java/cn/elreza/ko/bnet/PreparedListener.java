/*
 * Starts playback as soon as the MediaPlayer reports it is prepared.
 */
package cn.elreza.ko.bnet;

import android.media.MediaPlayer;

final class PreparedListener implements MediaPlayer.OnPreparedListener {
  final SoundPlayer owner;

  PreparedListener(SoundPlayer owner) {
    this.owner = owner;
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    SoundPlayer.LOG.v("onPrepared() isLooping:" + mp.isLooping());
    mp.start();
  }
}
