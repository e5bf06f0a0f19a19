/*
 * Shows a set of invite posters one at a time, each built from a background image URL, a title, a
 * description and a QR code made from a share link, and lets the user save the current poster or
 * share it to WeChat chats or WeChat Moments. For every poster, DetailShowPage fills an on-screen
 * copy and also inflates a second copy into inviteParentLayout; that second copy (sharView) is
 * what gets rendered into a bitmap. Two Glide loads report into isShowPic and isSharPic, and
 * isCanShar allows saving or sharing only once both have loaded. Saving renders and writes the
 * bitmap on a worker thread, then posts PATH_DOWN_MESSAGE so the handler can report the result on
 * the UI thread.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.animation.ObjectAnimator;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelleMex.Utils.PicUtils;
import com.MelleMex.Utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.administrator.qrcodecreate.ZXingUtils;
import com.example.umengshar.umengShar;
import com.google.zxing.BarcodeFormat;
import com.melnenia.posprofits.Model.HTTP.InviteBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityInvitePicBinding;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class InvitePicActivity extends PosProfitsActivity implements View.OnClickListener {

    private final static String TAG = "InvitePicActivity";

    private ActivityInvitePicBinding binding;

    /**
     * Posters read from the "invitePicShar" extra; positionBitmap indexes into this list.
     */
    private List<InviteBean.DataBean.ListBean> listPic;

    /**
     * Index of the poster on display, starting at 0 and wrapping back to 0 after the last one.
     */
    private int positionBitmap;
    /**
     * Null until the first poster is built, and replaced on each page change; it is rendered into
     * the bitmap that is saved or shared.
     */
    private View sharView;
    /**
     * Load state of the on-screen background: 0 pending, 1 loaded, -1 failed.
     */
    private int isShowPic;
    /**
     * Load state of the background in sharView, using the same 0 / 1 / -1 values.
     */
    private int isSharPic;

    private final int PATH_DOWN_MESSAGE = 0x123;
    /**
     * Written by the save thread and read by the handler once the message arrives; an empty value
     * means the save failed.
     */
    private String pathLocalPic;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_invite_pic);

        if (null == getIntent()) getIntentExtraNull();

        InviteBean.DataBean dataBean = (InviteBean.DataBean) getIntent().getSerializableExtra("invitePicShar");
        if (null == dataBean) getIntentExtraNull();
        listPic = dataBean.getList();
        if (null == listPic) getIntentExtraNull();

        binding.invitePicTitle.TitleLeft.setOnClickListener(this);
        binding.invitePicTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.invitePicTitle.TitleTxt.setText(getResources().getString(R.string.homeInvitePic));
        binding.invitePicTitle.TitleTxt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.invitePicTitle.TitleRight.setOnClickListener(this);
        // The next button only appears when there are at least two posters to cycle through.
        binding.invitePicTitle.TitleRight.setVisibility(listPic.size() <= 1 ? View.GONE : View.VISIBLE);
        binding.invitePicTitle.TitleRightView.setText(getResources().getString(R.string.homeInvitePicNext));
        binding.invitePicTitle.TitleRightView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // With an empty list no page is built, so sharView stays null and isCanShar shows the
        // first hint.
        if (!listPic.isEmpty()) DetailShowPage(true);

        binding.invitePicWeChat.setOnClickListener(this);
        binding.invitePicWeChatCircle.setOnClickListener(this);
        binding.invitePicPicDown.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.TitleRight:
                // Wraps around: with 3 posters, position 2 goes back to 0.
                if (positionBitmap < listPic.size() - 1) {
                    positionBitmap += 1;
                } else {
                    positionBitmap = 0;
                }
                DetailShowPage(false);
                break;
            case R.id.invitePicPicDown:
                if (!isCanShar()) return;
                Utils.ShowLoadingDialog(ThisActivity);
                // Rendering the view and writing the file run off the UI thread; the handler
                // message brings the result back to it.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmapPicDown = PicUtils.getInstance().viewGet(sharView);
                        pathLocalPic = PicUtils.getInstance().downLoadPicToLocal(bitmapPicDown);
                        handler.sendEmptyMessage(PATH_DOWN_MESSAGE);
                    }
                }).start();
                break;
            case R.id.invitePicWeChat:
                if (!isCanShar()) return;
                Bitmap bitmapWeChat = PicUtils.getInstance().viewGet(sharView);
                umengShar.sharImage(ThisActivity, bitmapWeChat, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.invitePicWeChatCircle:
                if (!isCanShar()) return;
                Bitmap bitmapWeChatCircle = PicUtils.getInstance().viewGet(sharView);
                umengShar.sharImage(ThisActivity, bitmapWeChatCircle, SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
        }
    }

    private void DetailShowPage(boolean isFirst) {
        // Both states go back to pending so that isCanShar refuses while the new images are
        // loading.
        isShowPic = 0;
        isSharPic = 0;

        // The logo and QR block stay hidden until the background arrives, so they are never seen
        // on top of the placeholder.
        binding.invitePicSharLogo.setVisibility(View.INVISIBLE);
        binding.invitePicSharQrCodeLayout.setVisibility(View.INVISIBLE);
        Glide.with(ThisActivity).load(listPic.get(positionBitmap).getShareUrl()).placeholder(R.mipmap.invite_pic_default).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                Utils.LogDD(TAG, "显示图片加载失败");
                isShowPic = -1;
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                Utils.LogDD(TAG, "显示图片加载成功");
                isShowPic = 1;
                binding.invitePicSharLogo.setVisibility(View.VISIBLE);
                binding.invitePicSharQrCodeLayout.setVisibility(View.VISIBLE);

                // The fade-in only runs on page changes, not on the first display.
                if (!isFirst) {
                    // Fades the whole poster layout from fully transparent to opaque over 1.5
                    // seconds.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(binding.invitePicSharLayout, "alpha", new float[]{0f, 1.0f});
                    animator.setDuration(1500);
                    animator.start();
                }

                return false;
            }
        }).into(binding.invitePicSharBg);
        binding.invitePicSharQrCodeTxt1.setText("" + listPic.get(positionBitmap).getShareTitle());
        binding.invitePicSharQrCodeTxt2.setText("" + listPic.get(positionBitmap).getShareDesc());
        String sharLink = listPic.get(positionBitmap).getShareLink();
        binding.invitePicSharQrCodeImg.setImageBitmap(ZXingUtils.createMultiFormat(sharLink, 320, 320, BarcodeFormat.QR_CODE, ThisActivity, false));

        // Clears the previous share copy so the container holds only the current poster's view.
        binding.inviteParentLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout linearLayout = new LinearLayout(ThisActivity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        binding.inviteParentLayout.addView(linearLayout, params);

        // Because attachToRoot is true, inflate returns linearLayout itself, so sharView is the
        // container; the findViewById calls on it still reach the item's children.
        sharView = LayoutInflater.from(ThisActivity).inflate(R.layout.activity_invite_pic_item_shar, linearLayout, true);
        // Records which view this load belongs to, so a callback that arrives after a later page
        // change can be recognised.
        final View sharViewLoading = sharView;
        Glide.with(ThisActivity).load(listPic.get(positionBitmap).getShareUrl()).placeholder(R.mipmap.invite_pic_default).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                Utils.LogDD(TAG, "分享图片加载失败");
                // Ignores a result for a poster the user has already moved past, so it cannot mark
                // the current page as loaded or failed.
                if (sharViewLoading != sharView) return false;
                isSharPic = -1;
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                Utils.LogDD(TAG, "分享图片加载成功");
                if (sharViewLoading != sharView) return false;
                isSharPic = 1;
                return false;
            }
        }).into((ImageView) findViewById(R.id.sharItemBg));
        ((TextView) sharView.findViewById(R.id.sharItemQrCodeTxt1)).setText("" + listPic.get(positionBitmap).getShareTitle());
        ((TextView) sharView.findViewById(R.id.sharItemQrCodeTxt2)).setText("" + listPic.get(positionBitmap).getShareDesc());

        ImageView sharItemrQrCodeImg = ((ImageView) sharView.findViewById(R.id.sharItemrQrCodeImg));
        // The shared QR code uses the same link and the same 320x320 size as the on-screen one.
        sharItemrQrCodeImg.setImageBitmap(ZXingUtils.createMultiFormat(listPic.get(positionBitmap).getShareLink(), 320, 320, BarcodeFormat.QR_CODE, ThisActivity, false));

    }


    /**
     * Checks run in order: no view yet, then either image still pending, then either image failed.
     * If one image is pending and the other failed, the pending hint is shown.
     */
    private boolean isCanShar() {
        if (null == sharView) {
            Utils.Toast(getResources().getString(R.string.homeInvitePicHint1), ThisActivity);
            return false;
        }
        if (0 == isShowPic || 0 == isSharPic) {
            Utils.Toast(getResources().getString(R.string.homeInvitePicHint2), ThisActivity);
            return false;
        }
        if (-1 == isShowPic || -1 == isSharPic) {
            Utils.Toast(getResources().getString(R.string.homeInvitePicHint3), ThisActivity);
            return false;
        }
        return true;
    }


    /**
     * Created while the activity is being constructed, so it is bound to the main looper and its
     * callback runs on the UI thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == PATH_DOWN_MESSAGE) {
                // Closes the loading dialog opened before the save thread started, whether the
                // save succeeded or failed.
                Utils.CancelLoadingDialog();
                if (Utils.isEmpty(pathLocalPic))
                    Utils.Toast(getResources().getString(R.string.homeInvitePicDownLoadFail), ThisActivity);
                else {
                    Utils.Toast(getResources().getString(R.string.homeInvitePicDownLoadSuccess) + pathLocalPic, ThisActivity);
                    //通知更新相册
                    PicUtils.getInstance().broadcastPhotoAlbum(ThisActivity, pathLocalPic);
                }
            }
            return false;
        }
    });
}
