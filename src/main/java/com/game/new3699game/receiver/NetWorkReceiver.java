/*
 * Handles broadcasts by reading the currently active network and reporting it to one optional
 * listener as a connection type code. It also logs the result and shows a toast when no usable
 * network exists. A listener must be set through setOnNetWorkChangedListener before a broadcast
 * arrives to hear about that change.
 */
package com.game.new3699game.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.xuexiang.xutil.tip.ToastUtils;

/**
 * @Description: 网络状态广播
 */
public class NetWorkReceiver extends BroadcastReceiver {
    /**
     * Fetched from the Context on the first broadcast and reused for every later one.
     */
    private ConnectivityManager connectivityManager;
    private OnNetWorkChangedListener mChangedListener;

    @Override
    public void onReceive(Context context, Intent intent) {


        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null network info and one that is not available are both treated as no connection.
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
            // Only Wi-Fi and mobile are reported; any other available type produces no callback,
            // no log line and no toast.
            int type = activeNetworkInfo.getType();
            if (type == ConnectivityManager.TYPE_WIFI) {
                if (mChangedListener != null) {
                    mChangedListener.onNetWorkChanged(ConnectivityManager.TYPE_WIFI);
                }
                Log.d("NET_STATUE", "当前网络状态为-wifi");
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                if (mChangedListener != null) {
                    mChangedListener.onNetWorkChanged(ConnectivityManager.TYPE_MOBILE);
                }
                Log.d("NET_STATUE", "当前网络状态为-mobile");
            }
        } else {
            //无网络连接
            Log.d("NET_STATUE", "无网络连接");
            ToastUtils.toast("网络异常，请检查网络");
            if (mChangedListener != null) {
                // -1 is the no-connection code, while Wi-Fi and mobile arrive as
                // ConnectivityManager.TYPE_WIFI and TYPE_MOBILE, so a listener should compare
                // against those constants.
                mChangedListener.onNetWorkChanged(-1);
            }
        }
    }

    public void setOnNetWorkChangedListener(OnNetWorkChangedListener onNetWorkChangedListener) {
        this.mChangedListener = onNetWorkChangedListener;
    }

    /**
     * status is ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE, or -1 when no
     * usable network exists.
     */
    public interface OnNetWorkChangedListener {
        void onNetWorkChanged(int status);
    }
}
