package model;

/** Stand-in for UpdateAppUtils' update settings (replacement: not served here). There is no in-app download here, so the download settings change nothing. */
public class UpdateConfig {
    private boolean showNotification;
    private boolean alwaysShowDownLoadDialog;

    public void setShowNotification(boolean show) {
        this.showNotification = show;
    }

    public void setAlwaysShowDownLoadDialog(boolean show) {
        this.alwaysShowDownLoadDialog = show;
    }
}
