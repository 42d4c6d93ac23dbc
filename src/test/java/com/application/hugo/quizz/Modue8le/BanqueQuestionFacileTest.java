/*
 * Plain JUnit with no Android runtime, checking the bank's drawing order. It fills a bank with 40
 * distinct questions and expects 40 draws to return 40 different objects. The 41st draw must be
 * the first one again, because the index wraps to 0.
 */
package com.application.hugo.quizz.Modue8le;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class BanqueQuestionFacileTest {

    @Test
    public void noQuestionComesTwiceBeforeAllHaveBeenGivenThenItStartsOver() {
        List<QuestionsFacile> questions = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            // Each question is a new object, which is what the identity set below tells apart.
            questions.add(new QuestionsFacile("Q" + i, Arrays.asList("a", "b", "c", "d"), i % 4));
        }
        BanqueQuestionFacile bank = new BanqueQuestionFacile(questions);

        Set<QuestionsFacile> drawn = Collections.newSetFromMap(new IdentityHashMap<>());
        QuestionsFacile first = bank.getQuestion();
        drawn.add(first);
        for (int i = 1; i < 40; i++) {
            assertTrue(drawn.add(bank.getQuestion()));
        }
        // After a full round the index wraps to 0, and the shuffled order stays fixed, so the
        // first question comes back.
        assertSame(first, bank.getQuestion());
    }
}
