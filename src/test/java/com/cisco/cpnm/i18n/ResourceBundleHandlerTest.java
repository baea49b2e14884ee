/*
 * Checks the shared ResourceBundleHandler after four bundle names are loaded once for the whole
 * class. It expects a later bundle to override an equal key and a malformed bundle to leave
 * earlier keys in place. It also checks fallbacks to the key, to a default, or to the unprefixed
 * key.
 */
package com.cisco.cpnm.i18n;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

public class ResourceBundleHandlerTest {
    private final ResourceBundleHandler rbh = ResourceBundleHandler.getInstance();

    @BeforeClass
    public static void loadBundles() {
        Locale.setDefault(Locale.ENGLISH);
        // Load order matters here: "shared" is expected to read "second" only because
        // handlerSecond loads after handlerFirst.
        ResourceBundleHandler.loadResourceBundle("handlerFirst");
        ResourceBundleHandler.loadResourceBundle("handlerSecond");
        // A broken bundle and a missing one must not throw here, or no test in the class runs.
        ResourceBundleHandler.loadResourceBundle("handlerBroken");
        ResourceBundleHandler.loadResourceBundle("noSuchBundle");
    }

    @Test
    public void laterBundleWinsAndMalformedOneLeavesEarlierKeys() {
        assertEquals("second", rbh.getString("shared"));
        assertEquals("Hello", rbh.getString("greeting"));
    }

    @Test
    public void getStringFallsBackToKeyOrDefault() {
        assertEquals("absent", rbh.getString("absent"));
        assertEquals("fallback", rbh.getString("absent", "fallback"));
        // A blank key comes back as itself, so the default is not applied to it.
        assertEquals("  ", rbh.getString("  ", "fallback"));
    }

    @Test
    public void contextSensitiveStringFallsBackToPlainKey() {
        // "dlg." has its own entry; "menu." has none, so lookup falls back to plain "ok".
        assertEquals("Fine", rbh.getContextSensitiveString("ok", "dlg."));
        assertEquals("OK", rbh.getContextSensitiveString("ok", "menu."));
    }

    @Test
    public void compoundStringKeepsQuoteAndLocalizesStringArguments() {
        // The string argument "doc" is expected to be localized as "document", and the apostrophe
        // must survive formatting.
        assertEquals("The document isn't saved after 3 edits",
            rbh.getCompoundString("msg.unsaved", new Object[] {"doc", Integer.valueOf(3)}));
    }
}
