/*
 * Binds task entries into a horizontal strip. On each bind, the task type, user id and channel
 * code are posted to accomplishTask, and the row is sized so that at most three fit across the
 * screen. The row also gets an icon chosen from code_bit, the title, and either the gold reward or
 * a server-supplied label. The user id and token are read from the shared SPUtils instance, and
 * the channel code comes from the channel_id string resource. The request's success callback is
 * empty, so the response never changes the row. Taps go to the listener set through
 * setItemOnClickInterface, which must be set before the first tap.
 */
package com.game.new3699game.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;
import com.game.new3699game.api.ServerSetting;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.SecondList;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.NetWorkUtils;
import com.game.new3699game.utils.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.xuexiang.xutil.data.DateUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TaskHorAdapter extends BaseQuickAdapter<SecondList.Second.Three_list, BaseViewHolder> {
    private final Context mContext;
    /**
     * Item count given by the caller and used only for the width calculation; it is fixed at
     * construction and not read from the list, so it must match what is shown.
     */
    private final int mDataSize;
    private TaskHorAdapter.ItemOnClickInterface mItemOnClickInterface;
    private final SPUtils spUtils;
    public TaskHorAdapter(Context context, int size) {
        super(R.layout.item_fragment_hor_task);
        mContext = context;
        mDataSize = size;
        spUtils = SPUtils.getInstance(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, SecondList.Second.Three_list item) {
        // The request is built and sent on every bind, including rebinds when a row scrolls back
        // into view, so one task can hit the endpoint many times.
        Map<String, String> params = new HashMap<>();
        params.put("appId",Constant.APP_ID);
        params.put("type",item.getType());
        // A missing user id or token is sent as an empty string rather than stopping the request.
        params.put("userId",spUtils.getString(Constant.USER_ID,""));
        params.put("channelId",buildChannel(mContext));
        JSONObject jsonObject = new JSONObject(params);

        HttpHeaders headers = new HttpHeaders();
        headers.put("deviceId", AppUtils.getDeviceId());
        headers.put("mobileType", AppUtils.getDeviceBrand());
        headers.put("osType", AppUtils.getSystemVersion());
        headers.put("appVersion", "2.0.1");
        headers.put("deviceType","2");
        headers.put("ip",NetWorkUtils.getIPAddress(true));
        headers.put("timer", String.valueOf(DateUtils.getNowMills()));
        headers.put("Authorization",spUtils.getString(Constant.TOKEN,""));
        headers.put("returnType","1");
        // tag(this) groups every request from this adapter, so OkGo can cancel them together by
        // tag.
        OkGo.<String>post(ServerSetting.url("http://203.0.113.10:9096/accomplishTask"))
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .headers(headers)
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Failures are only logged; the row is drawn the same either way.
                        Log.e("出错","-->" + response.message());
                    }
                });
        LinearLayout taskBg = holder.getView(R.id.task_bg);
        ViewGroup.LayoutParams layoutParams = taskBg.getLayoutParams();
        // Width is the screen width minus 40dp of margins and 12dp per item, divided among up to
        // three items. For example, a 1080px screen at density 3 with size 2 gives (1080-120-72)/2
        // = 444px. Size 5 is treated as 3: (1080-120-108)/3 = 284px.
        if (mDataSize <= 3){
            layoutParams.width = (AppUtils.getScreenWidth() - AppUtils.dp2px(40) - AppUtils.dp2px(12 * mDataSize)) / mDataSize;
        }else {
            layoutParams.width = (AppUtils.getScreenWidth() - AppUtils.dp2px(40) - AppUtils.dp2px(12 * 3)) / 3;
        }
        taskBg.setLayoutParams(layoutParams);

        ImageView icon = holder.getView(R.id.task_icon);
        Glide.with(mContext).load(buildIcon(item.getCode_bit())
        ).into(icon);
        holder.setText(R.id.task_title, item.getThree_name());
        // An empty or null str_show falls back to "+" plus the gold amount, for example gold 50
        // shows "+50". Otherwise the server's text is shown as is.
        if (TextUtils.isEmpty(item.getStr_show())){
            holder.setText(R.id.task_gold_num, "+" + item.getGold());
        }else {
            holder.setText(R.id.task_gold_num, item.getStr_show());
        }
        // getType() is passed twice, once as type and once as status.
        taskBg.setOnClickListener(v->mItemOnClickInterface.onItemClick(item.getType(),v,
                item.getCode_bit(),item.getThree_name(),item.getType(),item.getSkip()));
    }
    /**
     * Maps the channel_id resource to a numeric code: huawei "2", xiaomi "3", vivo "4", oppo "5",
     * baidu "6", yingyongbao "7", wandoujia "8", douyin "9", and anything else "10".
     */
    private static String buildChannel(Context context) {

        String channelId = context.getResources().getString(R.string.channel_id);
        if ("vivo".equals(channelId)) {
            return "4";
        }else if ("oppo".equals(channelId)) {
            return "5";
        }else if ("xiaomi".equals(channelId)) {
            return "3";
        }else if ("huawei".equals(channelId)) {
            return "2";
        }else if ("baidu".equals(channelId)) {
            return "6";
        }else if ("yingyongbao".equals(channelId)) {
            return "7";
        }else if ("wandoujia".equals(channelId)) {
            return "8";
        }else if ("douyin".equals(channelId)) {
            return "9";
        }
        return "10";
    }
    /**
     * Chooses an icon from code_bit. little_game and demo_game share one icon, and any unknown
     * code falls back to the sign-in icon. A null code throws NullPointerException from the string
     * switch.
     */
    private int buildIcon(String code){
            switch (code){
                //分享
                case "invite":
                    return R.mipmap.active_input_invite;
                case "friend":
                    return R.mipmap.active_invite;
                //微信
                case "we_chat":
                    return R.mipmap.active_bind_wx;
                //地址
                case "address":
                    return R.mipmap.add_address;
                //认证
                case "autonym":
                    return R.mipmap.active_r_n_auth;
                //语音
                case "voice":
                    return R.mipmap.active_voice_luck;
                //游戏
                case "little_game":
                case "demo_game":
                    return R.mipmap.active_play_game;
                //签到
                case "sign_in":
                    return R.mipmap.active_sign_in;
                //视频
                case "min_video":
                    return R.mipmap.active_watch;
                //短视频
                case "short":
                    return R.mipmap.active_watch_video;
            }
        return R.mipmap.active_sign_in;

    }
    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        mItemOnClickInterface = itemOnClickInterface;
    }

    /**
     * type and status receive the same value from this adapter.
     */
    public interface ItemOnClickInterface{
        void onItemClick(String type,  View view,String codeBit, String title, String status  ,String skip);
    }

}
