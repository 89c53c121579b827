/*
 * Stand-in for pocketsphinx's SpeechRecognizerSetup (see SpeechRecognizer): checks that the
 * acoustic model folder is there and reads the pronunciation dictionary's words, the only words
 * the recognizer can give back.
 */
package edu.cmu.pocketsphinx;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class SpeechRecognizerSetup {
    private File acousticModel;
    private File dictionary;

    private SpeechRecognizerSetup() {
    }

    public static SpeechRecognizerSetup defaultSetup() {
        return new SpeechRecognizerSetup();
    }

    public SpeechRecognizerSetup setAcousticModel(File model) {
        acousticModel = model;
        return this;
    }

    public SpeechRecognizerSetup setDictionary(File dictionary) {
        this.dictionary = dictionary;
        return this;
    }

    /** No audio is recorded here, so there is no raw log to write. */
    public SpeechRecognizerSetup setRawLogDir(File dir) {
        return this;
    }

    public SpeechRecognizer getRecognizer() throws IOException {
        if (acousticModel == null || !acousticModel.isDirectory())
            throw new IOException("acoustic model not found: " + acousticModel);
        if (dictionary == null)
            throw new IOException("no dictionary");
        // Each line is a word and its phones; "WORD(2)" is another pronunciation of WORD.
        Set<String> words = new HashSet<>();
        try (BufferedReader in = new BufferedReader(new FileReader(dictionary))) {
            String line;
            while ((line = in.readLine()) != null) {
                String[] fields = line.trim().split("\\s+");
                if (!fields[0].isEmpty())
                    words.add(fields[0].replaceAll("\\(\\d+\\)$", ""));
            }
        }
        return new SpeechRecognizer(words);
    }
}
