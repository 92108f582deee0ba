// Stand-in for the TakePhoto library (org.devio.takephoto; not served by any registry here, and camera and gallery are a device): only the members this project calls.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Starts the system camera (ACTION_IMAGE_CAPTURE into the given file) or picker (ACTION_GET_CONTENT)
 * and, on RESULT_OK, hands back the file: the captured one, or the picked picture copied into the
 * given file (or into the cache when none is given). Neither cropping nor compression is done: the
 * compressed path is the file itself.
 */
public class TakePhotoImpl implements TakePhoto {
    private static final int REQUEST_CAPTURE = 0x3001;
    private static final int REQUEST_GALLERY = 0x3002;
    private static final String KEY_OUT_URI = "takephoto.outPutUri";

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable(KEY_OUT_URI);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_OUT_URI, outPutUri);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // no compression in the stand-in
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        start(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onPickFromGallery() {
        this.outPutUri = null;
        start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        // The options argument is ignored, so the picked picture is copied into outPutUri
        // uncropped, whereas the real library would first crop it as the options describe.
        this.outPutUri = outPutUri;
        start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        if (requestCode == REQUEST_CAPTURE) {
            String path = outPutUri == null ? null : outPutUri.getPath();
            if (path != null && new File(path).isFile()) {
                listener.takeSuccess(TResult.of(new TImage(path)));
            } else {
                listener.takeFail(TResult.of(new TImage(path)), "拍照失败");
            }
            return;
        }
        Uri picked = data == null ? null : data.getData();
        if (picked == null) {
            listener.takeFail(TResult.of(new TImage(null)), "没有选择图片");
            return;
        }
        if (outPutUri == null && "file".equals(picked.getScheme())) {
            listener.takeSuccess(TResult.of(new TImage(picked.getPath())));
            return;
        }
        File target = outPutUri != null ? new File(outPutUri.getPath())
                : new File(activity.getCacheDir(), "takephoto/" + System.currentTimeMillis() + ".jpg");
        try {
            copy(picked, target);
            listener.takeSuccess(TResult.of(new TImage(target.getPath())));
        } catch (Exception e) {
            listener.takeFail(TResult.of(new TImage(null)), "读取图片失败: " + e.getMessage());
        }
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (RuntimeException e) {
            listener.takeFail(TResult.of(new TImage(null)), "无法打开: " + e.getMessage());
        }
    }

    private void copy(Uri from, File to) throws Exception {
        File dir = to.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (InputStream in = activity.getContentResolver().openInputStream(from);
             OutputStream out = new FileOutputStream(to)) {
            if (in == null) {
                throw new IllegalStateException("cannot open " + from);
            }
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
        }
    }
}
