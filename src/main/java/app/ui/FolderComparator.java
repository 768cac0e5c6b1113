/*
 * Sorts Folder objects alphabetically by name with String.compareTo, which is case-sensitive, so
 * uppercase names come before lowercase ones; a null name throws.
 */
package app.ui;

import app.media.Folder;

import com.video.player.saxvideoplayer.hdvideoplayer.activity.MainActivity;

import java.util.Comparator;

public class FolderComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        Folder folder1 = (Folder) o1;
        Folder folder2 = (Folder) o2;
        return folder1.name.compareTo(folder2.name);
    }

    public FolderComparator(MainActivity.FolderLoadTask loader) {
    }

}
