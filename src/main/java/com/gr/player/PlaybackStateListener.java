/*
 * Watches ExoPlayer events for the player activity and ties the activity's progress bar to
 * playback state: the bar is shown while the player buffers and hidden once it is ready. Only
 * onPlayerStateChanged has a body; every other event is received and ignored.
 */
package com.gr.player;

import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

class PlaybackStateListener implements Player.EventListener {
    final ExoplayerActivity activity;

        PlaybackStateListener(final ExoplayerActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        /**
         * playWhenReady is not checked, so a paused player that reaches STATE_READY also hides the
         * bar.
         */
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // STATE_IDLE and STATE_ENDED match neither branch, so the bar keeps whatever
            // visibility it had. For example, a player that goes from buffering straight to ended
            // leaves the bar visible.
            if (playbackState == Player.STATE_BUFFERING) {
                activity.progressBar.setVisibility(View.VISIBLE);
            } else if (playbackState == Player.STATE_READY) {
                activity.progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {

        }

        @Override
        public void onPositionDiscontinuity(int reason) {

        }

        @Override
        public void onSeekProcessed() {

        }

}
