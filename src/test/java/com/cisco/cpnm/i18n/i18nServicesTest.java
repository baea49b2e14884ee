/*
 * Checks i18nServices with only handlerFirst loaded under English. A time is reformatted to a
 * pattern taken from the bundle, and a font name is looked up by key, each with a fallback.
 */
package com.cisco.cpnm.i18n;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

public class i18nServicesTest {
    private final i18nServices services = new i18nServices();

    @BeforeClass
    public static void loadBundle() {
        Locale.setDefault(Locale.ENGLISH);
        ResourceBundleHandler.loadResourceBundle("handlerFirst");
    }

    @Test
    public void localizedTimeUsesPatternFromBundle() {
        // Parsed with the given pattern and written back as year-month-day.
        assertEquals("2026-12-25 10:30", services.getLocalizedtime("12/25/2026 10:30", "MM/dd/yyyy HH:mm"));
        // Unparseable text is expected back unchanged.
        assertEquals("not a time", services.getLocalizedtime("not a time", "MM/dd/yyyy HH:mm"));
    }

    @Test
    public void localizedFontFallsBackToSerif() {
        assertEquals("SansSerif", services.getlocalizedfont("font.title"));
        // A missing font key expects "serif".
        assertEquals("serif", services.getlocalizedfont("font.absent"));
    }
}
