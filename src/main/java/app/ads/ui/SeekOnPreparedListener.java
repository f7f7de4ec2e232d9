/*
 * Once a MediaPlayer is prepared, this moves its position to 5 milliseconds; the activity given to
 * the constructor is not kept.
 */
package app.ads.ui;

import android.media.MediaPlayer;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_DownloadVideoActivity;

public class SeekOnPreparedListener implements MediaPlayer.OnPreparedListener {
    public SeekOnPreparedListener(ModiSons_DownloadVideoActivity activity) {
    }
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(5);
    }
}
