/*
 * Serializable record of one video's file path and size in bytes.
 */
package app.media;

import java.io.Serializable;

public class VideoItem implements Serializable {
    public String path;
    public long size;
}
