package com.application.hugo.quizz.Modue8le;

import java.util.List;

/**
 * One question of a quiz: its text, its choices, and the zero-based position of the right choice
 * in that list.
 */
public class QuestionsFacile {

    private String mQuestion;
    private List<String> mChoiceList;
    private int mAnswerIndex;

    public QuestionsFacile(String question, List<String> choiceList, int answerIndex) {
        mQuestion = question;
        mChoiceList = choiceList;
        mAnswerIndex = answerIndex;
    }

    public String getQuestion() {
        return mQuestion;
    }

    public List<String> getChoiceList() {
        return mChoiceList;
    }

    public int getAnswerIndex() {
        return mAnswerIndex;
    }
}
