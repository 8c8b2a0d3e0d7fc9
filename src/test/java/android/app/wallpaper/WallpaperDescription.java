package android.app.wallpaper;

/**
 * Test host only. Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class in a method
 * signature, so WallpaperManager can't load at sdk 35 without it; nothing calls it.
 */
public final class WallpaperDescription {
}
