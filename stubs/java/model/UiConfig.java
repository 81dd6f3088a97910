package model;

/** Stand-in for UpdateAppUtils' dialog look (replacement: not served here): the custom layout, the only kind the app uses. */
public class UiConfig {
    private int customLayoutId;

    /** The app always asks for "CUSTOM", the only kind this stand-in draws. */
    public void setUiType(String uiType) {
    }

    public void setCustomLayoutId(int layoutId) {
        this.customLayoutId = layoutId;
    }

    public int getCustomLayoutId() {
        return customLayoutId;
    }
}
