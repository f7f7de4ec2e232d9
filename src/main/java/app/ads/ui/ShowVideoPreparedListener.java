/*
 * When the MediaPlayer reports it is prepared, its playback position is moved to 5 milliseconds.
 * The activity argument is accepted but not stored.
 */
package app.ads.ui;

import android.media.MediaPlayer;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_ShowVideoActivity;

public class ShowVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public ShowVideoPreparedListener(final ModiSons_ShowVideoActivity activity) {
    }

    @Override
    public void onPrepared(final MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(5);
    }
}
