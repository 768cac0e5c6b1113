/*
 * Gathers fourteen theme attribute resource ids into one array, in a fixed order.
 */
package app.ads.nativead;

import com.video.player.saxvideoplayer.hdvideoplayer.R;

public final class ThemeAttributes {
  /**
   * Any code that reads an entry by position depends on this order, so inserting or reordering
   * entries shifts every later index.
   */
  public static final int[] ids = { R.attr.google_text_color, R.attr.google_text_size,
          R.attr.google_time_achievement, R.attr.google_time_created, R.attr.google_time_sended,
          R.attr.google_time_size, R.attr.media_background, R.attr.media_text_color,
          R.attr.media_text_size, R.attr.native_card_color, R.attr.native_primary_color,
          R.attr.native_primary_dark_color, R.attr.native_secondary_color, R.attr.native_secondary_dark_color };
}
