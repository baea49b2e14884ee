/*
 * A ResourceBundle whose entries come from XML property files that XMLUtils parses into one
 * Properties object. Each loadResourceBundle call adds one file's entries to that same object, so
 * repeated loads build a merged table for all later lookups. The file is located by language
 * folder first, then by plain name.
 */
package com.cisco.cpnm.i18n;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;



class XMLResourceBundle extends ResourceBundle {
    /**
     * Shared by every load on this instance; it is never cleared.
     */
    private Properties properties = new Properties();

    public XMLResourceBundle() {}

    /**
     * Parse and read errors are printed, not rethrown; closing the stream is left to the caller.
     */
    private void loadFromStream(InputStream stream) {
        try {
            XMLUtils.load(properties, stream);
        } catch (InvalidPropertiesFormatException ex) {
            ex.printStackTrace();
        } catch (IOException ex2) {
            ex2.printStackTrace();
        }
    }

    public void loadResourceBundle(String baseName) {
        loadResourceBundle(baseName, Locale.getDefault());
    }

    /**
     * Looks for "/rb/<language>/<base>.xml" from the classpath root, then for "<base>.xml" through
     * the class loader. For example, base "msgs" with locale fr_FR tries "/rb/fr/msgs.xml", then
     * "msgs.xml"; the country is not used.
     */
    public void loadResourceBundle(String baseName ,Locale locale) {
        final ClassLoader  classLoader =  getClass().getClassLoader();
        final String localizedResBundle = getFullResourceBundleName(baseName, locale);

        InputStream stream = null;
        URL url;

        final String rbLanguageHome = "/rb/"+locale.getLanguage()+"/";
        url = getClass().getResource(rbLanguageHome+localizedResBundle);
        if (url == null) {
            url = classLoader.getResource(getDefaultResourceBundleName(baseName));
        }
        if (url == null) {
            System.err.println("resource bundle file:"+baseName+" not found.");
            // A missing file is only logged, and entries from earlier loads stay intact.
            return;
        }
        try {
            final URLConnection  conn  = url.openConnection();
            stream = conn.getInputStream();
            loadFromStream(stream);
        }
        catch(IOException ex) {
            ex.printStackTrace();
        }
        finally {
            if (stream != null) {
                try {
                    stream.close();
                }
                catch (IOException ex2) {
                    ex2.printStackTrace();
                }
            }
        }
    }
    
    private String getFullResourceBundleName(String baseName ,Locale locale) {
        return baseName+".xml";
    }

    private String getDefaultResourceBundleName(String baseName) {
        return baseName+".xml";
    }
    public Enumeration getKeys(){
        return properties.keys();
    }

    /**
     * Returns null for an absent key; with no parent bundle, this makes the inherited getString
     * throw MissingResourceException, which ResourceBundleHandler catches.
     */
    protected Object handleGetObject(String key) {
        return properties.getProperty(key);
    }
    
    public static void main(String[] args) {
        long time1, time2;
        final XMLResourceBundle xmlRB = new XMLResourceBundle();
        time1 = System.currentTimeMillis();

        for (int i=0; i<10; i++) {
            xmlRB.loadResourceBundle(("com/cisco/cpnm/frmwrk/gen/i18n/autoTrialRB_"+i));
        }
        time2 = System.currentTimeMillis();

        xmlRB.getKeys();
        System.out.println("Total key/value pairs: with time:"+(time2 - time1));
    }
}
