/*
 * Builds the child row of a help entry by inflating a layout into itself. It exposes a text view
 * for the answer and an image view that is changed only when a drawable is supplied.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.widget.help;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orange.liveboxlib.R;

public class ChildGroupHelp extends LinearLayout{

    public TextView tvInfo;
    public ImageView ivHelpImage;


    public ChildGroupHelp(Context context){
        super(context);
        init();
    }

    /**
     * Inflating with attachToRoot true makes the layout this view's children, and the returned
     * view is this one, so the lookups below search it.
     */
    private void init(){
        View v = LayoutInflater.from(getContext()).inflate(R.layout.ad_group_child_help,this,true);
        tvInfo = (TextView) v.findViewById(R.id.tvInfo);
        ivHelpImage = (ImageView)v.findViewById(R.id.ivHelpImage);
    }

    public void setContent(String info){
        if(tvInfo!=null){
            tvInfo.setText(info);
        }
    }
    public void setImageHelp(Drawable drawable){
        // A null drawable is ignored, so the image keeps whatever visibility the layout gave it.
        if(ivHelpImage!=null && drawable!=null){
            ivHelpImage.setImageDrawable(drawable);
            ivHelpImage.setVisibility(VISIBLE);
        }
    }

}
