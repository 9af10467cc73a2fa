/*
 * Static factories that build each help topic's ordered list of QuestionsEntity items from the
 * string and drawable resources of the given context. Each call reads the resources again and
 * returns a new LinkedList, so every caller gets its own list. An entry holds a question, an
 * answer and an optional drawable, where null means the answer has no image. Several topics reuse
 * the same question-and-answer pairs, so changing one string resource changes every topic that
 * includes it.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.widget.help;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.domain.nativescreen.util.ConstantApp;
import com.orange.liveboxlib.presentation.nativescreen.model.QuestionsEntity;

import java.util.LinkedList;
import java.util.List;

public class QuestionsAndAnswers {

    //Unknow Network names or does not found
    public static List<QuestionsEntity> getUnknowNameNetwork(Context context) {
        // Four entries in fixed order: unknown network name, Wi-Fi on, router on, and router
        // cannot turn on. Only the first carries an image.
        List<QuestionsEntity> questionsList = new LinkedList<QuestionsEntity>();
        String question = context.getString(R.string.help_question_unknow_name_network);
        String answer = context.getString(R.string.help_answer_unknow_name_network);
        Drawable drawableAnswer = context.getResources().getDrawable(R.drawable.image_router);

        questionsList.add(new QuestionsEntity(question, answer, drawableAnswer));

        //add second questions
        question = context.getString(R.string.help_question_router_wifi_on);
        // This answer string takes a format argument, filled with another string resource. The
        // can-not-on and connection-error answers follow the same pattern.
        answer = context.getString(R.string.help_answer_router_wifi_on, context.getString(R.string.text_phone_number_orange));
        questionsList.add(new QuestionsEntity(question, answer, null));

        //add third questions
        question = context.getString(R.string.help_question_router_on);
        answer = context.getString(R.string.help_answer_router_on);
        questionsList.add(new QuestionsEntity(question, answer, null));

        //add fourth questions
        question = context.getString(R.string.help_question_router_can_not_on);
        answer = context.getString(R.string.help_answer_router_can_not_on, context.getString(R.string.text_phone_number_orange));
        questionsList.add(new QuestionsEntity(question, answer, null));

        return questionsList;
    }

    public static List<QuestionsEntity> getHelpRouterOn(Context context) {
        // Two imageless entries: router on, then router cannot turn on.
        List<QuestionsEntity> questionsList = new LinkedList<QuestionsEntity>();

        String question = context.getString(R.string.help_question_router_on);
        String answer = context.getString(R.string.help_answer_router_on);
        questionsList.add(new QuestionsEntity(question, answer, null));


        //add second questions
        question = context.getString(R.string.help_question_router_can_not_on);
        answer = context.getString(R.string.help_answer_router_can_not_on, context.getString(R.string.text_phone_number_orange));
        questionsList.add(new QuestionsEntity(question, answer, null));

        return questionsList;
    }

    public static List<QuestionsEntity> getHelpWiFiOn(Context context) {
        // Two imageless entries: Wi-Fi on, then router cannot turn on. Both answers are formatted
        // with the same extra string.
        List<QuestionsEntity> questionsList = new LinkedList<QuestionsEntity>();
        String question = context.getString(R.string.help_question_router_wifi_on);
        String answer = context.getString(R.string.help_answer_router_wifi_on, context.getString(R.string.text_phone_number_orange));
        questionsList.add(new QuestionsEntity(question, answer, null));

        //add second questions
        question = context.getString(R.string.help_question_router_can_not_on);
        answer = context.getString(R.string.help_answer_router_can_not_on, context.getString(R.string.text_phone_number_orange));
        questionsList.add(new QuestionsEntity(question, answer, null));

        return questionsList;
    }

    //Restart Router Info
    public static List<QuestionsEntity> getHelpRestartRouter(Context context) {
        // A single entry with no image.
        List<QuestionsEntity> questionsList = new LinkedList<QuestionsEntity>();
        String question = context.getString(R.string.help_question_router_restart);
        String answer = context.getString(R.string.help_answer_router_restart);
        questionsList.add(new QuestionsEntity(question, answer, null));
        return questionsList;
    }

    //Connection Info
    public static List<QuestionsEntity> getHelpConnectNetwork(Context context) {
        // Two entries: unknown password with a router-password image, then a connection error
        // whose answer is formatted with an extra string.
        List<QuestionsEntity> questionsList = new LinkedList<QuestionsEntity>();
        String question = context.getString(R.string.help_question_unknown_password);
        String answer = context.getString(R.string.help_answer_unknown_password);
        Drawable drawableAnswer = context.getResources().getDrawable(R.drawable.image_router_password);

        questionsList.add(new QuestionsEntity(question, answer, drawableAnswer));

        //add second questions
        question = context.getString(R.string.help_question_unknown_error_connection);
        answer = context.getString(R.string.help_answer_unknown_error_connection, context.getString(R.string.text_phone_number_orange));
        questionsList.add(new QuestionsEntity(question, answer, null));
        return questionsList;
    }

    public static List<QuestionsEntity> getHelpValidateFlex(Context context, int typeflex) {
        // answer holds a resource id, which is turned into text only when the entry is built
        // below.
        int answer;
        List<QuestionsEntity> questionsList = new LinkedList<QuestionsEntity>();
        String question = context.getString(R.string.help_question_validate_flex);
        // Only the answer changes with the type. A typeflex equal to ConstantApp.TYPE_FLEX_FIBER
        // gives the fiber text, and any other int gives the ADSL text.
        if (typeflex == ConstantApp.TYPE_FLEX_FIBER)
            answer = R.string.help_answer_validate_flex_fiber;
        else
            answer = R.string.help_answer_validate_flex_adsl;

        questionsList.add(new QuestionsEntity(question, context.getString(answer), null));
        return questionsList;
    }

    public static List<QuestionsEntity> getRemoveFlexRouter(Context context) {
        // One imageless entry.
        List<QuestionsEntity> questionsList = new LinkedList<QuestionsEntity>();
        String question = context.getString(R.string.help_question_unknow_flex_router);
        String answer = context.getString(R.string.help_answer_unknow_flex_router);
        questionsList.add(new QuestionsEntity(question, answer, null));
        return questionsList;
    }
}
