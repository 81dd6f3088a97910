/*
 * Adds a delivery address: consignee, phone, a region from the address picker activity, a detailed
 * address and a default flag. The region is filled by onActivityResult and read back from its view
 * by submitInfo. submitInfo validates the fields in order and stops at the first failure with a
 * toast. If all pass, it sends one JSON request with id 86. On success, onCommonData posts an
 * EventBus message so other screens can react, then closes the page.
 */
package com.game.new3699game.view.fragment.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.game.new3699game.R;
import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.databinding.FragmentAddAddressBinding;
import com.game.new3699game.entity.base.BaseData;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.EventBusMessage;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.utils.TextUtil;
import com.game.new3699game.widget.addresspicker.AddressPickerSimpleActivity;
import com.game.new3699game.widget.addresspicker.model.AddressListBean;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import org.greenrobot.eventbus.EventBus;

@Page(name = "address", anim = CoreAnim.none)
public class AddAddressFragment extends BaseCommonFragment<FragmentAddAddressBinding, BaseData> implements View.OnClickListener
{
    /**
     * These fields hold the values from the last submit attempt. defaultAddress starts as "1", but
     * submitInfo always overwrites it before it is used.
     */
    String defaultAddress = "1", name, phoneNo, region, address;

    @Override
    protected FragmentAddAddressBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container)
    {
        return FragmentAddAddressBinding.inflate(inflater, container, false);
    }

    @Override
    public CommonPresenter<BaseData> initPresenter()
    {
        CommonPresenter<BaseData> mPresenter = new CommonPresenter<>("1");
        mPresenter.takeView(this);

        return mPresenter;
    }

    @Override
    protected void initViews()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(AppUtils.getMainColor());
            // The size is in pixels: a thin 3×43 cursor in the app's main color, shared by all
            // three text fields.
            shape.setSize(3, 43);
            binding.name.setTextCursorDrawable(shape);
            binding.phoneNo.setTextCursorDrawable(shape);
            binding.address.setTextCursorDrawable(shape);
        }

        // The checkbox tint is the main color when checked and the unchecked_color resource
        // otherwise.
        binding.cbDefault.setButtonTintList(createColorStateList(requireContext()));
    }

    private ColorStateList createColorStateList(Context context)
    {

        // Each entry in colors pairs by index with the matching entry in stateList.
        int mainColor = AppUtils.getMainColor();
        int unCheckColor = ContextCompat.getColor(context, R.color.unchecked_color);

        int[] colors = new int[]{mainColor, unCheckColor};

        // ColorStateList uses the first state set that matches. A negated attribute means "not
        // checked", so exactly one of the two entries applies.
        int[][] stateList = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked},
        };

        return new ColorStateList(stateList, colors);
    }


    @Override
    protected TitleBar initTitle()
    {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.add_address));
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
        // The request code must match the one checked in onActivityResult.
        startActivityForResult(intent, AddressPickerSimpleActivity.ADDRESS_REQUEST_CODE);
    }

    private void submitInfo()
    {
        // The fields are refreshed from the views on every tap, so a failed attempt leaves them
        // holding partial input.
        name = binding.name.getText().toString().trim();
        phoneNo = binding.phoneNo.getText().toString().trim();
        region = binding.region.getText().toString().trim();
        address = binding.address.getText().toString().trim();
        // The checkbox becomes the strings "1" (checked) or "0" (unchecked) for the defaultAddress
        // key.
        if (binding.cbDefault.isChecked())
        {
            defaultAddress = "1";
        }
        else
        {
            defaultAddress = "0";
        }

        if (TextUtils.isEmpty(name))
        {
            ToastUtils.toast("请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(phoneNo))
        {
            ToastUtils.toast("请输入手机号");
            return;
        }
        // When TextUtil.checkPhoneNo returns true, the number is rejected and nothing is sent.
        if (TextUtil.checkPhoneNo(phoneNo))
        {
            ToastUtils.toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(region))
        {
            ToastUtils.toast("请选择所在区域");
            return;
        }
        if (TextUtils.isEmpty(address))
        {
            ToastUtils.toast("请输入详细地址");
            return;
        }

        JsonObject json = JsonUtils.createPostJson();
        json.addProperty("mobile", phoneNo);
        json.addProperty("consignee", name);
        // The hyphen-joined region string from the picker is sent under the city key. The
        // free-text address goes under fullAddress.
        json.addProperty("city", region);
        json.addProperty("fullAddress", address);
        json.addProperty("defaultAddress", defaultAddress);

        // onCommonData acts only when it gets this same id back, 86.
        mPresenter.commonData(86, json);
    }

    @Override
    public void showMessage(String message)
    {
        ToastUtils.toast(message);
    }

    @Override
    public void onCommonData(int id, BaseData data)
    {
        // A reply with any other id is ignored and leaves the page open.
        if (id == 86)
        {
            // Subscribers keyed on "addAddress" can reload their address data before this page is
            // popped.
            EventBus.getDefault().post(new EventBusMessage("addAddress"));
            popToBack();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AddressPickerSimpleActivity.ADDRESS_REQUEST_CODE && data != null)
        {
            AddressListBean province = (AddressListBean) data.getSerializableExtra("province");
            AddressListBean city = (AddressListBean) data.getSerializableExtra("city");
            AddressListBean country = (AddressListBean) data.getSerializableExtra("country");
            AddressListBean street = (AddressListBean) data.getSerializableExtra("street");
            // For example, picked names A, B, C and D become "A-B-C-D".
            binding.region.setText(province.getName() + "-" + city.getName() + "-" + country.getName() + "-" + street.getName());
            // After a pick, the region text switches to the colorBlack_3 color.
            binding.region.setTextColor(getResources().getColor(R.color.colorBlack_3, null));
        }
    }
}
