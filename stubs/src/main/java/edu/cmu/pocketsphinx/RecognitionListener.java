/*
 * Stand-in for pocketsphinx's RecognitionListener (speech recognition can't be had here; see
 * SpeechRecognizer): the callbacks VoiceCommandController implements.
 */
package edu.cmu.pocketsphinx;

public interface RecognitionListener {
    void onBeginningOfSpeech();

    void onEndOfSpeech();

    void onPartialResult(Hypothesis hypothesis);

    void onResult(Hypothesis hypothesis);

    void onError(Exception e);

    void onTimeout();
}
