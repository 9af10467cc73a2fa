/*
 * Lets a screen drive the help panel and reach its content loader through one object. Every panel
 * call is skipped when the panel is null, so a controller built without one does nothing visible.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.widget.help;

public class HelperController {

    protected HelpLoaderInfo helpLoaderInfo;
    protected HelpPanelBottom mHelpPanelBottom;

    public HelperController(HelpLoaderInfo helpLoaderInfo,
                                HelpPanelBottom mHelpPanelBottom){
        this.helpLoaderInfo = helpLoaderInfo;
        this.mHelpPanelBottom = mHelpPanelBottom;
    }
    public HelpLoaderInfo getHelpLoaderInfo(){
        return helpLoaderInfo;
    }
    public void showLayoutHelpPanel(){
        if(mHelpPanelBottom!=null){
            mHelpPanelBottom.customShowPanel();
        }
    }
    public void expandPanel(){
      if(mHelpPanelBottom!=null){
          mHelpPanelBottom.expandPanel();
      }
    }
    public void hideLayoutHelpPanel(){
        if(mHelpPanelBottom!=null){
            mHelpPanelBottom.customHidePanel();
        }
    }
    public void collapseHelpPanel(){
        if(mHelpPanelBottom!=null){
            mHelpPanelBottom.collapsePanel();
        }
    }
    public boolean isLayoutPanelVisible(){
        // True only for EXPANDED or ANCHORED. A COLLAPSED or HIDDEN panel, or no panel, gives
        // false.
        return mHelpPanelBottom!=null
                && !mHelpPanelBottom.isPanelHidden()
                && (mHelpPanelBottom.isPanelExpanded() || mHelpPanelBottom.isPanelAnchored());
    }
}
