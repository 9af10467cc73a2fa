/*
 * Builds a question screen from an ActionRequest inside a caller-supplied layout, and turns the
 * user's taps into requests that concrete subclasses send or open. addViewInLayout clears the
 * layout and passes each ScreenElement to drawElement. drawElement builds one AskUserView per
 * element and registers this controller as the click listener for its buttons. onClick sends
 * option buttons to createRequest, with a code-to-value map gathered by retrieveInfoFromLayout. It
 * sends link buttons to a browser or to an in-app webview, depending on a stored height.
 * mMainLayout and mAskUserView are shared state, so addViewInLayout must run before any click or
 * layout read.
 */
package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.communicationserver.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.communicationserver.view.AskUserView;
import com.orange.liveboxlib.data.nativescreen.model.ActionRequest;
import com.orange.liveboxlib.data.nativescreen.model.ElementType;
import com.orange.liveboxlib.data.nativescreen.model.OptionsHelp;
import com.orange.liveboxlib.data.nativescreen.model.ScreenElement;
import com.orange.liveboxlib.data.nativescreen.model.UserOptionDef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AskUserController  implements View.OnClickListener{

    private ActionRequest mActionRequest;
    /**
     * Root that every AskUserView is added to and that retrieveInfoFromLayout scans; null until
     * addViewInLayout runs.
     */
    private ViewGroup mMainLayout;
    /**
     * Points at the view drawElement built most recently, which enableNativeSendButton relies on
     * while a MIXED element is being drawn.
     */
    private AskUserView mAskUserView;

    /**
     * Called for option and image buttons with the tapped option's code and the values read from
     * the whole layout.
     */
    public abstract void createRequest(String answer, Map<String,String> mapValues);
    /**
     * Called by the native send button of a MIXED element with the values of that element's view
     * only.
     */
    public abstract void createRequest(List<String> values);
    /**
     * Receives an ACTION_VIEW intent for links whose height is negative.
     */
    public abstract void launchOpenBrowser(Intent browserIntent);
    public abstract void launchDialogWebview(String lc, int height);

    public AskUserController(ActionRequest ar){
        this.mActionRequest = ar;
    }
    
    /**
     * Nothing is drawn when layout is null. The layout's parent must be a ScrollView, because it
     * is cast to one, so that a redraw starts at the top instead of at the old scroll offset.
     */
    public void addViewInLayout(Activity activity, ViewGroup layout) {

        mMainLayout = layout;
        if (mMainLayout != null) {
            // Clearing first lets a new request be drawn without stacking it on the previous
            // screen.
            mMainLayout.removeAllViews();
            ((ScrollView) mMainLayout.getParent()).scrollTo(0, 0);

            // elements stays null when the request has no element list, so the fallback below
            // covers both a missing and an empty list.
            List<ScreenElement> elements=null;
            if (mActionRequest.mUserActionData.elementList!=null){
                elements = mActionRequest.mUserActionData.elementList.getElements();
            }
            if (elements != null && elements.size() > 0) {

                for (ScreenElement element : elements) {
                    drawElement(element, activity);
                }
            } else {
                // Fallback: the request's top-level text, image, option type and options become
                // one MIXED element, which also gets the native send button.
                drawElement(new ScreenElement(ElementType.MIXED, mActionRequest.mUserActionData.mText, mActionRequest.mUserActionData.mImg,
                                    mActionRequest.mUserActionData.mUserOptionType,
                                    new OptionsHelp(mActionRequest.mUserActionData.options.getmListUserOptionDefs())),
                                    activity);

            }
        }
    }

    /**
     * A fresh AskUserView is built for every element and stacked in list order. The controller
     * reference is set before any setter runs, because buttons capture it as their listener when
     * they are created.
     */
    private void drawElement(ScreenElement element, Context context) {
        mAskUserView = new AskUserView(context);
        mAskUserView.mAskUserController = this;
        switch ((element.getmElementType())) {
            case TEXT: {
                mAskUserView.setTitleQuestion(element.getText(), element.getAlign(), element.getSize(), element.getColor());
                break;
            }
            case LINK: {
                mAskUserView.setLinkAsButton(element.getText(), element.getUrl(), element.getHeight(), element.getAlign(), element.getSize(), element.getColor());
                break;
            }
            case IMAGE:
                mAskUserView.setImageUrl(element);
                break;
            case INPUT_TEXT: {
                mAskUserView.setEditText(element.getCode(), element.getAlign(), element.getSize(), element.getInputType(), false);
                break;
            }
            case USER_OPTIONS: {
                // Option widgets are skipped when options or their list is missing, but the empty
                // view is still added below.
                if ((element.getOptions() != null) && (element.getOptions().getmListUserOptionDefs() != null))
                    mAskUserView.setOptionType((Activity) context, element.getUserOptionType(), element.getOptions().getmListUserOptionDefs(), element.getCode());
                break;
            }
            case MIXED: {
                // Must run while mAskUserView is the view just created, so that the send button is
                // bound to this element's values.
                enableNativeSendButton(context);
                mAskUserView.setTitleQuestion(element.getText(), element.getAlign(), element.getSize(), element.getColor());
                mAskUserView.setImageUrl(element);
                mAskUserView.setOptionType((Activity) context, element.getUserOptionType(), element.getOptions().getmListUserOptionDefs(), element.getCode());
                break;
            }
        }
        mMainLayout.addView(mAskUserView);
    }

    /*
        Implements View.OnClickListener.
    */
    @Override
    public void onClick(View view) {
        // Option buttons carry a code under tag_btn, and links carry a Bundle under tag_link. A
        // view with neither does nothing.
        if ((view.getTag(R.id.tag_btn) != null)) {
            createRequest(view.getTag(R.id.tag_btn).toString(), retrieveInfoFromLayout());
        } else if ((view.getTag(R.id.tag_link) != null)) {
            Bundle bundle = (Bundle) view.getTag(R.id.tag_link);
            String lc = bundle.getString(AskUserView.URL_LINK);
            int height = bundle.getInt(AskUserView.HEIGHT_LINK);
            Uri uriLink = Uri.parse(lc);

            // For example, a height of -1 opens the external browser, while 0 or 400 opens the
            // dialog webview at that height.
            if(height < 0){
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, uriLink);
                launchOpenBrowser(browserIntent);
            }else {
                launchDialogWebview(uriLink.toString(), height);
            }
        }
    }

    /**
     * Breadth-first walk that returns only the leaves the form reads: tagged edit texts, check
     * boxes and radio buttons, plus every Spinner. Spinner is itself a ViewGroup, so it is kept
     * out of expansion in order to be collected. Other groups are expanded but never returned.
     */
    private List<View> getAllChildrenWithTag(View v) {

        ArrayList<View> viewArrayList = new ArrayList<>();
        List<View> allChildren = new ArrayList<View>();
        allChildren.add(v);
        while (!allChildren.isEmpty()) {

            View topView = allChildren.remove(0);
            if (topView instanceof ViewGroup && !(topView instanceof Spinner)) {

                ViewGroup vp = (ViewGroup) topView;
                int childCount = vp.getChildCount();

                for (int i = 0; i < childCount; i++) {
                    allChildren.add(vp.getChildAt(i));
                }
            } else if (topView.getTag(R.id.tag_edittext) != null || topView.getTag(R.id.tag_checkbox) != null || topView.getTag(R.id.tag_radiobutton) != null || topView instanceof Spinner) {
                viewArrayList.add(topView);
            }
        }
        return viewArrayList;
    }

    /**
     * Keys come from view tags. Because a HashMap is used, a later view with the same key
     * overwrites an earlier one. For example, a box tagged "c1" gives "c1" -> "true" when checked
     * and "c1" -> "false" when not.
     */
    public Map<String,String> retrieveInfoFromLayout() {

        Map<String,String> mapValues = new HashMap<>();

        EditText et;
        CheckBox cbox;
        RadioButton rbtn;
        Spinner spinner;

        for (View view : getAllChildrenWithTag(mMainLayout)) {

            if (view instanceof EditText) {
                et = (EditText) view;
                mapValues.put(et.getTag(R.id.tag_edittext).toString(), et.getText().toString());
            } else if (view instanceof CheckBox) {
                cbox = (CheckBox) view;
                mapValues.put(cbox.getTag(R.id.tag_checkbox).toString(), cbox.isChecked() ? "true" : "false");
            } else if (view instanceof RadioButton) {
                rbtn = (RadioButton) view;
                // Only the checked radio adds entries: the group's parent code maps to the option
                // code, and the option's toString maps to "true".
                if (rbtn.isChecked()) {
                    UserOptionDef radioOptions = (UserOptionDef) rbtn.getTag(R.id.tag_radiobutton);
                    mapValues.put(radioOptions.mParentCode, radioOptions.mCode);
                    mapValues.put(rbtn.getTag(R.id.tag_radiobutton).toString(), rbtn.isChecked() ? "true" : "false");
                }
            } else if (view instanceof Spinner) {
                spinner = (Spinner) view;
                UserOptionDef selected = (UserOptionDef) spinner.getSelectedItem();
                // A spinner with no items returns null and adds nothing.
                if (selected != null) {
                    mapValues.put(selected.mParentCode, selected.mCode);
                }
            }
        }
        return mapValues;
    }

    public void enableNativeSendButton(Context context) {
        mAskUserView.btnSup.setText(context.getApplicationContext().getString(R.string.text_send));
        // Copied into a final local so the listener keeps this element's view after drawElement
        // replaces mAskUserView for later elements.
        final AskUserView askUserView = mAskUserView;
        mAskUserView.btnSup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createRequest(askUserView.getValues());
            }
        });
    }
}
