package listener;

import android.view.View;

import model.UiConfig;
import model.UpdateConfig;

/** Stand-in for UpdateAppUtils' listener that fills the custom dialog view (replacement: not served here). */
public interface OnInitUiListener {
    void onInitUpdateUi(View view, UpdateConfig updateConfig, UiConfig uiConfig);
}
