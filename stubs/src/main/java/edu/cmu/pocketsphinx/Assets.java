/*
 * Stand-in for pocketsphinx's Assets (see SpeechRecognizer): copies the app's assets named in its
 * assets.lst (one path a line) to the "sync" folder of the app's external files folder, where the
 * recognizer's setup reads the model, dictionary and language model.
 */
package edu.cmu.pocketsphinx;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class Assets {
    private final AssetManager assetManager;
    private final File externalDir;

    public Assets(Context context) throws IOException {
        File appDir = context.getExternalFilesDir(null);
        if (appDir == null)
            throw new IOException("cannot get external files dir");
        externalDir = new File(appDir, "sync");
        assetManager = context.getAssets();
    }

    /**
     * Every listed asset is copied again on each call and no file is ever deleted, unlike
     * pocketsphinx, which copies only assets whose .md5 differs and removes files no longer
     * listed.
     */
    public File syncAssets() throws IOException {
        try (BufferedReader list = new BufferedReader(new InputStreamReader(assetManager.open("assets.lst")))) {
            String path;
            while ((path = list.readLine()) != null) {
                path = path.trim();
                if (path.isEmpty())
                    continue;
                File target = new File(externalDir, path);
                target.getParentFile().mkdirs();
                try (InputStream in = assetManager.open(path); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1)
                        out.write(buffer, 0, n);
                }
            }
        }
        return externalDir;
    }
}
