// Stand-in name: j6.d_2 is com.google.android.datatransport.Priority (R8 name); that library is not on the classpath, so a plain enum with its constants.
package j6;

public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
