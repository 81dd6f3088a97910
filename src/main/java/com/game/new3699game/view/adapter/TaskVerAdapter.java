/*
 * Binds task entries into a vertical list. Each row shows an icon chosen from code_bit, the title,
 * the description, an action label and a reward. The reward is either reward_number with a chou
 * icon or gold with a coin icon, depending on award_type. For every row except task_game, each
 * bind posts the task to accomplishTask. The answer then either leaves the action active or marks
 * it completed, and it shows the remaining count. Because rows are recycled, convert first resets
 * the action view and progress text, and the callback checks that the row still holds the same
 * item before changing it.
 */
package com.game.new3699game.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;
import com.game.new3699game.api.ServerSetting;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.SecondList;
import com.game.new3699game.entity.TaskStatus;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.NetWorkUtils;
import com.game.new3699game.utils.SPUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.xuexiang.xutil.data.DateUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TaskVerAdapter extends BaseQuickAdapter<SecondList.Second.Three_list, BaseViewHolder> {
    private final Context mContext;
    private TaskVerAdapter.ItemOnClickInterface mItemOnClickInterface;
    private final SPUtils spUtils;
    /**
     * Caller-supplied list size, used only to hide the divider on the last row; it must equal the
     * item count or the wrong row loses its divider.
     */
    private final int mDataSize;

    public TaskVerAdapter(Context context, int size) {
        super(R.layout.item_fragment_ver_task);
        mContext = context;
        mDataSize = size;
        spUtils = SPUtils.getInstance(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondList.Second.Three_list item) {

        ImageView icon = helper.getView(R.id.left_icon);
        Glide.with(mContext).load(buildLeftIcon(item.getCode_bit())
        ).into(icon);
        helper.setText(R.id.title,item.getThree_name());
        helper.setText(R.id.des,item.getDescribe());
        helper.setText(R.id.action,item.getAction());

        // Only award_type "1" shows gold with the coin icon; any other value, including null,
        // shows reward_number with the chou icon. For example, type "2" with reward_number 3 shows
        // "+3".
        if (!"1".equals(item.getAward_type())) {
            helper.setText(R.id.award_amt, "+" + item.getReward_number());
            helper.setImageResource(R.id.icon_award,R.mipmap.icon_chou);
        } else {
            helper.setText(R.id.award_amt, "+" + item.getGold());
            helper.setImageResource(R.id.icon_award,R.mipmap.icon_coin);

        }
        TextView textView = helper.getView(R.id.action);
        // a reused row may still show the last task's completed look and progress
        textView.setBackground(null);
        // The title's colour list is copied to undo the grey text a completed row may have left.
        textView.setTextColor(((TextView) helper.getView(R.id.title)).getTextColors());
        helper.setText(R.id.nums, "");

        // The last row hides its divider, and every other row shows it, so rows reused at the end
        // and in the middle both look right.
        if (helper.getBindingAdapterPosition() == mDataSize - 1) {
            helper.setVisible(R.id.view,false);
        } else {
            helper.setVisible(R.id.view,true);
        }
        // setOnClickListener also makes the view clickable again, which undoes setClickable(false)
        // left by a completed task on a reused row.
        textView.setOnClickListener(v-> mItemOnClickInterface.onItemClick(item.getType(),v,
                item.getCode_bit(),item.getThree_name(),item.getType(),item.getGold(), item.getSkip()));
        // task_game rows send no request, so they keep the reset, active look and never show
        // progress.
        if ("task_game".equals(item.getCode_bit())){
            return;
        }
            Map<String, String> params = new HashMap<>();
            params.put("appId", Constant.APP_ID);
            params.put("type", item.getType());
            params.put("userId",spUtils.getString(Constant.USER_ID,""));
            params.put("channelId",buildChannel(mContext));
            JSONObject jsonObject = new JSONObject(params);

            HttpHeaders headers = new HttpHeaders();
            headers.put("deviceId", AppUtils.getDeviceId());
            headers.put("mobileType", AppUtils.getDeviceBrand());
            headers.put("osType", AppUtils.getSystemVersion());
            headers.put("appVersion", "2.0.1");
            headers.put("deviceType","2");
            headers.put("ip", NetWorkUtils.getIPAddress(true));
            headers.put("timer", String.valueOf(DateUtils.getNowMills()));
            headers.put("Authorization", spUtils.getString(Constant.TOKEN,""));
            headers.put("returnType","1");
            // This request is sent on every bind, so scrolling back to a row queries the task
            // again and redraws its state.
            OkGo.<String>post(ServerSetting.url("http://203.0.113.10:9096/accomplishTask"))
                    .tag(this)
                    .cacheKey("cachePostKey")
                    .cacheMode(CacheMode.NO_CACHE)
                    .headers(headers)
                    .upJson(jsonObject)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // the row now shows another task (or none): this answer is not its own
                            if (getItem(helper.getBindingAdapterPosition()) != item) {
                                return;
                            }
                            Gson gson = new Gson();
                            TaskStatus taskStatus = gson.fromJson(response.body(),TaskStatus.class);
                            // an error answer carries no data
                            if (taskStatus == null || taskStatus.getData() == null) {
                                return;
                            }
                            TextView textView = helper.getView(R.id.action);
                            // whether "1" keeps the action active with its own label. Any other
                            // value, including null, shows 已完成 in grey on the disabled background
                            // and stops clicks until the row is bound again.
                            if ("1".equals(taskStatus.getData().getWhether())){
                                helper.setText(R.id.action,item.getAction());
                            }else {
                                textView.setClickable(false);
                                textView.setBackgroundResource(R.drawable.shape_task_enable_bg);
                                textView.setTextColor(Color.parseColor("#CFCFCF"));
                                textView.setText("已完成");
                            }
                            // Progress appears only when total_degree is above zero, as remaining
                            // over total: total 5 with number 2 shows "(3/5)". A zero total leaves
                            // the field cleared. A non-numeric or null value makes parseInt throw
                            // NumberFormatException.
                            if (Integer.parseInt(taskStatus.getData().getTotal_degree())>0){
                                helper.setText(R.id.nums,"("+(Integer.parseInt(taskStatus.getData().getTotal_degree()) -Integer.parseInt(taskStatus.getData().getNumber()))+"/"+taskStatus.getData().getTotal_degree()+")");
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // On failure the row keeps the reset, active look that convert set.
                            Log.e("出错","-->" + response.message());
                        }
                    });


    }
    /**
     * Same mapping as the horizontal adapter: known store names map to "2" through "9", and
     * anything else maps to "10".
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
     * Like the horizontal adapter's icon map, with an extra task_game entry; unknown codes get the
     * sign-in icon, and a null code throws NullPointerException.
     */
    private int buildLeftIcon(String code){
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
            case "demo_game":
                return R.mipmap.active_play_game;
            case "little_game":
                return R.mipmap.active_play_game;
            case "task_game":
                return R.mipmap.game_task;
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
     * Unlike the horizontal callback, this one also receives gold as integral, and the task type
     * is passed as both type and status.
     */
    public interface ItemOnClickInterface{
        void onItemClick(String type, View view, String codeBit, String title, String status, String integral, String skip);
    }

}
