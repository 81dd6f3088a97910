package listener;

/** Stand-in for UpdateAppUtils' download listener (replacement: not served here). */
public interface UpdateDownloadListener {
    void onStart();

    void onDownload(int progress);

    void onFinish();

    void onError(Throwable error);
}
