/*
 * Shows the splash layout full screen, records a device identifier into Constant.OAID and prepares
 * the main menu that AppUtils holds, until the user taps the icon to open MainActivity. Each
 * onStart builds a new presenter, attaches this activity as its view and sends request 98 with the
 * app id. It then at once stores the menu parsed from the bundled mini-game asset; a MainMenu
 * delivered later through onCommonData replaces it. The presenter sits in a static field, so every
 * instance shares it, and onDestroy detaches it.
 */
package com.game.new3699game.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.game.new3699game.MyApp;
import com.game.new3699game.R;
import com.game.new3699game.base.CommonContract;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.MainMenu;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.OaidHelper;
import com.google.gson.JsonObject;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.resource.ResourceUtils;
import com.xuexiang.xutil.tip.ToastUtils;

/**
 * 欢迎页
 */
public class SplashActivity3 extends AppCompatActivity implements CommonContract.View<MainMenu>, OaidHelper.AppIdsUpdater {
    /**
     * Static, so a new instance's onStart overwrites the presenter of any other live instance, and
     * onDestroy detaches whichever presenter the field holds at that moment.
     */
    private static CommonPresenter<MainMenu> commonPresenter;

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter is rebuilt and attached on every start, so returning to this activity
        // sends the menu request again.
        commonPresenter = new CommonPresenter<>("1");
        commonPresenter.takeView(this);
        queryMainMenu();
        // Fills AppUtils with the bundled menu straight away, so a menu is present before any
        // reply to the request arrives.
        chooseType(3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The window extends under the system bars, and SYSTEM_UI_FLAG_FULLSCREEN hides the status
        // bar while the splash is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        // Runs once per creation, unlike the menu request, which repeats on every onStart.
        initOaid();
        findViewById(R.id.icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMainPage();
            }
        });
    }

    private void goToMainPage() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    /**
     * 初始化OaId
     */
    private void initOaid() {
        // From Android 10 (Q) the id comes back through onOaIdValid, because this activity is the
        // updater passed to getOaid. Below that, the IMEI is read directly, and when it is empty
        // the device id from AppUtils is stored instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 获取id
            new OaidHelper(this).getOaid(this);
        } else {
            String id = AppUtils.getImei(this);
            if (TextUtils.isEmpty(id)) {
                Constant.OAID = AppUtils.getDeviceId();
            } else {
                Constant.OAID = id;
            }
        }
    }

    private void queryMainMenu() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("appId", Constant.APP_ID);
        // onCommonData stores whatever data arrives without checking the request code, so any
        // reply through this presenter replaces the menu.
        commonPresenter.commonData(98, jsonObject);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void onCommonData(int requestCode, MainMenu data) {
        AppUtils.setMainMenu(data);
    }

    @Override
    public void onIdsValid(String ids) {

    }

    /**
     * 获取oaid
     */
    @Override
    public void onOaIdValid(String id) {
        // An empty id leaves Constant.OAID unchanged, keeping any earlier value; debug builds also
        // show a toast.
        if (TextUtils.isEmpty(id)) {
            Log.e("onOaIdValid--->", "未获取到oaid");
            if (MyApp.isDebug()) {
                ToastUtils.toast("未获取到oaid");
            }
        } else {
            Log.e("onOaIdValid--->", id);
            Constant.OAID = id;
        }
    }

    public void chooseType(int type) {
        String fileName = "";
        // Types 1, 2 and 3 pick the home_youxuan, home_game and home_mini_game assets; onStart
        // always passes 3.
        switch (type) {
            case 1:
                fileName = "home_youxuan.json";
                break;
            case 2:
                fileName = "home_game.json";
                break;
            case 3:
                fileName = "home_mini_game.json";
                break;
        }
        // The asset JSON is parsed straight into a MainMenu, which replaces the menu currently
        // held by AppUtils.
        MainMenu mainMenu = JsonUtil.fromJson(ResourceUtils.readStringFromAssert(fileName), MainMenu.class);
        AppUtils.setMainMenu(mainMenu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (commonPresenter != null) {
            commonPresenter.dropView();
        }
    }
}
