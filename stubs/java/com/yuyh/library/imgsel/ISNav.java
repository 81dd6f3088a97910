package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Stand-in for the yuyh image selector (replacement: not served here). It opens the system
 * picture picker or camera with the caller's request code and answers the caller's
 * onActivityResult as the selector does: the picture saved as a JPEG file (centre-cropped to the
 * asked size when crop is on), its path in the "result" extra (a one-path list for the gallery).
 */
public class ISNav {
    private static final ISNav INSTANCE = new ISNav();

    public interface ImageLoader {
        void displayImage(Context context, String path, ImageView imageView);
    }

    public static ISNav getInstance() {
        return INSTANCE;
    }

    /** The system picker draws its own thumbnails, so the loader is not needed here. */
    public void init(ImageLoader loader) {
    }

    public void toListActivity(Fragment caller, ISListConfig config, int requestCode) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        Picker.start(caller, pick, requestCode, false, config.needCrop, config.outputX, config.outputY);
    }

    public void toCameraActivity(Fragment caller, ISCameraConfig config, int requestCode) {
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Picker.start(caller, capture, requestCode, true, config.needCrop, config.outputX, config.outputY);
    }

    /** Invisible child of the caller that starts the system intent and turns its answer into the selector's. */
    public static class Picker extends Fragment {
        static void start(Fragment caller, Intent intent, int requestCode, boolean camera, boolean crop, int w, int h) {
            Bundle args = new Bundle();
            args.putParcelable("intent", intent);
            args.putInt("code", requestCode);
            args.putBoolean("camera", camera);
            args.putBoolean("crop", crop);
            args.putInt("w", w);
            args.putInt("h", h);
            Picker picker = new Picker();
            picker.setArguments(args);
            caller.getChildFragmentManager().beginTransaction().add(picker, "ISNav").commitNow();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                startActivityForResult(requireArguments().getParcelable("intent"), requireArguments().getInt("code"));
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Bundle args = requireArguments();
            Fragment caller = requireParentFragment();
            getParentFragmentManager().beginTransaction().remove(this).commit();
            Intent answer = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    String path = save(args.getBoolean("camera") ? data.getParcelableExtra("data") : decode(data), args);
                    answer = new Intent();
                    if (args.getBoolean("camera")) {
                        answer.putExtra("result", path);
                    } else {
                        ArrayList<String> paths = new ArrayList<>();
                        paths.add(path);
                        answer.putStringArrayListExtra("result", paths);
                    }
                } catch (IOException | RuntimeException e) {
                    answer = null;
                }
            }
            caller.onActivityResult(requestCode, answer == null ? Activity.RESULT_CANCELED : resultCode, answer);
        }

        private Bitmap decode(Intent data) throws IOException {
            try (InputStream in = requireContext().getContentResolver().openInputStream(data.getData())) {
                return BitmapFactory.decodeStream(in);
            }
        }

        private String save(Bitmap picture, Bundle args) throws IOException {
            if (picture == null) {
                throw new IOException("no picture");
            }
            if (args.getBoolean("crop")) {
                picture = crop(picture, args.getInt("w"), args.getInt("h"));
            }
            File file = new File(requireContext().getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file.getAbsolutePath();
        }

        /** The centre part of src with the shape of w x h, scaled to w x h. */
        private static Bitmap crop(Bitmap src, int w, int h) {
            float scale = Math.max((float) w / src.getWidth(), (float) h / src.getHeight());
            int cw = Math.min(src.getWidth(), Math.round(w / scale));
            int ch = Math.min(src.getHeight(), Math.round(h / scale));
            Bitmap part = Bitmap.createBitmap(src, (src.getWidth() - cw) / 2, (src.getHeight() - ch) / 2, cw, ch);
            return Bitmap.createScaledBitmap(part, w, h, true);
        }
    }
}
