/*
 * Stand-in for pocketsphinx's SpeechRecognizer: speech recognition can't be had here, so what the
 * recognizer "hears" is text that a run or test gives it through hear(String). The words of that
 * text found in the active search's keyword set (the words of the language model the app
 * registered that the dictionary also holds) make the hypothesis, which reaches the listeners on
 * the main thread as the real recognizer delivers it: beginning of speech, partial results word
 * by word, end of speech, the same partial result again while silence follows, the final result
 * on stop(), and onTimeout when a search started with a timeout hears nothing for that long.
 */
package edu.cmu.pocketsphinx;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SpeechRecognizer {
    /** Partial results repeated after speech, as the decoder gives them for each silent buffer. */
    private static final int SILENT_BUFFERS = 3;
    private static final List<SpeechRecognizer> listening = new ArrayList<>();

    private final Set<String> dictionary;
    private final Map<String, Map<String, String>> searches = new HashMap<>();
    private final Set<RecognitionListener> listeners = new HashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String searchName;
    private String hypothesis;
    private String heardSoFar;
    private int timeout = -1;
    private final Runnable timeoutEvent = new Runnable() {
        @Override
        public void run() {
            if (stopListening())
                for (RecognitionListener listener : listeners())
                    listener.onTimeout();
        }
    };

    SpeechRecognizer(Set<String> dictionary) {
        this.dictionary = dictionary;
    }

    /** Gives the listening recognizers the text, as if it had been said. */
    public static void hear(String text) {
        List<SpeechRecognizer> recognizers;
        synchronized (listening) {
            recognizers = new ArrayList<>(listening);
        }
        for (SpeechRecognizer recognizer : recognizers)
            recognizer.heard(text);
    }

    public void addListener(RecognitionListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    /**
     * Registers a search over the words of an ARPA language model (its 1-grams), less the
     * sentence marks and the words the dictionary lacks.
     */
    public void addNgramSearch(String name, File file) {
        Map<String, String> keywords = new HashMap<>();
        try (BufferedReader in = new BufferedReader(new FileReader(file))) {
            String line;
            boolean unigrams = false;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("\\"))
                    unigrams = line.equals("\\1-grams:");
                else if (unigrams && !line.isEmpty()) {
                    String word = line.split("\\s+")[1];
                    if (dictionary.contains(word))
                        keywords.put(word.toLowerCase(), word);
                }
            }
        } catch (IOException | ArrayIndexOutOfBoundsException e) {
            throw new RuntimeException("Decoder_setLmFile failed for " + file, e);
        }
        searches.put(name, keywords);
    }

    public boolean startListening(String searchName) {
        return startListening(searchName, -1);
    }

    public boolean startListening(String searchName, int timeout) {
        if (!searches.containsKey(searchName))
            throw new IllegalArgumentException("no search " + searchName);
        synchronized (listening) {
            if (listening.contains(this))
                return false;
            this.searchName = searchName;
            this.timeout = timeout;
            hypothesis = null;
            heardSoFar = null;
            listening.add(this);
        }
        scheduleTimeout();
        return true;
    }

    /** Stops listening and gives the listeners the final result of what was heard since start. */
    public boolean stop() {
        final String result = hypothesis;
        if (!stopListening())
            return false;
        post(new Event() {
            @Override
            void deliver(RecognitionListener listener) {
                listener.onResult(result == null ? null : new Hypothesis(result));
            }
        });
        return true;
    }

    public void shutdown() {
        stopListening();
    }

    public String getSearchName() {
        return searchName;
    }

    private boolean stopListening() {
        synchronized (listening) {
            if (!listening.remove(this))
                return false;
        }
        mainHandler.removeCallbacksAndMessages(null);
        return true;
    }

    private void scheduleTimeout() {
        mainHandler.removeCallbacks(timeoutEvent);
        if (timeout > 0)
            mainHandler.postDelayed(timeoutEvent, timeout);
    }

    private void heard(String text) {
        Map<String, String> keywords = searches.get(searchName);
        StringBuilder words = new StringBuilder(heardSoFar == null ? "" : heardSoFar);
        List<String> partials = new ArrayList<>();
        for (String word : text.trim().split("\\s+")) {
            String keyword = keywords.get(word.toLowerCase());
            if (keyword != null) {
                words.append(words.length() == 0 ? "" : " ").append(keyword);
                partials.add(words.toString());
            }
        }
        if (!partials.isEmpty())
            heardSoFar = words.toString();
        post(new Event() {
            @Override
            void deliver(RecognitionListener listener) {
                listener.onBeginningOfSpeech();
            }
        });
        for (String partial : partials)
            postPartial(partial, true);
        post(new Event() {
            @Override
            void deliver(RecognitionListener listener) {
                listener.onEndOfSpeech();
            }
        });
        if (!partials.isEmpty()) {
            for (int i = 0; i < SILENT_BUFFERS; i++)
                postPartial(partials.get(partials.size() - 1), false);
        }
        scheduleTimeout();
    }

    private List<RecognitionListener> listeners() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }

    /** A partial result; a new one is what the decoder has taken in by the time it is delivered. */
    private void postPartial(final String partial, final boolean decoded) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (decoded)
                    hypothesis = partial;
                for (RecognitionListener listener : listeners())
                    listener.onPartialResult(new Hypothesis(partial));
            }
        });
    }

    private void post(final Event event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (RecognitionListener listener : listeners())
                    event.deliver(listener);
            }
        });
    }

    private abstract static class Event {
        abstract void deliver(RecognitionListener listener);
    }
}
