package com.google.android.exoplayer2;

// Stands in for ExoPlayer's DeviceInfo (a type only here).
public final class DeviceInfo {
}
