/*
 * Home screen that asks for storage permission, scans the device's videos on a background
 * AsyncTask, groups them by parent folder and lists the folders in a one-column RecyclerView.
 * Loading starts from onCreate when permissions are already held, from onRequestPermissionsResult
 * after a grant, or from onActivityResult after a code-200 result. FolderLoadTask writes the
 * shared static videoList and the folders field, then installs a fresh FolderAdapter. Tapping a
 * folder sets folderPicked and hands an intent for VideosListActivity to
 * NativeAdHelper.showInterstitial. A navigation drawer offers a rate flow and a privacy page.
 */
package com.video.player.saxvideoplayer.hdvideoplayer.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.c.h;

import com.google.android.material.navigation.NavigationView;
import app.ads.nativead.AppConstants;
import app.ads.nativead.NativeAdHelper;
import com.video.player.saxvideoplayer.hdvideoplayer.R;
import app.media.Folder;
import app.media.VideoItem;
import app.media.VideoLoader;
import app.ui.FolderComparator;
import app.ui.ReviewFlowListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivity extends h implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Static, so the latest scan result is shared by every MainActivity instance; FolderLoadTask
     * writes it from its background thread.
     */
    public static List<VideoItem> videoList;
    public ImageView menuImage;
    /**
     * Replaced wholesale by each FolderLoadTask run, and the new list is handed to a new
     * FolderAdapter.
     */
    public List<Folder> folders = new ArrayList<>();
    /**
     * Set when a folder row is tapped. onActivityResult reloads only when it is true. In onCreate
     * it is still false, so the scan always starts there when permissions are held.
     */
    public boolean folderPicked = false;
    public FolderAdapter folderAdapter;
    public DrawerLayout drawerLayout;
    public RecyclerView recyclerView;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 1 is the value passed as the last argument in every c.i.b.a.d call in this class,
        // so both the first request and re-requests land here.
        if (requestCode == 1) {
            // Only the first entry is checked, and results follow the order of the requested
            // permissions. For the onCreate request {READ, WRITE}, READ granted with WRITE denied
            // still starts the scan.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                new FolderLoadTask().execute();

            } else {
                // Before API 23 there is no rationale query, so the flag stays false and the toast
                // path is taken.
                boolean showRationale = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                // The platform reports true when the user denied earlier without choosing not to
                // be asked again, and false once the denial is permanent. Only in that permanent
                // case does the toast point to settings.
                if (showRationale) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialog);
                    builder.setTitle("Storage permission");
                    builder.setMessage("This permission is needed to play videos");

                    AlertDialog dialog;
                    builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            // The retry asks for READ alone under code 1, so its result comes back
                            // through this same method.
                            int PERMISSION_ALL = 1;
                            String[] PERMISSIONS = {
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            };
                            c.i.b.a.d(MainActivity.this, PERMISSIONS, PERMISSION_ALL);
                        }
                    });

                    // A non-cancelable dialog leaves Grant as the only way out.
                    builder.setCancelable(false);
                    dialog = builder.create();

                    dialog.show();
                    // Done after show(), because the positive button only exists once the dialog
                    // has been created and shown.
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                } else {
                    Toast.makeText(getBaseContext(), "Permission not granted. Kindly grant permission from settings.", Toast.LENGTH_SHORT).show();

                }
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both storage permissions are checked again. Any missing one triggers a new request under
        // code 1. With both held, the list reloads only if a folder was opened before.
        if (requestCode == 200) {
            String[] PERMISSIONS = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            if (!d.f.b.c.Utils.hasPermissions(this, PERMISSIONS)) {
                c.i.b.a.d(this, PERMISSIONS, 1);
            } else if (folderPicked)
                new FolderLoadTask().execute();
        }
        // The superclass still receives every result, including codes this method ignores.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        NativeAdHelper.loadNativeBanner(this, AppConstants.fbInterstitialId, false);
        NativeAdHelper.loadNativeAd(this, AppConstants.fbVideoAdId, true);

        menuImage = findViewById(R.id.imgMenu);
        drawerLayout = findViewById(R.id.drawer_layout);
        menuImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the start drawer unless it is already open; otherwise closes it.
                View drawerView = drawerLayout.e(Gravity.START);
                if (drawerView == null || !drawerLayout.m(drawerView)) {
                    View startDrawer = drawerLayout.e(Gravity.START);
                    if (startDrawer == null) {
                        throw new IllegalArgumentException("No drawer view found with gravity "
                                + DrawerLayout.j(Gravity.START));
                    }
                    drawerLayout.p(startDrawer, true);
                } else {
                    drawerLayout.b(Gravity.START);
                }
            }
        });

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        recyclerView = findViewById(R.id.galleryFolderGridView);
        // A grid with a single column lays the folders out as a vertical list.
        int mNoOfColumns = 1;
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, mNoOfColumns);
        recyclerView.setLayoutManager(mLayoutManager);

        PreferenceManager.getDefaultSharedPreferences(this);

        String[] PERMISSIONS = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Without both permissions the scan waits for onRequestPermissionsResult; otherwise it
        // starts right away.
        if (!d.f.b.c.Utils.hasPermissions(this, PERMISSIONS)) {
            c.i.b.a.d(this, PERMISSIONS, 1);
        } else if (!folderPicked)
            new FolderLoadTask().execute();
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_rate) {
            d.f.b.d.a.f.c_2 manager = new d.f.b.d.a.f.c_2(this);
            d.f.b.d.a.h.r task = manager.a();
            task.b.a(new d.f.b.d.a.h.g_2(d.f.b.d.a.h.e_2.a, new ReviewFlowListener(this, manager)));
            task.c();
        } else if (item.getItemId() == R.id.nav_privacy) {
            startActivity(new Intent(this, PrivacyWebActivity.class));
        }
        // Every menu choice, including unmatched items, closes the start drawer and is reported as
        // handled by returning true.
        drawerLayout.b(Gravity.START);
        return true;
    }

    /**
     * Inner (non-static) class, so row clicks can set the activity's folderPicked and use
     * MainActivity.this for the intent.
     */
    public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Activity activity;
        public List<Folder> folders;

        public FolderAdapter(Activity activity, List<Folder> folders) {
            this.activity = activity;
            this.folders = folders;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FolderViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_folders, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Final so the click listener below can capture the row's folder.
            final Folder folder = folders.get(position);
            // Any exception while binding a row, such as a failed cast or a null name, is logged
            // and leaves that row partly filled instead of crashing the list.
            try {
                ((FolderViewHolder) holder).thumbnail.setId(position);
                ((FolderViewHolder) holder).countText.setId(position);
                ((FolderViewHolder) holder).titleText.setId(position);
                // A folder whose name is "0" is shown as "Internal Storage". For example, a video
                // at /storage/emulated/0/clip.mp4 has parent /storage/emulated/0, whose name is
                // "0".
                if (folder.name.equals("0")) {
                    ((FolderViewHolder) holder).titleText.setText("Internal Storage");
                } else {
                    ((FolderViewHolder) holder).titleText.setText(folder.name);
                }
                // A count of 0 or 1 uses the singular, giving "1 Video", while 2 gives "2 Videos".
                if (folder.totalVideos <= 1) {
                    ((FolderViewHolder) holder).countText.setText(folder.totalVideos + " Video");
                } else {
                    ((FolderViewHolder) holder).countText.setText(folder.totalVideos + " Videos");
                }

                ((FolderViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set before navigating so that a later code-200 result in
                        // onActivityResult triggers a reload.
                        folderPicked = true;

                        Intent intent = new Intent(MainActivity.this, VideosListActivity.class);
                        // Only the folder's display name travels under "name"; its path is not
                        // included in the intent.
                        intent.putExtra("name", folder.name);

                        // The intent is not started here; it is given to
                        // NativeAdHelper.showInterstitial along with the ad IDs.
                        NativeAdHelper.showInterstitial(MainActivity.this, SplashActivity.exitInterstitial, AppConstants.fbFeedAdId, intent, true, false);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return folders.size();
        }

        public class FolderViewHolder extends RecyclerView.ViewHolder {

            public TextView titleText;
            public ImageView thumbnail;
            public TextView countText;

            public FolderViewHolder(View v) {
                super(v);
                thumbnail = v.findViewById(R.id.galleryImage);
                countText = v.findViewById(R.id.gallery_count);
                titleText = v.findViewById(R.id.gallery_title);
            }
        }
    }

    /**
     * AsyncTask runs onPreExecute and onPostExecute on the UI thread and doInBackground on a
     * worker thread, so the scan never blocks the UI.
     */
    public class FolderLoadTask extends AsyncTask<Void, Void, Void> {

        public ProgressDialog progressDialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Empties the current list before scanning; doInBackground later swaps in a new list
            // rather than refilling this one.
            folders.clear();

            progressDialog = new ProgressDialog(MainActivity.this);
            // The dialog cannot be dismissed by the user, so the screen stays blocked until
            // onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();

            // getWindow can return null, so the transparent background is applied only when a
            // window exists.
            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            progressDialog.setContentView(R.layout.progressbar);
        }

        @Override
        public Void doInBackground(Void... voids) {
            VideoLoader videoLoader = new VideoLoader(MainActivity.this);
            // The query has no selection, so it returns every external video row, newest first by
            // date_added.
            Cursor videoCursor = videoLoader.context.getContentResolver()
                    .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoLoader.projection, null, null, "date_added DESC");
            // If the query returns null, parsing is skipped and the loader's existing videos field
            // is used as it is.
            if (videoCursor != null) {
                try {
                    videoLoader.videos = videoLoader.parseCursor(videoCursor);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The cursor is closed in finally, so it is released even when parseCursor
                    // throws.
                    videoCursor.close();
                }
            }

            MainActivity.videoList = videoLoader.videos;

            // Group the videos by their parent folder, counting videos and summing sizes per folder.
            List<Folder> tempFolders = new ArrayList<>();
            // A list of the folder paths already seen, appended in step with tempFolders. Index j
            // therefore names the same folder in both lists.
            List<String> tempStringFolders = new ArrayList<>();
            List<VideoItem> videos = videoLoader.videos;

            for (int i = 0; i < videos.size(); i++) {
                VideoItem video = videos.get(i);
                // A folder is keyed by its full parent path, while its name is just the last path
                // segment.
                String parentPath = new File(video.path).getParent();
                String folderName = new File(parentPath).getName();

                // A fresh Folder holds this video's count and size. It is kept only when the path
                // is new; otherwise its values are added to the existing entry and it is
                // discarded. For example, /a/x/1.mp4, /a/x/2.mp4 and /b/3.mp4 give folder x with
                // two videos and folder b with one.
                Folder folder = new Folder();
                folder.name = folderName;
                folder.path = parentPath;
                folder.totalVideos += 1;
                folder.totalSize += video.size;

                if (tempStringFolders.contains(parentPath)) {

                    // The search always finds a match, because contains succeeded and both lists
                    // are appended together, so the 0 default is never relied on.
                    int p = 0;
                    for (int j = 0; j < tempFolders.size(); j++) {
                        if (tempFolders.get(j).path.equals(folder.path)) {
                            p = j;
                            break;
                        }
                    }

                    tempFolders.get(p).totalVideos += 1;
                    tempFolders.get(p).totalSize += video.size;
                } else {
                    tempFolders.add(folder);
                    tempStringFolders.add(folder.path);
                }

            }

            Log.e("====", "fetchAllFolders: " + tempFolders.size());

            // The field is reassigned on the worker thread, and onPostExecute reads it on the UI
            // thread after the work finishes.
            folders = tempFolders;

            // The sort runs in place on the new list before it is handed to the adapter.
            // FolderComparator receives the task instance, not the activity.
            Collections.sort(folders, new FolderComparator(this));

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Each load builds a new adapter over the freshly built list instead of notifying the
            // old one.
            folderAdapter = new FolderAdapter(MainActivity.this, folders);
            recyclerView.setAdapter(folderAdapter);
            progressDialog.dismiss();
        }
    }
}
