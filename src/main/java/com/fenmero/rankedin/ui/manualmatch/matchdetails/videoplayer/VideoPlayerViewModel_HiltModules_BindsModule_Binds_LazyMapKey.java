/*
 * Holds VideoPlayerViewModel's fully qualified name; moving or renaming that class needs this
 * string changed.
 */
package com.fenmero.rankedin.ui.manualmatch.matchdetails.videoplayer;

public abstract class VideoPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "com.fenmero.rankedin.ui.manualmatch.matchdetails.videoplayer.VideoPlayerViewModel";
}
