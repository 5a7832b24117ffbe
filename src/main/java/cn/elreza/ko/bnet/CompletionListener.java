/*
 * Restarts a looping MediaPlayer that has reached its end but is no longer playing, and leaves
 * non-looping players stopped.
 */
package cn.elreza.ko.bnet;

import android.media.MediaPlayer;

final class CompletionListener implements MediaPlayer.OnCompletionListener {
  final SoundPlayer owner;

  CompletionListener(SoundPlayer owner) {
    this.owner = owner;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    SoundPlayer.LOG.v("isLooping:" + mp.isLooping());
    SoundPlayer.LOG.v("isPlaying" + mp.isPlaying());
    if(mp.isLooping() && !mp.isPlaying()) {
      mp.start();
    }
  }
}
