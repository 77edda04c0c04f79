/* Stand-in for the native part of onnxruntime-extensions on machines its served jar has no build
 * for (it ships linux-x64 only): the library that SessionOptions.registerCustomOpLibrary loads.
 * It registers no custom operators; the app's models use none. Built by tools/android-res.sh. */
void *RegisterCustomOps(void *options, const void *api) {
    (void) options;
    (void) api;
    return 0; /* no error */
}
