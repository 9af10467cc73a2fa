/*
 * Adapter for an ExpandableListView of help questions, each group showing a question header with
 * exactly one child holding the answer text and optional image. Content is read by position from
 * the shared question list, and rows are recycled through convertView. onGroupExpanded keeps at
 * most one group open by collapsing the previous one through the list view passed in, and
 * collapseAll closes every group through the same view.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import com.orange.liveboxlib.presentation.nativescreen.model.QuestionsEntity;
import com.orange.liveboxlib.presentation.nativescreen.view.widget.help.ChildGroupHelp;
import com.orange.liveboxlib.presentation.nativescreen.view.widget.help.HeadGroupHelp;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HelpExpandableAdapter extends BaseExpandableListAdapter {
    public LinkedList<QuestionsEntity> mLinkedListQuestionsEntities;
    public Context mContext;
    /**
     * Receives the height of every child view bound in getChildView; it only grows, one entry per
     * bind, including repeated binds of the same group.
     */
    public List<Integer> lstHeighHelpAnswers;
    /**
     * Is -1 until the first expansion, then the position of the last group expanded.
     */
    private int lastExpandedGroupPosition = -1;
    private ExpandableListView mHelperExp;

    public HelpExpandableAdapter(Context mContext, ExpandableListView expandableListView, List<QuestionsEntity> mLinkedListQuestionsEntities) {
        this.mContext = mContext;
        this.lstHeighHelpAnswers = new ArrayList<>();
        // The list must be a LinkedList or null; any other List type makes this cast throw
        // ClassCastException.
        this.mLinkedListQuestionsEntities = (LinkedList<QuestionsEntity>) mLinkedListQuestionsEntities;
        this.mHelperExp = expandableListView;
    }

    @Override
    public int getGroupCount() {
        return mLinkedListQuestionsEntities != null ? mLinkedListQuestionsEntities.size() : 0;
    }

    @Override
    public int getChildrenCount(int i) {
        // Every question has exactly one child, its answer.
        return 1;
    }

    @Override
    public String getGroup(int i) {
        // Builds the full question list on every call and then picks index i, so each header bind
        // walks all entries.
        return mLinkedListQuestionsEntities != null ? getListQuestions().get(i) : null;
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return mLinkedListQuestionsEntities != null ? getListAnswer(groupPosition) : null;
    }

    @Override
    public long getGroupId(int i) {
        // Ids are a constant 0; hasStableIds returning false keeps the list view from treating
        // them as identities.
        return 0;
    }

    @Override
    public long getChildId(int i, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses a recycled header when given one; this adapter creates no other group view type,
        // so the cast holds.
        HeadGroupHelp headGroupHelp = (HeadGroupHelp) convertView;

        if (headGroupHelp == null) {
            headGroupHelp = new HeadGroupHelp(mContext);
        }
        headGroupHelp.setTitleHead(getGroup(groupPosition));
        headGroupHelp.customStyleExpanded(isExpanded);

        return headGroupHelp;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildGroupHelp childGroupHelp = (ChildGroupHelp) convertView;
        if (childGroupHelp == null) {
            childGroupHelp = new ChildGroupHelp(mContext);
        }

        QuestionsEntity questionsEntity = mLinkedListQuestionsEntities.get(groupPosition);
        // A null entry leaves the recycled view's old content in place.
        if (questionsEntity != null) {
            childGroupHelp.setContent(questionsEntity.answer);
            if (questionsEntity.image != null) {
                childGroupHelp.setImageHelp(questionsEntity.image);
            } else {
                // Hiding explicitly matters for recycled views that showed an image for another
                // question.
                childGroupHelp.ivHelpImage.setVisibility(View.GONE);
            }
        }
        lstHeighHelpAnswers.add(childGroupHelp.getHeight());

        return childGroupHelp;
    }

    @Override
    public boolean isChildSelectable(int i, int childPosition) {
        return false;
    }

    private List<String> getListQuestions() {
        List<String> listQuestions = new ArrayList<>(mLinkedListQuestionsEntities.size());
        for (QuestionsEntity q : mLinkedListQuestionsEntities) {
            listQuestions.add(q.question);
        }
        return listQuestions;
    }

    private String getListAnswer(int groupPosition) {
        return mLinkedListQuestionsEntities.get(groupPosition).answer;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        // Expanding group 2 after group 0 collapses 0 first, then records 2; re-expanding the same
        // group skips the collapse.
        if (groupPosition != lastExpandedGroupPosition) {
            mHelperExp.collapseGroup(lastExpandedGroupPosition);
        }
        super.onGroupExpanded(groupPosition);
        lastExpandedGroupPosition = groupPosition;
    }

    public void collapseAll() {
        if (getGroupCount() > 0) {
            for (int i = 0; i < getGroupCount(); i++) {
                mHelperExp.collapseGroup(i);
            }

        }
    }
}
