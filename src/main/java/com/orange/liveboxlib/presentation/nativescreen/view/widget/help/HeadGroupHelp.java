/*
 * Builds the header row of a help entry by inflating a layout into itself and keeping its title,
 * wrapper and arrow views. setTitleHead sets the text, and customStyleExpanded changes background,
 * title colour and arrow together, so header rows switch between their expanded and collapsed
 * looks in one call.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.widget.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orange.liveboxlib.R;

public class HeadGroupHelp extends LinearLayout {

    public TextView tvTitleHead;
    public ImageView ivExpandableIcon;
    public LinearLayout llWrapperHeader;


    public HeadGroupHelp(Context context){
        super(context);
        init();
    }

    private void init(){
        View v = LayoutInflater.from(getContext()).inflate(R.layout.ad_group_header_help,this,true);
        tvTitleHead = (TextView) v.findViewById(R.id.tvTitleHead);
        ivExpandableIcon = (ImageView)v.findViewById(R.id.ivExpandableIcon);
        llWrapperHeader = (LinearLayout)v.findViewById(R.id.llWrapperHeader);
    }

    public void setTitleHead(String title){
        if(tvTitleHead!=null){
            tvTitleHead.setText(title);
        }
    }

    /**
     * Expanded gives a corporative_black background, a corporative_orange title and arrow_up;
     * collapsed gives a corporative_help_grey background, a corporative_white title and
     * arrow_down. The arrow is set as the icon's background, not its image source.
     */
    public void customStyleExpanded(boolean expanded){
        if(expanded){
            llWrapperHeader.setBackgroundColor(getResources().getColor(R.color.corporative_black));
            tvTitleHead.setTextColor(getResources().getColor(R.color.corporative_orange));
            ivExpandableIcon.setBackgroundResource(R.drawable.arrow_up);
        }else{
            tvTitleHead.setTextColor(getResources().getColor(R.color.corporative_white));
            llWrapperHeader.setBackgroundColor(getResources().getColor(R.color.corporative_help_grey));
            ivExpandableIcon.setBackgroundResource(R.drawable.arrow_down);
        }
    }
}
