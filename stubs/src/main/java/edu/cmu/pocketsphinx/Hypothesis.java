/*
 * Stand-in for pocketsphinx's Hypothesis (see SpeechRecognizer): the words recognised so far.
 */
package edu.cmu.pocketsphinx;

public class Hypothesis {
    private final String hypstr;

    Hypothesis(String hypstr) {
        this.hypstr = hypstr;
    }

    public String getHypstr() {
        return hypstr;
    }
}
