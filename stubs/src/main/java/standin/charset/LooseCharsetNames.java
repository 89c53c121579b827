/*
 * Stand-in for Android's charset look-up (ICU), which the JVM that hosts Robolectric does not have:
 * ICU matches a charset name leaving out case and the characters '-', '_' and ' ', so names the app
 * uses such as "Latin-1" (latin1, ISO-8859-1) are found on a phone. This provider, named in
 * META-INF/services, gives the JVM's charsets under such names too.
 */
package standin.charset;

import java.nio.charset.Charset;
import java.nio.charset.spi.CharsetProvider;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

public class LooseCharsetNames extends CharsetProvider {
    @Override
    public Charset charsetForName(String name) {
        String wanted = loose(name);
        for (Charset charset : Charset.availableCharsets().values()) {
            if (loose(charset.name()).equals(wanted))
                return charset;
            for (String alias : charset.aliases())
                if (loose(alias).equals(wanted))
                    return charset;
        }
        return null;
    }

    /** No charsets of its own: the JVM's are listed by the JVM. */
    @Override
    public Iterator<Charset> charsets() {
        return Collections.emptyIterator();
    }

    private static String loose(String name) {
        return name.replaceAll("[-_ ]", "").toLowerCase(Locale.ROOT);
    }
}
