/*
 * Stand-in for the photo filter library's native part (libNativeImageProcessor): it exists only so
 * that System.loadLibrary("NativeImageProcessor") succeeds. The filtering itself is done in Java by
 * com.zomato.photofilters.imageprocessors.Filter, so no JNI functions are needed.
 */
int native_image_processor_present(void)
{
    return 1;
}
