/*
 * News list page filled from the bundled information_list.json asset, parsed into InformationBean
 * and shown in a vertical list. newInstance creates it with a type label stored in its arguments.
 */
package com.game.new3699game.view.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.game.new3699game.base.BaseFragment;
import com.game.new3699game.databinding.FragmentInformationBinding;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.InformationBean;
import com.game.new3699game.view.adapter.InformationAdapter;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.resource.ResourceUtils;

/**
 * 资讯
 */
@Page(name = "资讯", anim = CoreAnim.none)
public class InformationFragment extends BaseFragment<FragmentInformationBinding> {

    /**
     * Arguments survive when the system recreates the fragment; constructor fields would not.
     */
    public static InformationFragment newInstance(String type) {
        InformationFragment fragment = new InformationFragment();
        Bundle args = new Bundle();
        args.putString(Constant.TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentInformationBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentInformationBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        // Null means the page gets no title bar.
        return null;
    }

    @Override
    protected void initViews() {
        InformationAdapter informationAdapter = new InformationAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Read from assets on the main thread each time the view is created.
        String json = ResourceUtils.readStringFromAssert("information_list.json");
        // The list from getData becomes the adapter's items.
        informationAdapter.setNewData(JsonUtil.fromJson(json, InformationBean.class).getData());
        // The items carry no link to open: the adapter needs a listener, and a tap does nothing more.
        informationAdapter.setOnItemClickListener(new InformationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(InformationBean.Data data, View view) {
            }
        });
        binding.recyclerView.setAdapter(informationAdapter);
    }
}
