/*
 * Collects an advertising application (name, phone, ad type description and a region) and sends it
 * to the server as one JSON request. Taps go through onClick, either to submitInfo or to an
 * external address picker activity. The picker's result comes back through onActivityResult and is
 * written into the region view, and submitInfo later reads the region back from that view.
 * submitInfo stops at the first field that fails its check and shows a toast. When the request
 * succeeds, onCommonData confirms with a toast and closes the page.
 */
package com.game.new3699game.view.fragment.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.game.new3699game.R;
import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.databinding.FragmentAdCoBinding;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.utils.TextUtil;
import com.game.new3699game.widget.addresspicker.AddressPickerSimpleActivity;
import com.game.new3699game.widget.addresspicker.model.AddressListBean;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.List;

@Page(name = "advertising_page", anim = CoreAnim.none)
public class AdCoFragment extends BaseCommonFragment<FragmentAdCoBinding, List<String>> implements View.OnClickListener
{

    @Override
    protected FragmentAdCoBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container)
    {
        // Passing false means the inflater does not add the root to the container. The fragment
        // returns the view, and the framework attaches it.
        return FragmentAdCoBinding.inflate(inflater, container, false);
    }

    @Override
    public CommonPresenter<List<String>> initPresenter()
    {
        // takeView registers this fragment with the presenter, so request outcomes come back
        // through showMessage and onCommonData.
        CommonPresenter<List<String>> mPresenter = new CommonPresenter<>("1");
        mPresenter.takeView(this);

        return mPresenter;
    }

    @Override
    protected void initViews()
    {
        // setTextCursorDrawable exists only from API 29 (Q). On older devices the fields keep
        // their default cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(AppUtils.getMainColor());
            // setSize is in pixels, so the cursor is a 3-wide, 43-tall bar in the app's main
            // color. One drawable instance is shared by all three fields.
            shape.setSize(3, 43);
            binding.name.setTextCursorDrawable(shape);
            binding.phoneNo.setTextCursorDrawable(shape);
            binding.adType.setTextCursorDrawable(shape);
        }
    }

    @Override
    protected TitleBar initTitle()
    {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.ad_co));
        return titleBar;
    }

    @Override
    protected void initListeners()
    {
        binding.confirmSubmit.setOnClickListener(this);
        binding.region.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Clicks from any other view id fall through and are ignored.
        int id = v.getId();
        if (id == R.id.confirm_submit)
        {
            submitInfo();
        }
        else if (id == R.id.region)
        {
            selectRegion();
        }
    }

    private void selectRegion()
    {
        Intent intent = new Intent(requireContext(), AddressPickerSimpleActivity.class);
        // The request code must match the check in onActivityResult, or the picked region is never
        // shown.
        startActivityForResult(intent, AddressPickerSimpleActivity.ADDRESS_REQUEST_CODE);
    }

    private void submitInfo()
    {
        // Every value is trimmed, so a field holding only spaces counts as empty below.
        String name = binding.name.getText().toString().trim();
        String phoneNo = binding.phoneNo.getText().toString().trim();
        String adType = binding.adType.getText().toString().trim();
        String region = binding.region.getText().toString().trim();

        if (TextUtils.isEmpty(name))
        {
            ToastUtils.toast("请输入申请人姓名");
            return;
        }
        if (TextUtils.isEmpty(phoneNo))
        {
            ToastUtils.toast("请输入联系方式");
            return;
        }
        // When TextUtil.checkPhoneNo returns true, the number is rejected and the submit stops
        // here.
        if (TextUtil.checkPhoneNo(phoneNo))
        {
            ToastUtils.toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(adType))
        {
            ToastUtils.toast("请输入广告类型描述");
            return;
        }
        // Only onActivityResult writes to the region view, so this check passes only after a
        // region has been picked.
        if (TextUtils.isEmpty(region))
        {
            ToastUtils.toast("请选择所在区域");
            return;
        }

        JsonObject json = JsonUtils.createPostJson();
        json.addProperty("applicantName", name);
        // The agent form sends the same keys with featType "2" and an empty advertisingRemark. The
        // server tells the two forms apart by this value.
        json.addProperty("featType", "1");
        json.addProperty("phone", phoneNo);
        json.addProperty("advertisingRemark", adType);
        json.addProperty("location", region);

        // Whatever the request succeeds with, onCommonData ignores both the id and the returned
        // list.
        mPresenter.commonData(108, json);
    }

    @Override
    public void showMessage(String message)
    {
        ToastUtils.toast(message);
    }

    @Override
    public void onCommonData(int id, List<String> data)
    {
        ToastUtils.toast("操作成功");
        popToBack();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The fragment receives this callback because selectRegion started the picker from the
        // fragment, not from its activity.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AddressPickerSimpleActivity.ADDRESS_REQUEST_CODE && data != null)
        {
            AddressListBean province = (AddressListBean) data.getSerializableExtra("province");
            AddressListBean city = (AddressListBean) data.getSerializableExtra("city");
            AddressListBean country = (AddressListBean) data.getSerializableExtra("country");
            AddressListBean street = (AddressListBean) data.getSerializableExtra("street");
            // The four part names are joined with hyphens; for example, parts A, B, C and D give
            // "A-B-C-D". That whole string is later sent as location.
            binding.region.setText(province.getName() + "-" + city.getName() + "-" + country.getName() + "-" + street.getName());
            // Once a value has been picked, the region text takes the colorBlack_3 color.
            binding.region.setTextColor(getResources().getColor(R.color.colorBlack_3, null));
        }
    }
}
