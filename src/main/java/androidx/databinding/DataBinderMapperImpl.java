/*
 * Registers the app's own mapper as the merged mapper's only entry at construction, so lookups for
 * app layouts reach it.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates; the Android Gradle plugin would generate it. It hands
 * the app's layouts to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyrilio.bluetoothscanner.DataBinderMapperImpl());
  }
}
