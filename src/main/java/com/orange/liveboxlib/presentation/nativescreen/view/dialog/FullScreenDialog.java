package com.orange.liveboxlib.presentation.nativescreen.view.dialog;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.orange.liveboxlib.R;

/**
 * Full screen wait and result dialog: an image (optionally with an animation over it), a title, a
 * message and one button. Every setter returns the dialog so calls can be chained, and may be used
 * before or after show: a shown dialog updates its views at once.
 */
public class FullScreenDialog extends DialogFragment {

    private static final String TAG = "FullScreenDialog";

    private String mTitle;
    private String mMessage;
    private int mImage;
    private int mAnimation;
    /**
     * The single button is hidden while it has no text. isOk chooses which listener it calls.
     */
    private String mButtonText;
    private boolean mButtonIsOk;
    private boolean mDismissOnButtonClick;
    private View.OnClickListener mOkButtonListener;
    private View.OnClickListener mCancelButtonListener;

    private TextView mTitleView;
    private TextView mMessageView;
    private ImageView mImageView;
    private ImageView mAnimationView;
    private Button mButton;

    public static FullScreenDialog build() {
        return new FullScreenDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        if (savedInstanceState != null) {
            // Restored after the activity was recreated: its host builds the screen anew and
            // the listeners are gone, so this copy closes.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ad_dialog_full_screen, container, false);
        mTitleView = view.findViewById(R.id.dialog_title);
        mMessageView = view.findViewById(R.id.dialog_message);
        mImageView = view.findViewById(R.id.dialog_image);
        mAnimationView = view.findViewById(R.id.dialog_animation);
        mButton = view.findViewById(R.id.dialog_button);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View.OnClickListener listener = mButtonIsOk ? mOkButtonListener : mCancelButtonListener;
                if (listener != null) {
                    listener.onClick(v);
                }
                if (mDismissOnButtonClick && isAdded()) {
                    dismissAllowingStateLoss();
                }
            }
        });
        updateViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mTitleView = null;
        mMessageView = null;
        mImageView = null;
        mAnimationView = null;
        mButton = null;
    }

    public FullScreenDialog setTitle(String title) {
        mTitle = title;
        updateViews();
        return this;
    }

    public FullScreenDialog setMessage(String message) {
        mMessage = message;
        updateViews();
        return this;
    }

    /**
     * A still image, or an animation-list drawable, which then runs while shown.
     */
    public FullScreenDialog setImage(@DrawableRes int image) {
        return setImage(0, image);
    }

    /**
     * An animation drawn over a still image.
     */
    public FullScreenDialog setImage(@DrawableRes int animation, @DrawableRes int image) {
        mAnimation = animation;
        mImage = image;
        updateViews();
        return this;
    }

    public FullScreenDialog setButton(String text, boolean isOk) {
        mButtonText = text;
        mButtonIsOk = isOk;
        updateViews();
        return this;
    }

    /**
     * The button also closes the dialog after its listener has run.
     */
    public FullScreenDialog dismissOnButtonClick() {
        mDismissOnButtonClick = true;
        return this;
    }

    public FullScreenDialog setOkButtonListener(View.OnClickListener listener) {
        mOkButtonListener = listener;
        return this;
    }

    public FullScreenDialog setCancelButtonListener(View.OnClickListener listener) {
        mCancelButtonListener = listener;
        return this;
    }

    /**
     * Showing a dialog that is already added does nothing.
     */
    public FullScreenDialog show(FragmentManager manager) {
        if (!isAdded()) {
            show(manager, TAG);
        }
        return this;
    }

    private void updateViews() {
        if (mMessageView == null) {
            return;
        }
        mTitleView.setText(mTitle);
        mTitleView.setVisibility(mTitle != null ? View.VISIBLE : View.GONE);
        mMessageView.setText(mMessage);
        mMessageView.setVisibility(mMessage != null ? View.VISIBLE : View.GONE);
        setDrawable(mImageView, mImage);
        setDrawable(mAnimationView, mAnimation);
        mButton.setText(mButtonText);
        mButton.setVisibility(mButtonText != null ? View.VISIBLE : View.GONE);
    }

    private static void setDrawable(ImageView view, int resource) {
        if (resource == 0) {
            view.setImageDrawable(null);
            view.setVisibility(View.GONE);
            return;
        }
        view.setImageResource(resource);
        view.setVisibility(View.VISIBLE);
        Drawable drawable = view.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
