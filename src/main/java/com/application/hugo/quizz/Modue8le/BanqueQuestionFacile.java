package com.application.hugo.quizz.Modue8le;

import java.util.Collections;
import java.util.List;

/**
 * The questions of one level. They are shuffled once when the bank is built, then handed out in
 * that order, so none comes twice before all have been drawn; after the last one it starts over.
 */
public class BanqueQuestionFacile {

    private List<QuestionsFacile> mQuestionList;
    private int mNextQuestionIndex;

    public BanqueQuestionFacile(List<QuestionsFacile> questionList) {
        mQuestionList = questionList;
        Collections.shuffle(mQuestionList);
        mNextQuestionIndex = 0;
    }

    public QuestionsFacile getQuestion() {
        if (mNextQuestionIndex == mQuestionList.size()) {
            mNextQuestionIndex = 0;
        }
        return mQuestionList.get(mNextQuestionIndex++);
    }
}
