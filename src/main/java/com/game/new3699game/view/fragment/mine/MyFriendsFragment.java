/*
 * Builds a friends summary page: a header with the signed-in member's name and avatar next to
 * fixed counter texts, and a list filled from a bundled JSON asset. initViews runs setHeadData and
 * then setData. The header reads the member record cached through AppUtils.getMemberInfo, which
 * PrivacyPermissionFragment.onMemberInfo stores. The list comes only from the asset, not from the
 * presenter. Title bar colours are set once, and the status bar colour is set again on every
 * resume.
 */
package com.game.new3699game.view.fragment.mine;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.game.new3699game.R;
import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.databinding.FragmentFriendsMineBinding;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.entity.ShareFMTestBean;
import com.game.new3699game.entity.base.BaseData;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.view.adapter.ShareAdapter;
import com.game.new3699game.widget.LoadingDialog;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.resource.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

@Page(name = "my_friend", anim = CoreAnim.none)
public class MyFriendsFragment
        extends BaseCommonFragment<FragmentFriendsMineBinding, BaseData>
        implements View.OnClickListener {

    private final List<String> gameList = new ArrayList<>();

    public MyFriendsFragment(){
        super();
    }

    @Override
    public CommonPresenter<BaseData> initPresenter() {
        return new CommonPresenter<>("1");
    }

    @Override
    protected FragmentFriendsMineBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentFriendsMineBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        // Starts from the base class title bar and overrides the text colour, back icon and title.
        // The background is a fixed hex colour rather than a resource, so theme changes do not
        // reach it.
        TitleBar titleBar = super.initTitle();
        titleBar.setTitleColor(getResources().getColor(R.color.white,null));
        titleBar.setLeftImageResource(R.mipmap.back_arrow_white);
        titleBar.setBackgroundColor(Color.parseColor("#51AFF6"));
        titleBar.setTitle("我的好友");
        return titleBar;
    }

    @Override
    protected void initViews() {
        setHeadData();
        setData();
    }

    private void openGame(int index) {
        String targetUrl = gameList.get(index);
    }

    @Override
    protected void initListeners() {
        binding.llFmLoadMore.setOnClickListener(this);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onCommonData(int method, BaseData response) {
    }


    private void loading(){
        LoadingDialog loadingDialog =  new LoadingDialog(requireContext(),"加载中");
    }

    private void setData(){
        // Without a layout manager the RecyclerView lays out no rows, so it is set before the
        // adapter is attached.
        binding.rvFm.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Reads share_test_fm.json from the app assets and maps it onto ShareFMTestBean. The chain
        // getData().getData() assumes the parse yields a bean whose nested data object is
        // non-null; otherwise building the adapter fails here.
        String json = ResourceUtils.readStringFromAssert("share_test_fm.json");
        ShareFMTestBean shareFMTestBean = JsonUtil.fromJson(json,ShareFMTestBean.class);
        ShareAdapter shareAdapter = new ShareAdapter(requireContext(),shareFMTestBean.getData().getData());
        binding.rvFm.setAdapter(shareAdapter);
        shareAdapter.notifyDataSetChanged();
    }

    private void setHeadData(){
        // The membership text and the four counters are fixed strings written on every call. Only
        // the name and avatar below come from the member record.
        binding.fmDay.setText("白金会员：10天");
        binding.fmFriendNum.setText("23");
        binding.fmTAdd.setText("3");
        binding.fmYAdd.setText("2");
        binding.fmMAdd.setText("31");

        // When no member record is cached, the name and avatar views keep whatever the layout
        // defines.
        MemberBean memberBean = AppUtils.getMemberInfo();
        if(memberBean!=null){
            // Name fallback order: a non-empty nickname wins. Otherwise is_we_chat equal to "2"
            // selects getWeChat_nickname, and any other value, including null, selects the mobile
            // number. For example, an empty nickname with is_we_chat "2" shows getWeChat_nickname.
            // Each branch calls getData() again, so the record must carry a non-null data object.
            if(!TextUtils.isEmpty(memberBean.getData().getNickname())){
                binding.fmName.setText(memberBean.getData().getNickname());
            }else{
                if("2".equals(memberBean.getData().getIs_we_chat())) {
                    binding.fmName.setText(memberBean.getData().getWeChat_nickname());
                }else{
                    binding.fmName.setText(memberBean.getData().getMobile());
                }
            }

            // The avatar follows the same pattern: a non-empty user_img is loaded directly.
            // Otherwise is_we_chat "2" loads getWeChat_img, and anything else loads the launcher
            // icon. All three requests center-crop, round the corners by the dp_122 dimension, and
            // show the launcher icon as placeholder and on error, so a failed URL still leaves a
            // rounded icon.
            if(TextUtils.isEmpty(memberBean.getData().getUser_img())){
                if("2".equals(memberBean.getData().getIs_we_chat())) {
                    Glide.with(requireContext())
                            .load(memberBean.getData().getWeChat_img())
                            .error(R.mipmap.ic_launcher_round)
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.dp_122))))
                            .dontAnimate()
                            .placeholder(R.mipmap.ic_launcher_round)
                            .into(binding.fmHeadImg);
                }else{
                    Glide.with(requireContext())
                            .load(R.mipmap.ic_launcher_round)
                            .error(R.mipmap.ic_launcher_round)
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.dp_122))))
                            .dontAnimate()
                            .placeholder(R.mipmap.ic_launcher_round)
                            .into(binding.fmHeadImg);
                }
            }else{
                Glide.with(requireContext())
                        .load(memberBean.getData().getUser_img())
                        .error(R.mipmap.ic_launcher_round)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.dp_122))))
                        .dontAnimate()
                        .placeholder(R.mipmap.ic_launcher_round)
                        .into(binding.fmHeadImg);
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the status bar colour is reset each time this page returns to
        // the foreground, over any colour another screen set meanwhile.
        requireActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
