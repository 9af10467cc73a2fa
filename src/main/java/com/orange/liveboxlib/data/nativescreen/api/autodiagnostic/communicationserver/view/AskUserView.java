/*
 * Builds one question block on screen: a title, an answer field, an image and a row of option
 * widgets, all inflated from one layout. The controller creates one view per screen element, sets
 * mAskUserController, and then calls the setter that matches the element type. Option and link
 * buttons forward their clicks back to that controller. Each input widget carries its code or its
 * UserOptionDef as a view tag, which is how the controller's layout scan and getValues later read
 * the answers. Image sizes are derived from the screen width, and images are loaded with Picasso.
 */
package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.communicationserver.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.communicationserver.controller.AskUserController;
import com.orange.liveboxlib.data.nativescreen.model.AlignType;
import com.orange.liveboxlib.data.nativescreen.model.InputTextType;
import com.orange.liveboxlib.data.nativescreen.model.ScreenElement;
import com.orange.liveboxlib.data.nativescreen.model.SizeType;
import com.orange.liveboxlib.data.nativescreen.model.UserOptionDef;
import com.orange.liveboxlib.data.nativescreen.model.UserOptionType;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AskUserView extends LinearLayout {

    /**
     * Bundle keys shared with the controller, which reads a link button's URL and height back from
     * its tag.
     */
    public static final String URL_LINK = "url_link";
    public static final String HEIGHT_LINK = "height_link";

    /**
     * Sections of the inflated layout. Setters switch a section to visible when they put content
     * in it.
     */
    public LinearLayout llQuestion;
    public LinearLayout llAnswer;
    public LinearLayout llImageUrl;
    public LinearLayout llOptionType;
    private LinearLayout llButtons;

    public TextView tvQuestion;
    private EditText etAnswer;

    public ImageView nivImageUrl;

    public Button btnSup;

    /**
     * Set by the controller right after construction. Buttons capture it as their listener when
     * they are created, so it must be assigned before any setter that adds buttons.
     */
    public AskUserController mAskUserController;

    /**
     * Kept to read display metrics when sizing images.
     */
    private Context context;

    public AskUserView(Context context) {
        this(context, null);
    }

    public AskUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        // Inflating with attachToRoot set to true makes the layout a child of this view, so the
        // lookups below find its sections.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ad_layout_askuser, this, true);
        llQuestion = view.findViewById(R.id.llQuestion);
        llAnswer = view.findViewById(R.id.llAnswer);
        llImageUrl = view.findViewById(R.id.llImageUrl);
        llOptionType = view.findViewById(R.id.llOptionType);
        llButtons = view.findViewById(R.id.llButtons);

        tvQuestion = view.findViewById(R.id.tvQuestion);
        etAnswer = view.findViewById(R.id.etAnswer);

        nivImageUrl = view.findViewById(R.id.nivImageUrl);

        btnSup = view.findViewById(R.id.btnSup);
    }

    public void setTitleQuestion(String question, AlignType align, SizeType size, String color) {
        if (llQuestion != null && tvQuestion != null) {
            // An empty or null question hides the whole title section.
            if (!TextUtils.isEmpty(question)) {
                llQuestion.setVisibility(VISIBLE);
                tvQuestion.setText(question);
                setStyle(tvQuestion, align, size, color);
            } else {
                llQuestion.setVisibility(GONE);
            }
        }
    }

    /**
     * Adds a button that carries the URL and height in a Bundle under tag_link. The controller
     * opens the URL in a browser when the height is negative and in a webview otherwise.
     * Alignment, size and colour are not applied to this button.
     */
    public void setLinkAsButton(String text, String lc, int height, AlignType align, SizeType size, String color) {

        if (llOptionType != null) {
            llOptionType.setVisibility(VISIBLE);
        }

        Button button = new Button(getContext());
        button.setText(text);

        Bundle bundle = new Bundle();
        bundle.putString(URL_LINK, lc);
        bundle.putInt(HEIGHT_LINK, height);

        button.setTag(R.id.tag_link, bundle);
        button.setLayoutParams(getConfigLayout());
        button.setOnClickListener(mAskUserController);

        llOptionType.addView(button);
    }

    /**
     * isLast only decides whether the button row is shown, and the controller always passes false.
     * The element code becomes the field's tag, and that tag is what makes the controller's layout
     * scan read the field.
     */
    public void setEditText(String mCode, AlignType align, SizeType size, InputTextType inputType, boolean isLast) {

        if (llButtons != null && isLast) {
            llButtons.setVisibility(VISIBLE);
        }

        if (llAnswer != null) {
            llAnswer.setVisibility(VISIBLE);
            setStyle(etAnswer, align, size, null);

            etAnswer.setTag(R.id.tag_edittext, mCode);

            if (inputType != null) {

                switch (inputType) {

                    case LINE:
                        // LINE keeps the current input type and limits the field to one line; any
                        // other value leaves the field unchanged.
                        etAnswer.setSingleLine();
                        break;
                    case DATE:
                        etAnswer.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
                        break;
                    case DIGITS:
                        etAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    case PASSWORD:
                        etAnswer.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public void setStyle(TextView textview, AlignType align, SizeType sizetype, String color) {

        // A null align or size leaves the view's current setting untouched.
        if (align != null) {
            switch (align) {
                case LEFT:
                    textview.setGravity(Gravity.LEFT);
                    break;
                case CENTER:
                    textview.setGravity(Gravity.CENTER);
                    break;
                case RIGHT:
                    textview.setGravity(Gravity.RIGHT);
                    break;
                default:
                    break;
            }
        }

        // Each size maps to the next larger dimension: SMALL uses text_size_medium, MEDIUM uses
        // text_size_large and BIG uses text_size_xylarge.
        if (sizetype != null) {
            switch (sizetype) {

                case SMALL:
                    textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_medium));
                    break;

                case MEDIUM:
                    textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_large));
                    break;

                case BIG:
                    textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_xylarge));
                    break;

                default:
                    break;
            }

        }

        // A string that Color.parseColor cannot read, such as "blue2", throws
        // IllegalArgumentException, which is ignored, so the current colour stays.
        if (!TextUtils.isEmpty(color)) {
            try {
                textview.setTextColor(Color.parseColor(color));
            } catch (IllegalArgumentException e) {
            }
        }
    }

    /**
     * On a 1000 px wide screen the cap is 900 and the floor is 300. When element.width is 0, the
     * floor becomes the cap, so the image loads at 900. Otherwise a getWidth() of 100 is raised to
     * 300, 500 stays 500, and 2000 is capped at 900. resize with a height of 0 lets Picasso keep
     * the aspect ratio, and no_image is shown while loading. Any exception is only logged.
     */
    public void setImageUrl(ScreenElement element) {
        try {
            if (llImageUrl != null && nivImageUrl != null) {

                llImageUrl.setVisibility(LinearLayout.VISIBLE);

                DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();

                int maxWidth = (int) (displayMetrics.widthPixels * 0.9);

                int defaultWidthForImage = (int) (displayMetrics.widthPixels * 0.3);

                if (element.width == 0) {
                    defaultWidthForImage = maxWidth;
                }

                if (element.getWidth() >= defaultWidthForImage) {
                    defaultWidthForImage = element.getWidth();
                }

                int targetWidth = maxWidth;

                if (defaultWidthForImage < maxWidth) {
                    targetWidth = defaultWidthForImage;
                }

                Picasso.with(getContext()).load(element.getUrl()).resize(targetWidth, 0).placeholder(R.drawable.no_image).into(nivImageUrl);
            }

        } catch (Exception e) {
            Log.e("@dev", "Error al obtener la imagen de una url");
        }
    }

    /**
     * userOptionType must be non-null, because switching on a null enum throws
     * NullPointerException. Unlisted types fall back to plain buttons. mParentCode is used only by
     * combos and radios, where it becomes the key the controller stores the chosen code under.
     */
    @SuppressWarnings("deprecation")
    public void setOptionType(Activity activity, UserOptionType userOptionType, List<UserOptionDef> mListUserOptionDef, String mParentCode) {

        if (llOptionType != null) {
            llOptionType.setVisibility(VISIBLE);
        }

        switch (userOptionType) {

            case Image:
                addImageButtons(mListUserOptionDef);
                break;

            case Button:
                addButtons(mListUserOptionDef);
                break;

            case Check:
                addChecks(mListUserOptionDef);
                break;

            case Combo:
                addCombo(activity, mListUserOptionDef, mParentCode);
                break;

            case Radio:
                addRadios(mListUserOptionDef, mParentCode);
                break;

            default:
                addButtons(mListUserOptionDef);
                break;
        }
    }

    private void addButtons(List<UserOptionDef> optionDefList) {
        if ((optionDefList != null) && (llOptionType!= null)) {
            for (UserOptionDef optionDef : optionDefList) {
                llOptionType.addView(createAndGetButton(optionDef.mText, optionDef.mCode));
            }
        }
    }

    /**
     * Each option adds an image button followed by a caption. Tapping the image sends the option
     * code, while the caption has no listener.
     */
    private void addImageButtons(List<UserOptionDef> optionDefList) {

        if ((optionDefList != null) && (llOptionType != null)) {

            for (UserOptionDef optionDef : optionDefList) {
                llOptionType.addView(createAndGetImageButton(optionDef));
                llOptionType.addView(createAndGetTextButton(optionDef));
            }
        }
    }

    private void addChecks(List<UserOptionDef> optionDefList) {

        if ((optionDefList != null) && (llOptionType != null)) {

            for (UserOptionDef optionDef : optionDefList) {

                llOptionType.addView(createAndGetCheck(optionDef.mText, optionDef.mCode));

            }
        }
    }

    private void addCombo(Activity activity, List<UserOptionDef> optionDefList, String mParentCode) {
        if ((optionDefList != null) && (llOptionType != null)) {
            llOptionType.addView(createAndGetSpinner(activity, optionDefList, mParentCode));
        }
    }

    /**
     * The parent code is written into each UserOptionDef so the controller can key the chosen
     * radio by it. One RadioGroup keeps at most one radio checked. An empty list adds no group.
     */
    private void addRadios(List<UserOptionDef> optionDefList, String mParentCode) {

        if ((optionDefList != null) && (llOptionType != null)) {

            RadioGroup radioGroup = createAndGetRadioGroup();
            for (UserOptionDef option : optionDefList) {
                option.mParentCode = mParentCode;
                radioGroup.addView(createAndGetRadio(option));
            }

            if (radioGroup.getChildCount() > 0) {
                llOptionType.addView(radioGroup);
            }
        }
    }

    /**
     * The tag_btn code is what the controller passes to createRequest when this button is tapped.
     */
    private Button createAndGetButton(String text, String code) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setTag(R.id.tag_btn, code);
        button.setLayoutParams(getConfigLayout());
        button.setOnClickListener(mAskUserController);
        return button;
    }

    /**
     * The floor is 30% of the screen width, raised to mWidth when mWidth is larger, and there is
     * no 90% cap here. On a 1000 px screen, an mWidth of 0 gives 300 and 2000 gives 2000. maxWidth
     * is used only when the computed width is not positive.
     */
    @SuppressWarnings("deprecation")
    private ImageButton createAndGetImageButton(UserOptionDef optionDef) {

        ImageButton imageButton = new ImageButton(getContext());
        imageButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageButton.setBackgroundColor(getResources().getColor(R.color.white));

        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();

        int maxWidth = (int) (displayMetrics.widthPixels * 0.9);

        int defaultWidthForImage = (int) (displayMetrics.widthPixels * 0.3);

        if (optionDef.mWidth >= defaultWidthForImage) {
            defaultWidthForImage = optionDef.mWidth;
        }

        int targetWidth = maxWidth;

        if (defaultWidthForImage > 0) {
            targetWidth = defaultWidthForImage;
        }

        Picasso.with(getContext()).load(optionDef.mIcon).resize(targetWidth, 0).placeholder(R.drawable.no_image).into(imageButton);
        imageButton.setTag(R.id.tag_btn, optionDef.mCode);
        imageButton.setOnClickListener(mAskUserController);

        return imageButton;
    }

    /**
     * Caption shown under an image button. Its margins and padding are raw pixels, not dp.
     */
    private TextView createAndGetTextButton(UserOptionDef optionDef) {

        TextView textView = new TextView(getContext());

        LinearLayout.LayoutParams buttonLayoutParam = new LinearLayout.LayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        buttonLayoutParam.setMargins(10, 0, 10, 40);
        textView.setLayoutParams(buttonLayoutParam);

        textView.setPadding(10, 0, 10, 10);
        textView.setIncludeFontPadding(false);

        textView.setText(optionDef.mText);
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_medium));
        textView.setGravity(Gravity.CENTER);

        return textView;
    }

    /**
     * No listener is set. The box's state is read only when the form is submitted, by the
     * controller's scan or by getValues.
     */
    private CheckBox createAndGetCheck(String text, String code) {
        CheckBox checkBox = new CheckBox(getContext());
        checkBox.setText(text);
        checkBox.setTag(R.id.tag_checkbox, code);
        checkBox.setLayoutParams(getConfigLayout());
        checkBox.setTextColor(getResources().getColor(R.color.corporative_black));
        return checkBox;
    }

    /**
     * Every option gets the parent code so the selected item can be stored under it. ArrayAdapter
     * shows each UserOptionDef through its toString. The tag_spinner tag is not checked by either
     * reader, since both find spinners by type.
     */
    private Spinner createAndGetSpinner(Activity activity, List<UserOptionDef> optionsDefList, String mParentCode) {

        Spinner spinner = new Spinner(activity);

        //Asignar el parent Code a todos los objectos usertotion definition.

        for(UserOptionDef opt : optionsDefList){
            opt.mParentCode = mParentCode;
        }

        ArrayAdapter adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, optionsDefList);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setLayoutParams(getConfigLayout());
        spinner.setTag(R.id.tag_spinner, "spinner");
        return spinner;
    }

    /**
     * The tag is the UserOptionDef itself, not its code, so readers can get both mParentCode and
     * mCode from it.
     */
    private RadioButton createAndGetRadio(UserOptionDef optionDef) {
        RadioButton radioButton = new RadioButton(getContext());
        radioButton.setText(optionDef.mText);
        radioButton.setTag(R.id.tag_radiobutton, optionDef);
        radioButton.setLayoutParams(getConfigLayout());
        radioButton.setTextColor(getResources().getColor(R.color.corporative_black));
        return radioButton;
    }

    private RadioGroup createAndGetRadioGroup() {
        RadioGroup radioGroup = new RadioGroup(getContext());
        radioGroup.setOrientation(RadioGroup.VERTICAL);
        return radioGroup;
    }

    /**
     * Full width with a bottom margin from R.dimen.margin, shared by buttons, checks, spinners,
     * radios and link buttons.
     */
    private LayoutParams getConfigLayout() {
        LayoutParams buttonLayoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        buttonLayoutParam.setMargins(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.margin));
        return buttonLayoutParam;
    }

    /**
     * Only views under llOptionType are read, in breadth-first order. Unchecked boxes and radios
     * add nothing, while every spinner with a selection adds its selected code.
     */
    public List<String> getValues() {

        List<String> values = new ArrayList<>();

        List<View> allChildren = getAllChildren(this.llOptionType);

        for (View view : allChildren) {

            if (view instanceof CheckBox) {

                CheckBox cBox = (CheckBox) view;
                if (cBox.isChecked()) {
                    values.add(cBox.getTag(R.id.tag_checkbox).toString());
                }
            } else if (view instanceof RadioButton) {

                RadioButton radio = (RadioButton) view;
                if (radio.isChecked()) {
                    // Adds the tagged UserOptionDef's toString, not its mCode as the spinner
                    // branch does.
                    values.add(radio.getTag(R.id.tag_radiobutton).toString());
                }
            } else if (view instanceof Spinner) {

                Spinner spinner = (Spinner) view;
                UserOptionDef selected = (UserOptionDef) spinner.getSelectedItem();
                if (selected != null) {
                    values.add(selected.mCode.toString());
                }
            } else if (view instanceof EditText) {

                // Any EditText that is found adds its text, even when the text is empty.
                EditText et = (EditText) view;
                values.add(et.getText().toString());
            }
        }
        return values;
    }

    /**
     * Breadth-first walk that returns every view, including the root and the groups. Unlike the
     * controller's walk, it also descends into Spinners.
     */
    private List<View> getAllChildren(View v) {

        List<View> allChildren = new ArrayList<View>();
        List<View> viewArrayList = new ArrayList<View>();
        viewArrayList.add(v);
        while (!viewArrayList.isEmpty()) {

            View topView = viewArrayList.remove(0);
            allChildren.add(topView);

            if (topView instanceof ViewGroup) {
                ViewGroup vp = (ViewGroup) topView;
                int childCount = vp.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    viewArrayList.add(vp.getChildAt(i));
                }
            }
        }
        return allChildren;
    }
}
