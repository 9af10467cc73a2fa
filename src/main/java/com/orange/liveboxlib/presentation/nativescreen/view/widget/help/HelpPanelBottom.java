/*
 * Turns a sliding-up panel into a help sheet whose header toggles it and whose expandable list
 * drives its state. Child views are looked up in onFinishInflate, so the panel must be inflated
 * from a layout holding those ids before the other methods run. Opening or closing any list group
 * moves the panel to EXPANDED. Reaching COLLAPSED shows a question icon and folds every group,
 * while EXPANDED or ANCHORED shows a close icon. The state helpers wrap setPanelState and
 * getPanelState so callers such as HelperController can think in show, hide, expand and collapse.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.widget.help;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.presentation.nativescreen.interfaces.OnHelpPannelHide;
import com.orange.liveboxlib.presentation.nativescreen.view.adapter.HelpExpandableAdapter;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

public class HelpPanelBottom extends SlidingUpPanelLayout implements ExpandableListView.OnGroupCollapseListener,
        ExpandableListView.OnGroupExpandListener,View.OnClickListener,SlidingUpPanelLayout.PanelSlideListener{

    public LinearLayout layoutHelp;
    public ImageView ivTitleHelp;
    public ExpandableListView lvExpHelp;
    public RelativeLayout rlContentHelp,rlTitleHelp;
    public LinearLayout layout_content;
    /**
     * Called only when a header tap hides an open panel; customHidePanel and hidePanel reach
     * HIDDEN without calling it.
     */
    private OnHelpPannelHide onHidePannelListener;


    public HelpPanelBottom(Context context) {
        this(context, null);
    }

    public HelpPanelBottom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HelpPanelBottom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    /**
     * layoutHelp becomes the drag handle, and the header starts with the close icon.
     * setScrollContainer(false) stops the list counting as a scrollable container when the window
     * decides between resizing and panning for a soft keyboard.
     */
    private void init() {
        layoutHelp = (LinearLayout) findViewById(R.id.layoutHelp);
        ivTitleHelp = (ImageView)findViewById(R.id.ivTitleHelp);
        lvExpHelp = (ExpandableListView)findViewById(R.id.lvExpHelp);
        rlContentHelp = (RelativeLayout)findViewById(R.id.rlContentHelp);
        rlTitleHelp = (RelativeLayout)findViewById(R.id.rlTitleHelp);
        layout_content = (LinearLayout)findViewById(R.id.layout_content);
        setPanelSlideListener(this);
        setDragView(layoutHelp);
        setEnableDragViewTouchEvents(true);
        lvExpHelp.setScrollContainer(false);
        lvExpHelp.setOnGroupCollapseListener(this);
        lvExpHelp.setOnGroupExpandListener(this);
        rlTitleHelp.setOnClickListener(this);
        ivTitleHelp.setImageDrawable(getResources().getDrawable(R.drawable.ic_close));
    }

    /**
     * Collapsing or expanding a group both set EXPANDED, whatever state the panel was in.
     */
    @Override
    public void onGroupCollapse(int i) {
        expandPanel();
    }

    @Override
    public void onGroupExpand(int i) {
        expandPanel();
    }

    @Override
    public void onClick(View v) {
        // From EXPANDED or ANCHORED a tap collapses and then hides the panel and notifies the
        // listener. From any other state, COLLAPSED included, it expands the panel.
        if (v.getId() == R.id.rlTitleHelp){
            if (isPanelExpanded() || isPanelAnchored()){
                collapsePanel();
                hidePanel();
                if(onHidePannelListener!=null){
                    onHidePannelListener.onHelpPannelHide();
                }
            }else{
                expandPanel();
            }
        }
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {

    }

    @Override
    public void onPanelExpanded(View panel) {
        if(ivTitleHelp!=null){
            ivTitleHelp.setImageDrawable(getResources().getDrawable(R.drawable.ic_close));
        }
    }

    @Override
    public void onPanelCollapsed(View panel) {
        if(ivTitleHelp!=null){
            ivTitleHelp.setImageDrawable(getResources().getDrawable(R.drawable.ic_question));
        }

        if(lvExpHelp!=null){
            HelpExpandableAdapter adapter = (HelpExpandableAdapter)lvExpHelp.getExpandableListAdapter();
            if(adapter!=null){
                adapter.collapseAll();
            }
        }
    }

    @Override
    public void onPanelAnchored(View panel) {
        if(ivTitleHelp!=null){
            ivTitleHelp.setImageDrawable(getResources().getDrawable(R.drawable.ic_close));
        }
    }

    @Override
    public void onPanelHidden(View panel) {

    }

    /**
     * Shrinks layoutHelp to wrap its content and aims for COLLAPSED: an expanded panel is
     * collapsed, and a hidden one is shown, which also gives COLLAPSED. An ANCHORED panel is left
     * as it is.
     */
    public void customShowPanel(){
        layoutHelp.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        if(isPanelExpanded()){
            collapsePanel();
        }
        if(isPanelHidden()){
            showPanel();
        }
    }

    /**
     * Stretches layoutHelp to fill its parent, collapses the panel if it is expanded, then hides
     * it. The hide listener is not called.
     */
    public void customHidePanel(){
        layoutHelp.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if(isPanelExpanded()){
            collapsePanel();
        }
        if(!isPanelHidden()){
            hidePanel();
        }
    }

    public void setOnHidePannelListener(OnHelpPannelHide mListener){
        this.onHidePannelListener = mListener;
    }

    public void expandPanel() {
        setPanelState(PanelState.EXPANDED);
    }

    public void collapsePanel() {
        setPanelState(PanelState.COLLAPSED);
    }

    public void hidePanel() {
        setPanelState(PanelState.HIDDEN);
    }

    /**
     * A hidden panel comes back collapsed.
     */
    public void showPanel() {
        if (isPanelHidden()) {
            setPanelState(PanelState.COLLAPSED);
        }
    }

    public boolean isPanelExpanded() {
        return getPanelState() == PanelState.EXPANDED;
    }

    public boolean isPanelAnchored() {
        return getPanelState() == PanelState.ANCHORED;
    }

    public boolean isPanelHidden() {
        return getPanelState() == PanelState.HIDDEN;
    }
}
