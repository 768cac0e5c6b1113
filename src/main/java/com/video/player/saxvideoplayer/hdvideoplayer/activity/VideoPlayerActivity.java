/*
 * Plays a video from a path given by the starting intent and, when it finishes, steps through the
 * intent's list of video maps by their "path" key. The same screen turns on pinch zoom, closes
 * after a playback error once OK is pressed, and can move playback into a floating window over
 * other apps. The fields hold the current path and its index in the list, and the completion
 * listener changes both together as playback advances.
 */
package com.video.player.saxvideoplayer.hdvideoplayer.activity;

import android.app.AlertDialog;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.VideoView;

import app.ui.BackClickListener;
import app.ui.CancelDialogListener;
import app.ui.OverlayPermissionListener;
import app.ui.StopPlaybackDialogListener;
import app.ui.ZoomLayout;
import app.ui.ZoomResetClickListener;
import c.b.c.h;

import com.video.player.saxvideoplayer.hdvideoplayer.R;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoPlayerActivity extends h {

    public View zoomBar;
    public ZoomLayout zoomLayout;
    public VideoView videoView;
    public String path;
    /**
     * Index into pathList of the video now playing; it is 0 when the intent carries none.
     */
    public int position;
    public ArrayList<HashMap<String, String>> pathList;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        path = getIntent().getStringExtra("path");
        position = getIntent().getIntExtra("position", 0);
        // Each entry is a map whose "path" key names a file, the key the completion listener
        // reads.
        pathList = (ArrayList<HashMap<String, String>>) getIntent().getSerializableExtra("pathList");

        zoomBar = findViewById(R.id.zoomBar);
        zoomLayout = findViewById(R.id.zoomLayout);
        videoView = findViewById(R.id.videoView);

        // A finished video hands on to the next one of the list, if there is one.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // With three entries and position 2, the test 3 < 3 fails, so the last video ends
                // playback without going back to the first.
                if (position + 1 < pathList.size()) {
                    position++;
                    path = pathList.get(position).get("path");
                    play();
                }
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                new AlertDialog.Builder(VideoPlayerActivity.this, R.style.AlertDialog)
                        .setMessage("Can't play this video")
                        .setCancelable(false)
                        .setPositiveButton("OK", new StopPlaybackDialogListener(VideoPlayerActivity.this))
                        .show();
                // Returning true marks the error as handled, so VideoView does not also call the
                // completion listener, which would move on to the next video.
                return true;
            }
        });

        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.zoomDone).setOnClickListener(new ZoomResetClickListener(this));
        findViewById(R.id.zoom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zoomBar.setVisibility(View.VISIBLE);
                // The bar is shown and zoom enabled together; from here the ZoomLayout takes
                // touches that would otherwise reach the views inside it.
                zoomLayout.setZoomEnabled(true);
            }
        });
        findViewById(R.id.popup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPopup();
            }
        });
        play();
    }

    private void play() {
        videoView.setVideoPath(path);
        videoView.start();
    }

    public void stopPlayback() {
        videoView.stopPlayback();
        finish();
    }

    // Without the overlay permission this asks for it; with it, the video goes on in a small
    // window over other apps (a tap closes it) and this screen closes.
    private void openPopup() {
        if (!Settings.canDrawOverlays(this)) {
            new AlertDialog.Builder(this, R.style.AlertDialog)
                    .setTitle("Permission needed")
                    .setMessage("Allow drawing over other apps to play the video in a popup window.")
                    .setPositiveButton("Allow", new OverlayPermissionListener(this))
                    .setNegativeButton("Cancel", new CancelDialogListener(this))
                    .show();
            return;
        }
        // The position is read before stopPlayback, which releases the player, and the popup seeks
        // to it.
        int resumeAt = videoView.getCurrentPosition();
        videoView.stopPlayback();

        final WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
        final VideoView popupView = new VideoView(getApplicationContext());
        float density = getResources().getDisplayMetrics().density;
        // Converts the size from dp to pixels: at a density of 2.0 the window is 480 × 270 px, a
        // 16:9 box.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams((int) (240 * density), (int) (135 * density),
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // Puts the window in the top-right corner of the screen.
        params.gravity = Gravity.TOP | Gravity.END;
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupView.stopPlayback();
                windowManager.removeView(popupView);
            }
        });
        popupView.setVideoPath(path);
        popupView.seekTo(resumeAt);
        popupView.start();
        // The window manager and the popup view are both taken from the application context, not
        // from this activity, which finish() on the next line closes.
        windowManager.addView(popupView, params);
        finish();
    }
}
