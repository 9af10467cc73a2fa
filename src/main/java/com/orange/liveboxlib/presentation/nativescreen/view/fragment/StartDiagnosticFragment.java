/*
 * Drives a three-step connection diagnostic screen as a passive view. StartDiagnosisPresenter
 * decides the flow and calls back into the step, finish, show and launch methods, which only
 * change widgets, open dialogs or start activities. Dialog buttons, the retry button and activity
 * results are forwarded back to the presenter. Each step's picture, circle and connecting line is
 * a TransitionDrawable that the started methods run forward and restartDiagnostic rewinds, paired
 * with a text colour animation. mPresenter must be injected through initInjector before
 * onActivityCreated calls create and then init, and resetDialog is the only dialog whose reference
 * is kept between calls.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.data.util.network.UtilNetwork;
import com.orange.liveboxlib.domain.nativescreen.model.KpiEvent;
import com.orange.liveboxlib.domain.nativescreen.model.StartDiagnosisMode;
import com.orange.liveboxlib.domain.nativescreen.model.legacy.TypePing;
import com.orange.liveboxlib.domain.nativescreen.util.LiveboxPreferences;
import com.orange.liveboxlib.presentation.nativescreen.model.HelpType;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.DynamicHelpActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.LoginRouterActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.LoginRouterWithQrActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.DialogCallback;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.DialogUtils;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.FullScreenDialog;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.HelpDialog;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.Presenter;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.StartDiagnosisPresenter;
import com.orange.liveboxlib.presentation.nativescreen.view.widget.FadeInOutImageView;
import com.orange.liveboxlib.router.util.ExtensionsKt;

import javax.inject.Inject;

public class StartDiagnosticFragment extends NetworkListenerFragment implements StartDiagnosisPresenter.View {
    /**
     * Result code a login activity can return to report too many failed attempts. onActivityResult
     * checks it after Activity.RESULT_OK (-1), and since RESULT_CANCELED is 0, the value 3
     * collides with neither standard code.
     */
    public static final int RESULT_MAX_ATTEMPS = 3;
    /**
     * Reboot-wait dialog opened by showDialogRebootRouter. It is null before the first reboot and
     * after onRouterReseted, so the null checks turn late reset callbacks into no-ops.
     */
    private FullScreenDialog resetDialog;

    /**
     * Milliseconds for the forward step transitions and the text darkening. The short value is
     * used only when restartDiagnostic fades all three texts back.
     */
    public static final int TRANSITION_DURATION = 700;
    public static final int TRANSITION_DURATION_SHORT = 300;

    /**
     * Request code for the router login activities, which onActivityResult routes to the success,
     * max-attempt or cancel handler. The same value is also handed to checkInternetAndLoadView
     * after the mobile-connection dialog.
     */
    public static final int REQUEST_ROUTER_LOGIN = 0;
    /**
     * Passed to checkInternetAndLoadView by the help and flex dialogs. An OK result arriving with
     * this code restarts the diagnostic through the presenter.
     */
    public static final int BACK_FROM_SERVER_LOGIN = 1;

    /**
     * Filled by StartDiagnosticFragment_MembersInjector when initInjector runs. Every user action
     * and lifecycle start of the diagnostic is forwarded to it.
     */
    @Inject
    StartDiagnosisPresenter mPresenter;

    /**
     * Animated step pictures. initImages swaps their sources for transition drawables so the step
     * methods can start, stop and rewind them.
     */
    @BindView(R.id.image_step_1)
    FadeInOutImageView mImage1;
    @BindView(R.id.image_step_2)
    FadeInOutImageView mImage2;
    @BindView(R.id.image_step_3)
    FadeInOutImageView mImage3;

    /**
     * Step circles, also given transition drawables in initImages and reset alongside the
     * pictures.
     */
    @BindView(R.id.circle_step_1)
    ImageView mCircle1;
    @BindView(R.id.circle_step_2)
    ImageView mCircle2;
    @BindView(R.id.circle_step_3)
    ImageView mCircle3;

    /**
     * Per-step progress indicators, shown while a step runs and hidden when it finishes or step
     * one fails.
     */
    @BindView(R.id.progress_step_1)
    View mProgress1;
    @BindView(R.id.progress_step_2)
    View mProgress2;
    @BindView(R.id.progress_step_3)
    View mProgress3;

    /**
     * Connectors between steps one and two and between steps two and three. Their backgrounds come
     * from the layout and are cast to TransitionDrawable, so the layout must supply transition
     * backgrounds.
     */
    @BindView(R.id.line_step_1)
    View mLine1;
    @BindView(R.id.line_step_2)
    View mLine2;

    @BindView(R.id.txt_diagnostic_title)
    TextView mTitle;

    @BindView(R.id.txt_step_1)
    TextView mText1;
    @BindView(R.id.txt_step_2)
    TextView mText2;
    @BindView(R.id.txt_step_3)
    TextView mText3;

    /**
     * Per-step result icons, which take check_ok, check_error or check_error_grey depending on the
     * outcome the presenter reports.
     */
    @BindView(R.id.img_status_step_2)
    ImageView mStatusImage2;
    @BindView(R.id.img_status_step_3)
    ImageView mStatusImage3;
    @BindView(R.id.img_status_step_1)
    ImageView mStatusImage1;

    /**
     * Info icons for steps two and three. They are visible while a step is pending and hidden once
     * it starts or finishes.
     */
    @BindView(R.id.img_info_step_2)
    ImageView mInfo2;
    @BindView(R.id.img_info_step_3)
    ImageView mInfo3;

    /**
     * Single action button whose label switches between next, retry and reboot. It is disabled by
     * restartDiagnostic and enabled again by stepThreeSuccess or enableRetryButton.
     */
    @BindView(R.id.button_retry)
    Button mRetryButton;

    /**
     * Hands the base class the injected presenter, which is null until initInjector has run.
     */
    @Override
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void initInjector() {
        // Runs the injector on this instance, which sets mPresenter through
        // StartDiagnosticFragment_MembersInjector.
        ExtensionsKt.getInjector(this).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned preferences instance is not stored; the call is made only for its effect
        // with the host activity.
        LiveboxPreferences.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.ad_fragment_start_diagnostic, container, false);
        // Binding must come before initImages, which dereferences the bound views.
        ButterKnife.bind(this, view);
        initImages();
        return view;
    }


    /**
     * Loads transition drawables into the pictures and circles, so the later casts to
     * TransitionDrawable in the step and restart methods hold.
     */
    private void initImages() {
        mImage1.setImageResource(R.drawable.transition_diagnostic_1);
        mImage2.setImageResource(R.drawable.transition_diagnostic_2);
        mImage3.setImageResource(R.drawable.transition_diagnostic_3);
        mCircle1.setImageResource(R.drawable.transition_diagnostic_circle);
        mCircle2.setImageResource(R.drawable.transition_diagnostic_circle);
        mCircle3.setImageResource(R.drawable.transition_diagnostic_circle);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // create must run before init, and both need mPresenter to be injected already. A KPI
        // event with code 200 then records that this screen was shown.
        mPresenter.create();
        mPresenter.init();
        sendKpiEvent(new KpiEvent(200, "Pantalla StartDiagnosis"));
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so it is null whenever the fragment is detached.
        // stepThreeStarted and stepThreeSuccess use it only after an isAdded check.
        return getActivity();
    }

    @Override
    public void startWifiScannerScreen() {
        Fragment fragment = new WifiScannerFragment();
        // Registering this fragment as the target lets the added scanner fragment reach it through
        // getTargetFragment.
        fragment.setTargetFragment(this, 0);
        addFragment(fragment);
    }

    @Override
    public void showWaitDialog() {
    }

    @Override
    public void hideWaitDialog() {
    }

    @Override
    public void showEnableWifiDialog() {
        // Non-cancelable three-way dialog, so the user must pick an answer. One callback cancels
        // step one and closes the host activity if still attached, one reports that Wi-Fi stays
        // off, and one asks the presenter to enable Wi-Fi.
        DialogUtils.show(getActivity(), R.string.text_title_wifi_disabled,
                R.string.text_info_wifi_disabled, R.string.diagnostic_finish, R.string.diagnostic_3g, R.string.text_enable,
                new DialogCallback() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                        mPresenter.onCancelStep1();
                        if(getActivity()!=null){
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        mPresenter.onCancelActivateWifi();
                    }

                    @Override
                    public void onNeutral(DialogInterface dialog) {
                        mPresenter.enableWifi();
                    }

                }).setCancelable(false);
    }

    /**
     * This and the next two public hooks only forward outside events to the presenter and leave
     * the views unchanged.
     */
    public void stepOneCanceled() {
        mPresenter.onCancelStep1();
    }

    public void notHomeButtonPressed() {
        mPresenter.onCancelActivateWifi();
    }

    public void wifiConnected() {
        mPresenter.onWifiConnected();
    }

    @OnClick(R.id.button_retry)
    public void retryButtonClicked() {
        // The presenter decides what a click means, since the same button serves as next, retry
        // and reboot.
        mPresenter.buttonClicked();
    }



    @Override
    public void showDialogRebootRouter() {
        // Made non-cancelable so the user cannot leave while the router reboots. It stays open
        // until onRouterReseted runs or the error button is pressed.
        resetDialog = FullScreenDialog.build()
                .setMessage(getString(R.string.txt_waitingReset))
                .setImage(R.drawable.anim_router_1)
                .show(getActivity().getSupportFragmentManager());
        resetDialog.setCancelable(false);
    }

    @Override
    public void onRouterReseted() {
        if (resetDialog != null) {
            resetDialog.dismiss();
            resetDialog = null;
        }
    }

    @Override
    public void showCheckSameWifiDialog() {
        DialogUtils.show(getContext() , R.string.diagnostic_check_wifi, R.string.diagnostic_check_wifi_message, R.string.btn_dialog_accept );
    }

    @Override
    public void onRouterResetedError() {
        // A failed reset reuses the same dialog: it gets a new image, an error message and an OK
        // button that dismisses it. The field keeps its reference afterwards.
        if (resetDialog != null) {
            resetDialog.setImage(R.drawable.ic_smile_off);
            resetDialog.setMessage(getString(R.string.txt_rebooting_error));
            resetDialog.setButton(getString(R.string.txt_router_button_ok), true);
            resetDialog.dismissOnButtonClick();
        }
    }

    public void showHelp(TypePing type) {
        // PING_REBOOT_ROUTER maps to reboot help and every other type to first-ping help. However
        // the help closes, the presenter re-checks the connection with BACK_FROM_SERVER_LOGIN.
        HelpDialog.build().show(getActivity().getSupportFragmentManager(), type == TypePing.PING_REBOOT_ROUTER ? HelpType.REBOOT : HelpType.FIRST_PING, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mPresenter.checkInternetAndLoadView(BACK_FROM_SERVER_LOGIN);
            }
        });
    }

    @Override
    public void showConnectionMessageDialog(final TypePing type, boolean hasFiber) {
        // Chooses the follow-up dialog for a failed ping type. Every branch is non-cancelable, so
        // only its callbacks move the flow on.
        switch (type) {
            case PING_REBOOT_ROUTER:
                // Routers reachable through login get a dialog whose callbacks have the presenter
                // reboot the router and relabel the retry button. The other branch asks for a
                // manual reboot. In both branches the negative callback also opens help.
                if(mPresenter.isLiveboxWithLogin()){
                    DialogUtils.showNoTitle(getActivity(), R.string.text_info_reboot_router,
                            R.string.txt_router_button_ok, new DialogCallback() {
                                @Override
                                public void onPositive(DialogInterface dialog) {
                                    mPresenter.rebootRouterClicked();
                                    mRetryButton.setText(R.string.text_button_reboot);
                                    dialog.dismiss();
                                }

                                @Override
                                public void onNegative(DialogInterface dialog) {
                                    mPresenter.rebootRouterClicked();
                                    mRetryButton.setText(R.string.text_button_reboot);
                                    dialog.dismiss();
                                    showHelp(type);
                                }

                            }).setCancelable(false);
                }else {
                    DialogUtils.showNoTitle(getActivity(), R.string.text_info_reboot_router_manually,
                            R.string.txt_router_button_ok, new DialogCallback() {
                                @Override
                                public void onPositive(DialogInterface dialog) {
                                    mPresenter.onRebootRouterManually();
                                }

                                @Override
                                public void onNegative(DialogInterface dialog) {
                                    mPresenter.onRebootRouterManually();
                                    showHelp(type);
                                }

                            }).setCancelable(false);
                }
                break;
            case PING_FLEX:
                // The fiber and ADSL dialogs differ only in their message. Go on re-checks the
                // connection with BACK_FROM_SERVER_LOGIN, and more info opens help.
                if (hasFiber) {
                    DialogUtils.showNoTitle(getActivity(), R.string.text_info_validate_flex_fiber, R.string.go_on,
                            R.string.more_info, new DialogCallback() {
                                @Override
                                public void onPositive(DialogInterface dialog) {
                                    mPresenter.checkInternetAndLoadView(BACK_FROM_SERVER_LOGIN);
                                }

                                @Override
                                public void onNegative(DialogInterface dialog) {
                                    showHelp(type);
                                }

                            }).setCancelable(false);
                } else {
                    DialogUtils.showNoTitle(getActivity(), R.string.text_info_validate_flex_adsl, R.string.go_on,
                            R.string.more_info, new DialogCallback() {
                                @Override
                                public void onPositive(DialogInterface dialog) {
                                    mPresenter.checkInternetAndLoadView(BACK_FROM_SERVER_LOGIN);
                                }

                                @Override
                                public void onNegative(DialogInterface dialog) {
                                    showHelp(type);
                                }

                            }).setCancelable(false);
                }
                break;
            case PING_MOBILE:
                // Only a positive callback is handled, and it re-checks with REQUEST_ROUTER_LOGIN
                // instead of BACK_FROM_SERVER_LOGIN.
                DialogUtils.showNoTitle(getActivity(), R.string.text_info_not_connected,
                        R.string.txt_router_button_ok, new DialogCallback() {
                            @Override
                            public void onPositive(DialogInterface dialog) {
                                mPresenter.checkInternetAndLoadView(REQUEST_ROUTER_LOGIN);
                            }

                        }).setCancelable(false);
                break;

            // Any other ping type shows no dialog.
            default:
                break;
        }
    }

    @Override
    public void showConnectionTypeDialog() {
        // Each choice dismisses the dialog before telling the presenter which connection type the
        // user has.
        DialogUtils.show(getActivity(), R.string.title_dialogo_type_flex, R.string.desc_dialogo_type_flex,
                R.string.text_option_fiber, R.string.text_option_adsl, new DialogCallback() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                        dialog.dismiss();
                        mPresenter.onFiberSelected();
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        dialog.dismiss();
                        mPresenter.onAdslSelected();
                    }

                }).setCancelable(false);
    }

    @Override
    public void showDiagnostic() {
        // Hands the diagnosis over to DynamicHelpActivity in Wi-Fi diagnosis mode, passing the KPI
        // callback along.
        startActivity(DynamicHelpActivity.Companion.newIntent(getActivity(), getKpiCallback(), StartDiagnosisMode.WIFI_DIAGNOSIS));
    }

    @Override
    public void showEndDiagnosticDialog() {
        // The message string is formatted with the support phone number resource as its argument.
        String message = getString(R.string.text_info_finish_connection_message, getString(R.string.text_phone_number_orange));
        DialogUtils.show(getActivity(), R.string.text_info_finish_connection_title, message, R.string.text_info_finish_connection_ok_button,
                R.string.txt_router_button_ok, new DialogCallback() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                        // Only the positive callback is handled; it asks the presenter to start a
                        // call.
                        mPresenter.performCall();
                    }
                }).setCancelable(false);
    }

    @Override
    public void launchCall() {
        // ACTION_CALL places the call at once without user confirmation and needs the CALL_PHONE
        // permission. FLAG_ACTIVITY_NEW_TASK starts it in its own task.
        Intent callIntent = new Intent(Intent.ACTION_CALL,
                Uri.parse("tel:" + getString(R.string.text_phone_number_orange)))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(callIntent);
    }

    @Override
    public void launchDialer() {
        // ACTION_DIAL only opens the dialer with the same tel: number filled in and needs no call
        // permission.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + getString(R.string.text_phone_number_orange)));
        startActivity(callIntent);
    }

    @Override
    public void restartDiagnostic() {
        // Rewinds the screen to its state before step one. The step-one spinner is visible and the
        // others hidden, all status icons are hidden, the button is disabled with the next label,
        // and both info icons are shown.
        mProgress1.setVisibility(View.VISIBLE);
        mProgress2.setVisibility(View.GONE);
        mProgress3.setVisibility(View.GONE);
        mStatusImage2.setImageDrawable(getResources().getDrawable(R.drawable.check_ok));
        mStatusImage2.setImageDrawable(getResources().getDrawable(R.drawable.check_ok));
        mStatusImage2.setImageDrawable(getResources().getDrawable(R.drawable.check_ok));
        mStatusImage1.setVisibility(View.GONE);
        mStatusImage2.setVisibility(View.GONE);
        mStatusImage3.setVisibility(View.GONE);
        mRetryButton.setEnabled(false);
        mRetryButton.setText(R.string.diagnostic_next);
        mInfo2.setVisibility(View.VISIBLE);
        mInfo3.setVisibility(View.VISIBLE);
        ((TransitionDrawable) mImage1.getDrawable()).resetTransition();
        ((TransitionDrawable) mCircle1.getDrawable()).resetTransition();
        ((TransitionDrawable) mImage2.getDrawable()).resetTransition();
        ((TransitionDrawable) mCircle2.getDrawable()).resetTransition();
        ((TransitionDrawable) mImage3.getDrawable()).resetTransition();
        ((TransitionDrawable) mCircle3.getDrawable()).resetTransition();
        ((TransitionDrawable) mLine1.getBackground()).resetTransition();
        ((TransitionDrawable) mLine2.getBackground()).resetTransition();
        // The texts are set to light grey, then animated from dark grey to light grey over 300 ms.
        // The animator's first frame overrides the direct set.
        mText1.setTextColor(getResources().getColor(R.color.greyLight2));
        mText2.setTextColor(getResources().getColor(R.color.greyLight2));
        mText3.setTextColor(getResources().getColor(R.color.greyLight2));
        Integer colorFrom = getResources().getColor(R.color.greyDark2);
        Integer colorTo = getResources().getColor(R.color.greyLight2);
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                mText1.setTextColor((Integer) animator.getAnimatedValue());
                mText2.setTextColor((Integer) animator.getAnimatedValue());
                mText3.setTextColor((Integer) animator.getAnimatedValue());
            }

        });
        colorAnimation.setDuration(TRANSITION_DURATION_SHORT);
        colorAnimation.start();
    }

    @Override
    public void finishStepOne() {
        // Shows the status icon with whatever drawable it currently holds and stops the picture
        // animation. The icon's drawable is chosen separately by the success or error methods.
        mProgress1.setVisibility(View.GONE);
        mStatusImage1.setVisibility(View.VISIBLE);
        mImage1.stopAnimation();
    }

    @Override
    public void finishStepTwo() {
        mProgress2.setVisibility(View.GONE);
        mStatusImage2.setVisibility(View.VISIBLE);
        mInfo2.setVisibility(View.GONE);
        mImage2.stopAnimation();
    }

    @Override
    public void finishStepThree() {
        mProgress3.setVisibility(View.GONE);
        mStatusImage3.setVisibility(View.VISIBLE);
        mInfo3.setVisibility(View.GONE);
        mImage3.stopAnimation();
    }

    @Override
    public void stepOneStarted() {
        // Only step one changes the title to in-progress. The picture and circle run forward over
        // 700 ms while the step text darkens from light to dark grey.
        mTitle.setText(R.string.diagnostic_in_progress);
        ((TransitionDrawable) mImage1.getDrawable()).startTransition(TRANSITION_DURATION);
        ((TransitionDrawable) mCircle1.getDrawable()).startTransition(TRANSITION_DURATION);
        Integer colorFrom = getResources().getColor(R.color.greyLight2);
        Integer colorTo = getResources().getColor(R.color.greyDark2);
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
 public void onAnimationUpdate(ValueAnimator animator) {
                mText1.setTextColor((Integer) animator.getAnimatedValue());
            }

        });
        colorAnimation.setDuration(TRANSITION_DURATION);
        colorAnimation.start();
        mImage1.startAnimation();
    }

    @Override
    public void stepTwoStarted() {
        ((TransitionDrawable) mImage2.getDrawable()).startTransition(TRANSITION_DURATION);
        ((TransitionDrawable) mCircle2.getDrawable()).startTransition(TRANSITION_DURATION);
        ((TransitionDrawable) mLine1.getBackground()).startTransition(TRANSITION_DURATION);
        // Step two also runs the first connector's transition, shows its own spinner and hides its
        // info icon.
        Integer colorFrom = getResources().getColor(R.color.greyLight2);
        Integer colorTo = getResources().getColor(R.color.greyDark2);
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
        public void onAnimationUpdate(ValueAnimator animator) {
                mText2.setTextColor((Integer) animator.getAnimatedValue());
            }

        });
        colorAnimation.setDuration(TRANSITION_DURATION);
        colorAnimation.start();
        mProgress2.setVisibility(View.VISIBLE);
        mInfo2.setVisibility(View.GONE);
        mImage2.startAnimation();
    }

    @Override
    public void stepThreeStarted() {
        // Returns without changes when detached, because getContext would then be null and the
        // color lookups below would fail.
        if (!isAdded()) {
            return;
        }

        ((TransitionDrawable) mImage3.getDrawable()).startTransition(TRANSITION_DURATION);
        ((TransitionDrawable) mCircle3.getDrawable()).startTransition(TRANSITION_DURATION);
        ((TransitionDrawable) mLine2.getBackground()).startTransition(TRANSITION_DURATION);
        final Integer colorFrom = ContextCompat.getColor(getContext(), R.color.greyLight2);
        final Integer colorTo = ContextCompat.getColor(getContext(), R.color.greyDark2);
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
             public void onAnimationUpdate(ValueAnimator animator) {
                mText3.setTextColor((Integer) animator.getAnimatedValue());
            }

        });
        colorAnimation.setDuration(TRANSITION_DURATION);
        colorAnimation.start();
        // Hides any status icon left from an earlier run before showing the spinner.
        mStatusImage3.setVisibility(View.GONE);
        mProgress3.setVisibility(View.VISIBLE);
        mInfo3.setVisibility(View.GONE);
        mImage3.startAnimation();
    }

    @Override
    public void stepOneSuccess() {
        // Only swaps the drawable; finishStepOne makes it visible.
        mStatusImage1.setImageDrawable(getResources().getDrawable(R.drawable.check_ok));
    }

    @Override
    public void stepOneError(boolean connected) {
        // The icon is red by default and replaced with the grey one when the device is not
        // connected.
        mStatusImage1.setImageDrawable(getResources().getDrawable(R.drawable.check_error));
        if (!connected) {
            mStatusImage1.setImageDrawable(getResources().getDrawable(R.drawable.check_error_grey));
        }
        // Unlike the other error methods, this one shows the icon and hides the spinner itself.
        mStatusImage1.setVisibility(View.VISIBLE);
        mProgress1.setVisibility(View.GONE);
    }

    @Override
    public void stepTwoError(boolean connected) {
        // Same red/grey choice as step one, but visibility is left to finishStepTwo.
        mStatusImage2.setImageDrawable(getResources().getDrawable(R.drawable.check_error));
        if (!connected) {
            mStatusImage2.setImageDrawable(getResources().getDrawable(R.drawable.check_error_grey));
        }
    }

    @Override
    public void stepTwoSkip() {
        // A skipped step two shows the same OK icon as a successful one.
        mStatusImage2.setImageDrawable(getResources().getDrawable(R.drawable.check_ok));
    }

    @Override
    public void stepThreeError() {
        // A step-three failure ends the run, so the button is re-enabled with the retry label.
        mStatusImage3.setImageDrawable(getResources().getDrawable(R.drawable.check_error));
        enableRetryButton();
    }

    @Override
    public void enableRetryButton() {
        // Skipped when detached, because setting a text from a resource needs an attached
        // fragment.
        if (isAdded()) {
            mRetryButton.setEnabled(true);
            mRetryButton.setText(R.string.diagnostic_retry);
            mTitle.setText(R.string.diagnostic_retry);
        }
    }

    @Override
    public void stepThreeSuccess() {
        // Enables the button but keeps its current label, set either by restartDiagnostic or by
        // the reboot dialog. Only the title changes to next.
        if (isAdded()) {
            mStatusImage3.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.check_ok));
            mRetryButton.setEnabled(true);
            mTitle.setText(R.string.diagnostic_next);
        }
    }

    @Override
    public void showRouterLogin() {
        // Guarded because starting an activity for a result from a detached fragment throws. The
        // result returns to onActivityResult under REQUEST_ROUTER_LOGIN.
        if (isAdded()) {
            startActivityForResult(LoginRouterActivity.Companion.newIntent(getActivity(), getKpiCallback(), true), REQUEST_ROUTER_LOGIN);
        }
    }

    @Override
    public void showRouterQrLogin() {
        if (isAdded()) {
            startActivityForResult(LoginRouterWithQrActivity.Companion.newIntent(getActivity(), getKpiCallback(), true), REQUEST_ROUTER_LOGIN);
        }
    }


    /**
     * Not a framework callback, so the host must call it. It disconnects using the application
     * context.
     */
    public void onBackPressed() {
        UtilNetwork.disconnectNetwork(getActivity().getApplicationContext());
    }

    @Override
    public void showToast(int message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialogEndValidation() {
        // Only accept is handled; it tells the presenter the diagnostic ended in error.
        DialogUtils.showNoTitle(getActivity(), R.string.text_fail_connection_mobil, R.string.btn_dialog_accept,
                new DialogCallback() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                        mPresenter.diagnosticEndError();
                    }

                }).setCancelable(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // For example, a login result of -1 reports success, 3 reports max attempts, and 0 or any
        // other code counts as canceled. For BACK_FROM_SERVER_LOGIN only OK restarts the
        // diagnostic, and other codes are ignored.
        switch (requestCode) {
            case REQUEST_ROUTER_LOGIN:
                if (resultCode == Activity.RESULT_OK) {
                    mPresenter.loginRouterSuccess();
                } else if (resultCode == RESULT_MAX_ATTEMPS) {
                    mPresenter.loginRouterMaxAttemps();
                } else {
                    mPresenter.loginRouterCanceled();
                }
                break;
            case BACK_FROM_SERVER_LOGIN:
                if (resultCode == Activity.RESULT_OK) {
                    mPresenter.restartDiagnosticFromBack();
                }
                break;

            default:
                break;
        }

        // The base class still sees every result after this fragment has handled it.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
