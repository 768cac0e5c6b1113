/*
 * Shows the videos of one media-store bucket as a grid, with search, multi-select sharing and
 * deletion. onCreate reads the bucket name from the intent and starts LoadVideosTask, which
 * queries MediaStore on a worker thread, fills both videos and allVideos, and then binds a
 * VideoGridAdapter over videos. Typing in the search view rebuilds videos from allVideos in place,
 * so the adapter, which holds the same list object, sees the change. A long press starts an action
 * mode in which taps toggle rows in selectedItems. When the mode ends, its destroy callback either
 * resets the selection or, if the delete confirmation cleared deleteCancelled, shows a progress
 * dialog and posts a DeleteProgressRunnable.
 */
package com.video.player.saxvideoplayer.hdvideoplayer.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;

import c.b.c.g_2;
import c.b.c.h;

import com.google.android.material.appbar.AppBarLayout;
import com.video.player.saxvideoplayer.hdvideoplayer.R;

import app.ads.nativead.AppConstants;
import app.ads.nativead.NativeAdHelper;
import app.ui.DeleteProgressRunnable;
import app.ads.nativead.util.MapComparator;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class VideosListActivity extends h {

    /**
     * Unfiltered rows from the last load, sorted like videos; the search filter always rebuilds
     * videos from this list.
     */
    public ArrayList<HashMap<String, String>> allVideos;
    /**
     * Callback for the contextual action bar started on the first long press; it handles share and
     * delete, and its onDestroyActionMode decides whether the selection is reset or a deletion
     * runs.
     */
    public final ActionMode.Callback actionCallback;
    public ActionMode actionMode;
    public Activity activity;
    public VideoGridAdapter adapter;
    public String bucketName;
    public AppBarLayout appBarLayout;
    /**
     * Stays true unless the delete confirmation's YES handler clears it; onDestroyActionMode reads
     * it to choose between resetting the selection and showing the deletion progress.
     */
    public boolean deleteCancelled = true;
    /**
     * Created when the activity is constructed, so the posted deletion runnable runs on that
     * thread's looper.
     */
    public final Handler handler = new Handler();
    public GridView gridView;
    /**
     * Menu of the action mode, stored by onCreateActionMode; long-press handling reads it to show
     * or hide the delete item.
     */
    public Menu menu;
    public boolean selectionMode;
    /**
     * Rows chosen in selection mode; membership uses HashMap equality, so a row is matched by its
     * contents, not by identity.
     */
    public ArrayList<HashMap<String, String>> selectedItems;
    public String title = "";
    /**
     * Set by the adapter constructor to the very list passed in, which is videos, so getCount and
     * getView follow in-place filtering.
     */
    public ArrayList<HashMap<String, String>> videoItems;
    /**
     * Rows currently shown; cleared before each load and refilled by the search filter.
     */
    public ArrayList<HashMap<String, String>> videos = new ArrayList();


    public VideosListActivity() {
        this.selectionMode = false;
        this.allVideos = new ArrayList<>();
        this.actionCallback = new ActionMode.Callback() {
            // Returns false for items other than delete and share, so the action mode does not
            // consume them. Share sends every selected path in one ACTION_SEND_MULTIPLE chooser
            // and ends the mode with deleteCancelled set, which sends onDestroyActionMode down the
            // reset path.
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                int id = item.getItemId();
                if (id != R.id.action_delete) {
                    if (id != R.id.action_share) {
                        return false;
                    }
                    ArrayList<Uri> multiPath = new ArrayList();
                    String authority = "com.video.player.saxvideoplayer.hdvideoplayer.provider";
                    // Below Lollipop plain file URIs are used; from Lollipop on the URIs come from
                    // the FileProvider calls with the authority above.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        for (int i = 0; i < selectedItems.size(); i++) {
                            multiPath.add(Uri.fromFile(new File(String.valueOf(selectedItems.get(i).get("path")))));
                        }
                    } else {
                        for (int i = 0; i < selectedItems.size(); i++) {
                            multiPath.add(FileProvider.a(VideosListActivity.this, authority).b(new File(String.valueOf(selectedItems.get(i).get("path")))));
                        }
                    }
                    Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                    shareIntent.setType("video/*");
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, multiPath);
                    startActivity(Intent.createChooser(shareIntent, "Share via"));
                    // Keeps onDestroyActionMode on the reset path, since sharing deletes nothing.
                    deleteCancelled = true;
                    actionMode.finish();
                    appBarLayout.setVisibility(View.VISIBLE);
                    return true;
                }
                g_2.a alertDialogBuilder = new g_2.a(VideosListActivity.this);
                // The wording depends on the count: one row gives the singular text, three rows
                // give "Do you want to delete these 3 items?".
                if (selectedItems.size() == 1) {
                    alertDialogBuilder.a.f = "Do you want to delete this item?";
                } else {
                    StringBuilder message = new StringBuilder("Do you want to delete these ");
                    message.append(selectedItems.size());
                    message.append(" items?");
                    alertDialogBuilder.a.f = message.toString();
                }

                AlertController.b_2 params = alertDialogBuilder.a;
                params.k = true;
                // Declining cancels the dialog and ends the mode with deleteCancelled true, so the
                // selection is simply cleared. This listener is paired with the "NO" label below.
                DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        deleteCancelled = true;
                        actionMode.finish();
                        appBarLayout.setVisibility(View.VISIBLE);
                    }
                };
                params.i = "NO";
                params.j = noListener;
                DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Each selected file that exists is scanned, and the scan callback deletes
                        // the returned URI through the content resolver; callbacks arrive
                        // asynchronously, possibly after this handler returns. Missing files are
                        // skipped.
                        for (int i = 0; i < selectedItems.size(); i++) {
                            File videoFile = new File(String.valueOf(selectedItems.get(i).get("path")));
                            if (videoFile.exists()) {
                                try {
                                    // Removes the media store entry once the file has been scanned
                                    MediaScannerConnection.scanFile(getApplicationContext(), new String[]{videoFile.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                        public void onScanCompleted(String path, Uri uri) {
                                            getApplicationContext().getContentResolver().delete(uri, null, null);
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Must be cleared before actionMode.finish(), because the ensuing
                        // onDestroyActionMode reads this flag to start the deletion progress.
                        deleteCancelled = false;
                        dialog.dismiss();
                        actionMode.finish();
                        appBarLayout.setVisibility(View.VISIBLE);
                    }
                };
                params.g = "YES";
                params.h = yesListener;
                Dialog alertDialog = alertDialogBuilder.a();
                // getWindow can return null, so the dim amount is only set when a window exists.
                if (alertDialog.getWindow() != null) {
                    alertDialog.getWindow().setDimAmount(0.8f);
                }
                alertDialog.show();
                return true;
            }

            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                mode.getMenuInflater().inflate(R.menu.menu_multi_select, menu);
                // Stored so long-press handling can toggle the delete item's visibility.
                VideosListActivity.this.menu = menu;
                return true;
            }

            // Clearing actionMode lets the next long press start a new mode.
            public void onDestroyActionMode(ActionMode mode) {
                actionMode = null;
                appBarLayout.setVisibility(View.VISIBLE);
                if (deleteCancelled) {
                    selectionMode = false;
                    selectedItems = new ArrayList<>();
                    adapter.notifyDataSetChanged();
                    return;
                }
                // Deletion path: progress runs from 0 up to the number of selected rows, and the
                // dialog cannot be dismissed by back or outside touches; the runnable receives the
                // activity and this dialog.
                final ProgressDialog dialog = new ProgressDialog(VideosListActivity.this);
                dialog.setMax(selectedItems.size());
                dialog.setMessage("Deleting...");
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                dialog.setProgress(0);
                dialog.show();
                DeleteProgressRunnable delayedExecution = new DeleteProgressRunnable(VideosListActivity.this, dialog);

                // A zero delay still defers the runnable to a later pass of the handler's message
                // queue, after the dialog has been shown.
                handler.postDelayed(delayedExecution, 0);
            }

            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returning false reports that the menu was not changed here.
                return false;
            }
        };

    }

    /**
     * Runs BackPressHandler.handle(), then closes with RESULT_OK so the caller gets a result.
     */
    public void onBackPressed() {
        BackPressHandler.handle();
        setResult(RESULT_OK);
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videos_grid);
        NativeAdHelper.loadNativeBanner(VideosListActivity.this,AppConstants.fbNativeAdId,true);
        this.bucketName = getIntent().getStringExtra("name");
        // The bucket name "0" is shown as "Internal Storage"; any other name is shown as is.
        if (this.bucketName.equals("0")) {
            this.title = "Internal Storage";
        } else {
            this.title = this.bucketName;
        }

        ImageView backButton = findViewById(R.id.back1);

        appBarLayout = findViewById(R.id.llToolBar);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        ((TextView) findViewById(R.id.folder_name)).setText(this.title);
        setTitle(this.title);
        // The grid must be found before the load starts, because onPostExecute sets its adapter.
        this.gridView = findViewById(R.id.galleryGridView);
        (new LoadVideosTask()).execute(new String[0]);
        if (F() != null) {
            F().c(true);
        }

    }

    /**
     * Loads the bucket's rows off the UI thread; onPreExecute and onPostExecute run on the UI
     * thread and doInBackground runs on a worker.
     */
    public class LoadVideosTask extends AsyncTask<String, String, String> {
        public void onPreExecute() {
            super.onPreExecute();
            // Cleared on the UI thread before the worker appends to it.
            VideosListActivity.this.videos.clear();
        }

        public String doInBackground(String... strings) {
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            String[] projection = new String[]{"_data", "date_modified", "_size"};
            String selection = "bucket_display_name = ?";
            VideosListActivity.this.title = VideosListActivity.this.bucketName;
            // Matches rows whose bucket name equals bucketName exactly, with the name passed as
            // the selection's argument.
            Cursor cursor = VideosListActivity.this.getContentResolver().query(uri, projection, selection, new String[]{VideosListActivity.this.bucketName}, null);
            // A null cursor skips the loop; a row is kept only when its path, date and size are
            // all non-null.
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                String date = cursor.getString(cursor.getColumnIndexOrThrow("date_modified"));
                String size = cursor.getString(cursor.getColumnIndexOrThrow("_size"));

                Log.e("PAth", String.valueOf(path));
                if (!(size == null || path == null || date == null)) {
                    // A size of 20480 is dropped and 20481 is kept; a size that does not parse as
                    // a long lands in the catch and is kept.
                    try {
                        // Only files larger than 20 KB are listed
                        if (Long.parseLong(size) > 20480) {
                            // Separate rows are built for the displayed list and the unfiltered
                            // list.
                            VideosListActivity.this.videos.add(d.f.b.c.Utils.videoRow(null, path, date, null, size));
                            VideosListActivity.this.allVideos.add(d.f.b.c.Utils.videoRow(null, path, date, null, size));
                        }
                    } catch (Exception e) {

                        VideosListActivity.this.videos.add(d.f.b.c.Utils.videoRow(null, path, date, null, size));
                        VideosListActivity.this.allVideos.add(d.f.b.c.Utils.videoRow(null, path, date, null, size));
                    }

                }
            }
            if (cursor != null) {
                cursor.close();
            }
            // Both lists are sorted with MapComparator on the "timestamp" key with "dsc", so
            // search results keep the same relative order as the full list.
            Collections.sort(VideosListActivity.this.videos, new MapComparator("timestamp", "dsc"));
            Collections.sort(allVideos, new MapComparator("timestamp", "dsc"));
            return "";
        }

        public void onPostExecute(String result) {
            // The adapter is created only here, after loading, so the adapter field stays null
            // until then.
            VideosListActivity.this.adapter = new VideoGridAdapter(VideosListActivity.this, VideosListActivity.this.videos);
            VideosListActivity.this.gridView.setAdapter(VideosListActivity.this.adapter);
        }
    }


    /**
     * Grid adapter over the activity's videoItems; it writes the enclosing activity's activity,
     * videoItems and selectedItems fields rather than holding its own.
     */
    public class VideoGridAdapter extends BaseAdapter {



        public VideoGridAdapter(Activity hostActivity, ArrayList<HashMap<String, String>> videoItems) {
            activity = hostActivity;
            VideosListActivity.this.videoItems = videoItems;
            // Building an adapter also empties the selection.
            selectedItems = new ArrayList<>();
        }

        public int getCount() {
            return videoItems.size();
        }

        /**
         * Returns the position, not the row; rows are read from videoItems directly.
         */
        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View view, ViewGroup parent) {
            final ViewHolder holder;
            View convertView = view;
            // A new cell inflates item_video_list and caches its views in a ViewHolder tag; a
            // recycled cell reuses that holder.
            if (view == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_video_list, parent, false);
                holder.container = convertView.findViewById(R.id.view_place1);
                holder.selectedOverlay = convertView.findViewById(R.id.selected_view);
                holder.thumbnail = convertView.findViewById(R.id.galleryImage1);
                holder.titleText = convertView.findViewById(R.id.tittle);
                holder.sizeText = convertView.findViewById(R.id.size);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }



            // The thumbnail view's id is set to the row position.
            holder.thumbnail.setId(position);
            // The overlay shows only in selection mode and only for rows present in selectedItems;
            // both branches set visibility, so a recycled cell never keeps a stale overlay.
            if (!selectionMode || !selectedItems.contains(videoItems.get(position))) {
                holder.selectedOverlay.setVisibility(View.GONE);
            } else {
                holder.selectedOverlay.setVisibility(View.VISIBLE);
            }

            String videoName = new File(videoItems.get(position).get("path")).getName();
            // Drops the extension after the last dot: "clip.final.mp4" shows as "clip.final"; a
            // name without a dot stays whole.
            int index = videoName.lastIndexOf(".");
            if (index != -1) {
                videoName = videoName.substring(0, index);
            }
            holder.titleText.setText(videoName);
            // Each unit is the previous one divided by 1024, and the largest unit whose value
            // exceeds 1.0 is chosen: 1572864 bytes gives 1536 KB, then 1.5 MB, shown as "1.5 MB".
            // The test is strictly greater, so exactly 1024 bytes shows as "1024.0 Bytes".
            double bytes = Long.parseLong(videoItems.get(position).get("size"));
            double kiloBytes = bytes / 1024.0d;
            double megaBytes = kiloBytes / 1024.0d;
            double gigaBytes = megaBytes / 1024.0d;
            double teraBytes = gigaBytes / 1024.0d;
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            CharSequence fileSize = teraBytes > 1.0d ? decimalFormat.format(teraBytes).concat(" TB") : gigaBytes > 1.0d ? decimalFormat.format(gigaBytes).concat(" GB") : megaBytes > 1.0d ? decimalFormat.format(megaBytes).concat(" MB") : kiloBytes > 1.0d ? decimalFormat.format(kiloBytes).concat(" KB") : decimalFormat.format(bytes).concat(" Bytes");
            holder.sizeText.setText(fileSize);
            try {
                // Thumbnail loading errors are caught and ignored, leaving the image view
                // unchanged by this call.
                d.c.a.b_2.c(activity).c(activity).i().x(new File(videoItems.get(position).get("path"))).w(holder.thumbnail);
            } catch (Exception e) {


            }
            holder.container.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    // The first long press vibrates for 100 ms, enters selection mode and starts
                    // the action mode; later long presses skip this and only hide the app bar,
                    // refresh and toggle.
                    if (!selectionMode) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        if (vibrator != null) {
                            vibrator.vibrate(100);
                        }
                        selectionMode = true;
                        if (actionMode == null) {
                            actionMode = startActionMode(actionCallback);
                        }
                    }
                    appBarLayout.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                    // Deleting is only offered for files on the emulated (internal) storage
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !videoItems.get(position).get("path").contains("/storage/emulated/")) {
                        menu.findItem(R.id.action_delete).setVisible(false);
                    } else {
                        menu.findItem(R.id.action_delete).setVisible(true);
                    }

                    // The toggle comes after the delete item's visibility is set, and that
                    // visibility reflects only the most recently long-pressed row.
                    toggleSelection(position);
                    return true;
                }
            });
            holder.container.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // In selection mode a tap toggles the row instead of opening it.
                    if (selectionMode) {
                        toggleSelection(position);
                        adapter.notifyDataSetChanged();
                        return;
                    }

                    // The player gets the tapped path, its position and the whole displayed list,
                    // so after a search the position refers to the filtered list; the intent is
                    // passed to NativeAdHelper.showInterstitial rather than started here.
                    Intent videoPlayerIntent = new Intent(VideosListActivity.this, VideoPlayerActivity.class);
                    videoPlayerIntent.putExtra("path", videos.get(position).get("path"));
                    videoPlayerIntent.putExtra("position", position);
                    videoPlayerIntent.putExtra("pathList", videos);
                    NativeAdHelper.showInterstitial(VideosListActivity.this, SplashActivity.secondInterstitial, AppConstants.fbRectAdId, videoPlayerIntent, false, false);


                }
            });
            return convertView;
        }

        public class ViewHolder {
            public ImageView thumbnail;
            public LinearLayout container;
            public RelativeLayout selectedOverlay;
            public TextView titleText;
            public TextView sizeText;
        }
    }

    /**
     * Does nothing without an active action mode. It adds or removes the row at position in
     * videos, then titles the mode "2  items" or "1  item"; an empty selection finishes the mode,
     * which runs onDestroyActionMode with the current deleteCancelled.
     */
    public void toggleSelection(int position) {
        if (actionMode != null) {
            if (selectedItems.contains(videos.get(position))) {
                selectedItems.remove(videos.get(position));
            } else {
                selectedItems.add(videos.get(position));
            }
            if (selectedItems.size() > 1) {
                actionMode.setTitle("" + selectedItems.size() + "  items");
            } else if (selectedItems.size() == 1) {
                actionMode.setTitle("" + selectedItems.size() + "  item");
            } else if (selectedItems.size() == 0) {
                actionMode.finish();
                appBarLayout.setVisibility(View.VISIBLE);
            }
            // Points the adapter's list at videos, the same object it already refers to after a
            // load.
            videoItems = videos;
        }
    }

    /**
     * Inflates the menu with a search view whose text changes filter the grid.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.hide_show_video_info_menu, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        TextView searchText = searchView.findViewById(R.id.search_src_text);
        searchText.setTextColor(Color.parseColor("#F80000"));
        searchText.setHintTextColor(Color.parseColor("#50000000"));
        searchText.setHint("Enter video name here");
        searchView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        searchView.setOnQueryTextListener(new SearchView.l() {
            @Override
            public boolean a(String query) {
                return false;
            }

            @Override
            public boolean b(String newText) {
                // Filters videos in place, so videoItems and the adapter keep reading the same list.
                videos.clear();
                // Matching is a case-insensitive substring test on the file name: "clip" matches
                // "My_Clip.mp4", and an empty query matches every row, restoring the full list.
                for (HashMap<String, String> video : allVideos) {
                    if (new File(video.get("path")).getName().toLowerCase().contains(newText.toLowerCase())) {
                        videos.add(video);
                    }
                }
                // The adapter shares the videos list, so a notification is enough to redraw.
                adapter.notifyDataSetChanged();
                return true;
            }
        });
        return true;
    }

    public void onDestroy() {
        // RESULT_OK is also set here, so the result holds when the activity ends by a path other
        // than back.
        setResult(RESULT_OK);
        super.onDestroy();
    }


    /**
     * Returning false keeps the options menu panel from opening.
     */
    public boolean onMenuOpened(int featureId, Menu menu) {
        return false;
    }

    /**
     * The home button behaves like back; false is returned even then.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return false;
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }
}
