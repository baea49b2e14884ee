/*
 * Round-trips files that XMLRBLoader writes. One is an XML pairs file read back by name, and one
 * is a .properties file read as a standard ResourceBundle. Ten sample bundles prepared by main are
 * also read back. Output of exhibit is captured from System.out to see which keys arrived.
 */
package com.cisco.cpnm.i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ResourceBundle;

import org.junit.Test;

/**
 * Generated files go to the temporary folder, which the build puts on the test class path.
 */
public class XMLRBLoaderTest {
    @Test
    public void generatedXMLPairsLoadBackWithTheirDoctype() throws IOException {
        File file = File.createTempFile("xmlPairs", ".xml");
        PrintStream out = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        try {
            XMLRBLoader generator = new XMLRBLoader(file.getPath());
            // With base 1000 the output must hold 1001 through 2999 but not 1000 itself.
            generator.setBaseKeyNumber(1000);
            generator.generateXMLPairs();
            // The reading loader gets "/" plus the bare file name, not the file-system path used
            // for writing.
            XMLRBLoader loader = new XMLRBLoader("/" + file.getName());
            loader.loadXMLProperties();
            // Redirected only around exhibit; the finally block restores the stream and deletes
            // the file even when a step throws.
            System.setOut(new PrintStream(shown));
            loader.exhibit();
        }
        finally {
            System.setOut(out);
            file.delete();
        }
        assertTrue(shown.toString().contains("aKey 1001=key1001"));
        assertTrue(shown.toString().contains("aKey 2999=key2999"));
        assertFalse(shown.toString().contains("aKey 1000="));
    }

    @Test
    public void generatedPropertiesPairsLoadAsClassicBundle() throws IOException {
        File file = File.createTempFile("propertiesPairs", ".properties");
        // Strips the extension to get a bundle base name, e.g. "propertiesPairs123.properties"
        // becomes "propertiesPairs123".
        String baseName = file.getName().substring(0, file.getName().length() - ".properties".length());
        try {
            new XMLRBLoader(file.getPath()).generatePropertiesPairs();
            XMLRBLoader loader = new XMLRBLoader(baseName);
            loader.loadClassicProperties();
            loader.exhibitClassicRB();
            // Reads through ResourceBundle.getBundle directly, independent of the loader.
            assertEquals("key1999", ResourceBundle.getBundle(baseName).getString("aKey1999"));
        }
        finally {
            file.delete();
        }
    }

    @Test
    public void sampleBundlesOfBothTimingProgramsLoad() {
        // Runs main before the loop, which then reads autoTrialRB_0 through autoTrialRB_9.
        XMLRBLoader.main(new String[0]);
        XMLResourceBundle xmlRB = new XMLResourceBundle();
        for (int i = 0; i < 10; i++) {
            xmlRB.loadResourceBundle("com/cisco/cpnm/frmwrk/gen/i18n/autoTrialRB_" + i);
            // For i = 2 the key is "aKey 2002" and the value "key2002"; the key has a space, the
            // value none.
            assertEquals("key" + (i * 1000 + 2), xmlRB.getString("aKey " + (i * 1000 + 2)));
        }
    }
}
