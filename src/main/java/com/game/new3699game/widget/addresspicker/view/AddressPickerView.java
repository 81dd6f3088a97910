/*
 * Lets the user walk the region tree from address.json one level per ViewPager page, with tabs
 * titled by the pick at each level. pages holds the list shown on each page and picked holds the
 * item chosen on each. A tap on page n cuts both lists back to that level and records the item. It
 * then either opens the item's children as the next page or, at the fourth level, calls the
 * listener with all four picks. Every change rebuilds all pages.
 */
package com.game.new3699game.widget.addresspicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.game.new3699game.databinding.LibAddressPickerViewBinding;
import com.game.new3699game.databinding.LibFragAddressListBinding;
import com.game.new3699game.databinding.LibItemAddressBinding;
import com.game.new3699game.widget.addresspicker.model.AddressListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xutil.resource.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择：每一级一页（省、市、区县、街道），选中一项后进入下一级，选完街道即回调
 */
public class AddressPickerView extends LinearLayout {

    /**
     * Province, city, district, street: reaching this many picks ends the walk.
     */
    private static final int LEVELS = 4;

    private final LibAddressPickerViewBinding binding;
    /** 每一页的可选项，第一页是全部省份 */
    private final List<List<AddressListBean>> pages = new ArrayList<>();
    /** 已选中的各级地区 */
    private final List<AddressListBean> picked = new ArrayList<>();
    private OnAddressPickerSureListener mListener;

    public AddressPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LibAddressPickerViewBinding.inflate(LayoutInflater.from(context), this, true);
        String json = ResourceUtils.readStringFromAssert("address.json");
        // The whole tree is read and parsed once, in the constructor; its top-level list becomes
        // page 0.
        pages.add(new Gson().fromJson(json, new TypeToken<List<AddressListBean>>() {
        }.getType()));
        // pagerAdapter is already set here, because field initializers run before the constructor
        // body even though the field is declared below it.
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        mListener = listener;
    }

    private void onPick(int level, AddressListBean address) {
        // Example: with picks [province, city, district] and a new tap on page 1, picked drops to
        // [province] and pages keeps pages 0 and 1. The old district page is gone before the new
        // city is added.
        while (picked.size() > level) {
            picked.remove(picked.size() - 1);
        }
        while (pages.size() > level + 1) {
            pages.remove(pages.size() - 1);
        }
        picked.add(address);
        // On the fourth pick no page is added and the pager stays on the street page. The refresh
        // still runs so the tab titles and tick marks update.
        if (picked.size() == LEVELS) {
            pagerAdapter.notifyDataSetChanged();
            if (mListener != null) {
                mListener.onSureClick(picked.get(0), picked.get(1), picked.get(2), picked.get(3));
            }
            return;
        }
        // The tapped item's children become the next page, and the pager moves to it.
        pages.add(address.getChildren());
        pagerAdapter.notifyDataSetChanged();
        binding.viewPager.setCurrentItem(level + 1);
    }

    private final PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes each notifyDataSetChanged destroy and rebuild every page, so
            // each AddressAdapter is created again and reads the current pages and picked.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Levels already picked show the picked name; the last, still open page shows 请选择.
            return position < picked.size() ? picked.get(position).getName() : "请选择";
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflating with attach set to true adds the page to the container, as ViewPager
            // expects. The root view is returned as the key that isViewFromObject compares.
            LibFragAddressListBinding page = LibFragAddressListBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
            page.rvAddress.setLayoutManager(new LinearLayoutManager(container.getContext()));
            page.rvAddress.setAdapter(new AddressAdapter(position));
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    };

    private class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.Holder> {
        /**
         * The page index, used to read pages and picked at that level on every bind.
         */
        private final int level;

        AddressAdapter(int level) {
            this.level = level;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LibItemAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            AddressListBean address = pages.get(level).get(position);
            holder.item.tvAddressName.setText(address.getName());
            // Compared by identity, so only the exact object picked at this level shows the tick.
            boolean selected = level < picked.size() && picked.get(level) == address;
            holder.item.imgSelect.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            // A tap, even on the item already picked, runs onPick again, which trims deeper levels
            // and reopens the next page.
            holder.item.layoutMain.setOnClickListener(v -> onPick(level, address));
        }

        @Override
        public int getItemCount() {
            return pages.get(level).size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final LibItemAddressBinding item;

            Holder(LibItemAddressBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }

    public interface OnAddressPickerSureListener {
        void onSureClick(AddressListBean province, AddressListBean city, AddressListBean country, AddressListBean street);
    }
}
