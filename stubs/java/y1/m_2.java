package y1;

// Stands in for ExoPlayer's DeviceInfo (a type only here).
public final class m_2 {
}
