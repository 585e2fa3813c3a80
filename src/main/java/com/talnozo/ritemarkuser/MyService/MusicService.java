/*
 * Keeps a single MediaPlayer alive across start commands: the first play command creates it, later
 * commands reuse it, and onDestroy releases it.
 */
package com.talnozo.ritemarkuser.MyService;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.talnozo.ritemarkuser.R;

/**
 * The home tab's background music: the extra "control" 开 plays the tune in a loop, 关 stops it.
 */
public class MusicService extends Service {
    private MediaPlayer mPlayer;

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and only works when started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an unknown extra matches neither branch below and leaves playback as it
        // is.
        String control = intent == null ? null : intent.getStringExtra("control");
        if ("开".equals(control)) {
            if (mPlayer == null) {
                mPlayer = MediaPlayer.create(this, R.raw.music);
                mPlayer.setLooping(true);
            }
            mPlayer.start();
        } else if ("关".equals(control) && mPlayer != null) {
            // Pauses rather than stops, so the next 开 calls start on the same player and playback
            // resumes from the paused position.
            mPlayer.pause();
        }
        // Not sticky: if the system kills the service, it is not restarted until some caller
        // starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }
}
