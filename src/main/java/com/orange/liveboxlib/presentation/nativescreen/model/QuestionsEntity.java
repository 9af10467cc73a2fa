/*
 * Mutable help entry pairing a question with its answer text and an optional image;
 * HelpExpandableAdapter shows the question as a group header and the answer plus image as its
 * single child.
 */
package com.orange.liveboxlib.presentation.nativescreen.model;

import android.graphics.drawable.Drawable;

public class QuestionsEntity {
    public String question;

    public String answer;

    public Drawable image;

    public QuestionsEntity() {

    }

    public QuestionsEntity(String question, String answer, Drawable image) {
        this.question = question;
        this.answer = answer;
        this.image = image;
    }
}
