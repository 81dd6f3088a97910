/*
 * Shows a centered dialog holding a QR code made from the given text, with a close button and a
 * save-and-share button. Taps on both buttons go to an OnShareListener instead of being handled
 * here. Set the listener before the user can tap, because each click reads mListener at that
 * moment. The dialog closes only when dismiss is called.
 */
package com.game.new3699game.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.game.new3699game.databinding.DialogScanningBinding;
import com.xuexiang.xaop.annotation.SingleClick;
import com.yzq.zxinglibrary.encode.CodeCreator;

/**
 * 面对面扫码邀请：展示二维码，可保存截图并分享
 */
public class ScanningDialog {
    private Dialog dialog;
    private DialogScanningBinding binding;
    OnShareListener mListener;

    public ScanningDialog(Context context) {
    }

    public void setOnShareListener(OnShareListener mListener) {
        this.mListener = mListener;
    }

    /**
     * 展示 content 生成的二维码
     */
    public void show(Context context, String content) {
        // Each call inflates a fresh binding and dialog and replaces the fields, so setQrCode and
        // dismiss act on the latest dialog.
        binding = DialogScanningBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Drawn at 400 by 400 pixels, after binding is assigned, so setQrCode's null check passes.
        setQrCode(CodeCreator.createQRCode(content, 400, 400, null));
        dialog.show();

        binding.scanClose.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // The close button does not dismiss the dialog itself; the dialog stays open
                // unless the listener calls dismiss.
                mListener.onCloseDialog();
            }
        });
        binding.scanSaveShareImg.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // 只截取二维码区域
                mListener.onSaveAndShare(binding.screenshotView);
            }
        });
    }

    public void setQrCode(Bitmap qrCode) {
        // Before the first show binding is null, so a call at that point, or a call with a null
        // bitmap, changes nothing.
        if (binding != null && qrCode != null) {
            binding.scanCode.setImageBitmap(qrCode);
        }
    }

    public void dismiss() {
        // Does nothing before the first show.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface OnShareListener {
        void onCloseDialog();

        void onSaveAndShare(View view);
    }
}
