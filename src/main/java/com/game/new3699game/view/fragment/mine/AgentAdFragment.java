/*
 * Takes an agent application (name, phone and a region from the address picker activity) and
 * submits it with request id 107. It uses the same click routing, picker round trip and
 * first-failure validation as the advertising form. It differs in having no ad type field, sending
 * featType "2" and sending an empty advertisingRemark. On success it shows a toast and closes the
 * page.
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
import com.game.new3699game.databinding.FragmentAgentAdBinding;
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

@Page(name = "extension_page", anim = CoreAnim.none)
public class AgentAdFragment extends BaseCommonFragment<FragmentAgentAdBinding, List<String>> implements View.OnClickListener
{

    @Override
    protected FragmentAgentAdBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container)
    {
        // Passing false leaves attaching the returned root to the fragment framework.
        return FragmentAgentAdBinding.inflate(inflater, container, false);
    }

    @Override
    public CommonPresenter<List<String>> initPresenter()
    {
        // Registering this fragment as the view routes results to showMessage and onCommonData.
        CommonPresenter<List<String>> mPresenter = new CommonPresenter<>("1");
        mPresenter.takeView(this);

        return mPresenter;
    }

    @Override
    protected void initViews()
    {
        // Custom cursor drawables require API 29. Only the name and phone fields get one here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(AppUtils.getMainColor());
            // The cursor is a 3×43 pixel bar in the main color.
            shape.setSize(3, 43);
            binding.name.setTextCursorDrawable(shape);
            binding.phoneNo.setTextCursorDrawable(shape);
        }
    }

    @Override
    protected TitleBar initTitle()
    {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.agent_co));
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
        // Only the submit button and the region view have listeners. Any other id does nothing.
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
        // The request code is checked again in onActivityResult.
        startActivityForResult(intent, AddressPickerSimpleActivity.ADDRESS_REQUEST_CODE);
    }

    private void submitInfo()
    {
        // Values are trimmed, so blank input fails the emptiness checks.
        String name = binding.name.getText().toString().trim();
        String phoneNo = binding.phoneNo.getText().toString().trim();
        String region = binding.region.getText().toString().trim();

        if (TextUtils.isEmpty(name))
        {
            ToastUtils.toast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phoneNo))
        {
            ToastUtils.toast("请输入联系方式");
            return;
        }
        // A true result from TextUtil.checkPhoneNo rejects the number.
        if (TextUtil.checkPhoneNo(phoneNo))
        {
            ToastUtils.toast("请输入正确的手机号");
            return;
        }
        // The region view is filled only by onActivityResult, so the user must pick a region
        // first.
        if (TextUtils.isEmpty(region))
        {
            ToastUtils.toast("请选择所在区域");
            return;
        }

        JsonObject json = JsonUtils.createPostJson();
        json.addProperty("applicantName", name);
        // The payload keys match the advertising form. featType "2" marks this one as the agent
        // request.
        json.addProperty("featType", "2");
        json.addProperty("phone", phoneNo);
        // The key is still sent, with an empty string, so the body has the same shape as the
        // advertising form's.
        json.addProperty("advertisingRemark", "");
        json.addProperty("location", region);

        // The reply reaches onCommonData, which does not inspect the id or the list.
        mPresenter.commonData(107, json);
    }

    @Override
    public void showMessage(String message)
    {
        ToastUtils.toast(message);
    }

    @Override
    public void onCommonData(int id, List<String> data)
    {
        // Any successful reply shows a toast and pops the page.
        ToastUtils.toast("操作成功");
        popToBack();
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
            // The four part names are joined as, for example, "A-B-C-D" and later sent as
            // location.
            binding.region.setText(province.getName() + "-" + city.getName() + "-" + country.getName() + "-" + street.getName());
            // Once a region is picked, its text takes the colorBlack_3 color.
            binding.region.setTextColor(getResources().getColor(R.color.colorBlack_3, null));
        }
    }
}
