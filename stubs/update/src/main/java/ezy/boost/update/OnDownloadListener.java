// Stand-in for the ezy.boost.update library (not served by any registry here): only the members this project calls.
package ezy.boost.update;

/** Download progress, called on the main thread. */
public interface OnDownloadListener {
    void onStart();

    void onProgress(int progress);

    void onFinish();
}
