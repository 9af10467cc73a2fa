/*
 * Picks a help topic, gets its question-and-answer list from QuestionsAndAnswers, and shows it in
 * the expandable list passed in. Every show method goes through setAdapters, which builds a fresh
 * HelpExpandableAdapter and replaces the list shown before, so the last call wins. A null list
 * view is accepted: the adapter is still built but never attached.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.widget.help;

import android.content.Context;
import android.widget.ExpandableListView;

import com.orange.liveboxlib.domain.nativescreen.util.RebootSharedPrefController;
import com.orange.liveboxlib.presentation.nativescreen.model.QuestionsEntity;
import com.orange.liveboxlib.presentation.nativescreen.model.TypeNetworkNotFound;
import com.orange.liveboxlib.presentation.nativescreen.view.adapter.HelpExpandableAdapter;

import java.util.List;

public class HelpLoaderInfo {

    public Context mContext;
    private ExpandableListView expListView;
    private HelpExpandableAdapter listAdapter;

    public HelpLoaderInfo(Context context ,ExpandableListView listView){
        this.mContext = context;
        this.expListView = listView;
    }

    public void showHelpScannerNetworks(){
        List<QuestionsEntity> mQuestions = QuestionsAndAnswers.getUnknowNameNetwork(mContext);
        setAdapters(mQuestions);
    }

    /**
     * A null type throws NullPointerException at the switch. A value with no case here loads
     * nothing and leaves the current list in place.
     */
    public void showHelpNetworkNotFound(TypeNetworkNotFound type) {
        List<QuestionsEntity> mQuestions;

        switch (type){
            case ROUTER_ON:
                mQuestions = QuestionsAndAnswers.getHelpRouterOn(mContext);
                setAdapters(mQuestions);
                break;
            case WIFI_ROUTER_ON:
                mQuestions = QuestionsAndAnswers.getHelpWiFiOn(mContext);
                setAdapters(mQuestions);
                break;
            case RESTART_ROUTER:
                mQuestions = QuestionsAndAnswers.getHelpRestartRouter(mContext);
                setAdapters(mQuestions);
                break;
        }
    }

    public void showHelpConnectNetwork() {
        List<QuestionsEntity> mQuestions = QuestionsAndAnswers.getHelpConnectNetwork(mContext);
        setAdapters(mQuestions);
    }

    /**
     * The flex type is read from RebootSharedPrefController each time this runs, so the answer
     * follows the stored value at call time.
     */
    public void showHelpSelectFlex(){
        List<QuestionsEntity> mQuestions = QuestionsAndAnswers.getHelpValidateFlex(mContext,
                RebootSharedPrefController.getInstance(mContext).getTypeFlex());
        setAdapters(mQuestions);
    }

    public void showRemoveFlexRouter(){
        List<QuestionsEntity> mQuestions = QuestionsAndAnswers.getRemoveFlexRouter(mContext);
        setAdapters(mQuestions);
    }

    /**
     * The adapter also gets the list view. It is kept in listAdapter even when the view is null.
     */
    private void setAdapters(List<QuestionsEntity> mQuestions){
        listAdapter = new HelpExpandableAdapter(mContext,expListView,mQuestions);
        if(expListView!=null){
            expListView.setAdapter(listAdapter);
        }
    }
}
