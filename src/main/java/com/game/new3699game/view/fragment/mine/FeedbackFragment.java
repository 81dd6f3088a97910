/*
 * Feedback form: a single-choice type list, a text field and a three-column grid of picked images,
 * sent as request 84 through CommonPresenter. The images list is shared by reference with
 * ImageSelectorAdapter, so changes made through either side are what submit reads. Picking goes
 * through ISNav, which needs the Glide loader set in initViews before selectImages runs. Responses
 * reach onCommonData because initPresenter registers this page as the view.
 */
package com.game.new3699game.view.fragment.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.game.new3699game.R;
import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.databinding.FragmentFeedbackBinding;
import com.game.new3699game.entity.base.BaseData;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.view.adapter.FeedbackTypeAdapter;
import com.game.new3699game.view.adapter.ImageSelectorAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okio.BufferedSource;
import okio.Okio;

/**
 * 意见反馈: a type from the list, the text and up to MAX_IMAGES pictures, posted as request 84; the
 * pictures go in the JSON body as Base64 strings. On success the page pops back.
 */
@Page(name = "feedback_page", anim = CoreAnim.none)
public class FeedbackFragment extends BaseCommonFragment<FragmentFeedbackBinding, BaseData> {

    /**
     * Request code matched in onActivityResult to recognise the picker's result.
     */
    public final int REQUEST_LIST_CODE = 1246;

    /**
     * One cap for both sides: the grid's limit, and the picker quota, which is this value minus
     * the images already chosen.
     */
    private static final int MAX_IMAGES = 9;

    private final FeedbackTypeAdapter typeAdapter = new FeedbackTypeAdapter();

    /** The adapter checks row 0 until another row is tapped. */
    private int typeIndex;

    /** The picked paths; the image adapter shows and deletes from this same list. */
    private final List<String> images = new ArrayList<>();

    private ImageSelectorAdapter imageAdapter;

    @Override
    protected FragmentFeedbackBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentFeedbackBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle("意见反馈");
        return titleBar;
    }

    @Override
    public CommonPresenter<BaseData> initPresenter() {
        // takeView(this) makes this page the receiver of CommonPresenter results.
        CommonPresenter<BaseData> presenter = new CommonPresenter<>("1");
        presenter.takeView(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        // The list holds label text, and submit sends the label at typeIndex, not its number.
        typeAdapter.setNewData(Arrays.asList(getResources().getStringArray(R.array.feedback_type)));
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            typeIndex = position;
            typeAdapter.setSelectedIndex(position);
        });
        binding.rvType.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvType.setAdapter(typeAdapter);

        // selectImages runs when the grid's add tile is tapped; the adapter gets the same images
        // list, not a copy.
        imageAdapter = new ImageSelectorAdapter(requireContext(), this::selectImages);
        imageAdapter.setSelectMax(MAX_IMAGES);
        imageAdapter.setSelectList(images);
        binding.rvImage.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.rvImage.setAdapter(imageAdapter);

        // Gives the picker a Glide loader for its thumbnails; it has to be set before
        // toListActivity is called.
        ISNav.getInstance().init((context, path, imageView) -> Glide.with(context)
                .load(path)
                .into(imageView));
    }

    @Override
    protected void initListeners() {
        binding.submitFeedback.setOnClickListener(v -> submit());
    }

    private void selectImages() {
        // Quota is what remains: with 4 images already in the grid the picker allows 5 more.
        // Because rememberSelected is false, each pick starts empty and its result is appended, so
        // picking never pushes the total past 9.
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(true)
                .rememberSelected(false)
                .btnBgColor(Color.GRAY)
                .btnTextColor(AppUtils.getMainColor())
                .statusBarColor(AppUtils.getMainColor())
                .backResId(R.mipmap.back_arrow_white)
                .title("图片")
                .titleColor(Color.WHITE)
                .titleBgColor(AppUtils.getMainColor())
                .needCrop(false)
                .needCamera(false)
                .maxNum(MAX_IMAGES - images.size())
                .build();
        ISNav.getInstance().toListActivity(this, config, REQUEST_LIST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LIST_CODE && resultCode == Activity.RESULT_OK) {
            // Paths come back in the "result" extra and are added after the ones already chosen; a
            // picture picked in two separate rounds appears twice.
            images.addAll(data.getStringArrayListExtra("result"));
            // The adapter holds this same list, so a redraw is all it needs.
            imageAdapter.notifyDataSetChanged();
        }
    }

    private void submit() {
        JsonObject json = JsonUtils.createPostJson();
        // If no row was tapped, typeIndex is still 0 and the first label is sent.
        json.addProperty("type", typeAdapter.getItem(typeIndex));
        json.addProperty("content", binding.feedbackContent.getText().toString().trim());
        JsonArray pictures = new JsonArray();
        for (String path : images) {
            // Each picture is read whole into memory and closed by try-with-resources; Base64
            // grows it by a third, so a 3 MB photo becomes a 4 MB string in the body.
            try (BufferedSource source = Okio.buffer(Okio.source(new File(path)))) {
                // NO_WRAP keeps each string free of line breaks.
                pictures.add(Base64.encodeToString(source.readByteArray(), Base64.NO_WRAP));
            } catch (IOException e) {
                // One unreadable file stops the whole submission: no request goes out and the
                // half-built array is dropped.
                ToastUtils.toast("图片读取失败");
                return;
            }
        }
        json.add("images", pictures);
        mPresenter.commonData(84, json);
    }

    @Override
    public void onCommonData(int method, BaseData data) {
        // Only request 84 ends here; success shows a toast and leaves the page.
        if (method == 84) {
            ToastUtils.toast("提交成功");
            popToBack();
        }
    }
}
