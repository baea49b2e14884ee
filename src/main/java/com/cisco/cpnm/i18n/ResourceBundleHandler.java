/*
 * Looks up localized strings in one static XML-backed bundle that every handler instance shares,
 * reading each named bundle file at most once. Lookups never throw on a missing key: they fall
 * back to a supplied default, a context-free key, or the key itself. getCompoundString combines
 * these lookups with MessageFormat to fill a localized template with localized string arguments.
 */
package com.cisco.cpnm.i18n;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;


public class ResourceBundleHandler {
    private static final XMLResourceBundle resourceBundle = new XMLResourceBundle();

    private static ResourceBundleHandler rbh;

    /**
     * Base names already passed to loadResourceBundle, checked so that repeated calls don't read
     * the file again.
     */
    private static final List loadedRBFiles = new ArrayList();
    public static synchronized void loadResourceBundle(String rbBaseName) {
        System.out.println("to load RB:"+rbBaseName);
        if (loadedRBFiles.contains(rbBaseName)) {
            return;
        }

        resourceBundle.loadResourceBundle(rbBaseName);
        // The name is recorded even when the file was not found or failed to parse, so that name
        // is never tried again.
        loadedRBFiles.add(rbBaseName);
    }

    public static synchronized ResourceBundleHandler getInstance() {
        if (rbh == null) {
            rbh = new ResourceBundleHandler();
        }
        return rbh;
    }

    public String getString(String key) {
        if (!isValidKey(key)) {
            return key;
        }
        try {
            return resourceBundle.getString(key);
        }
        catch (MissingResourceException e) {
            return key;
        }
    }

    /**
     * A null or blank key returns the key itself, not defaultValue; only a missing entry yields
     * the default.
     */
    public String getString(String key, String defaultValue) {
        if (!isValidKey(key)) {
            return key;
        }
        try {
            return resourceBundle.getString(key);
        }
        catch (MissingResourceException e) {
            return defaultValue;
        }
    }

    /**
     * Tries contextPrefix+baseKey first, so "menu." + "Save" looks up "menu.Save", then "Save",
     * then returns "Save" itself.
     */
    public String getContextSensitiveString(String baseKey, String contextPrefix) {
        if (!isValidKey(baseKey)) {
            return baseKey;
        }
        final String wholeKey = contextPrefix+baseKey;

        try {
            return resourceBundle.getString(wholeKey);
        }
        catch (MissingResourceException e) {
            return getString(baseKey) ;
        }
    }

    // Doubles single quotes so MessageFormat keeps them literally.
    private final String markSingleQuote(String text) {
           final int len = text.length();
           final StringBuffer buf = new StringBuffer(len + 5);
           char[] chars = text.toCharArray();
           for (int i =0; i < len; i++) {
                switch (chars[i]) {
                   case '\'':
                      buf.append("''"); break;
                   default:
                      buf.append(chars[i]);
                }
           }
           return buf.toString();
    }

    private boolean isValidKey(String key) {
        if (key == null) {
            return false;
        }
        String aKey = key.trim();
        if (aKey.equals("")) {
            return false;
        }
        return true;
    }

    /**
     * The template is itself a key, and its localized text has its quotes doubled: "Can't open
     * {0}" becomes "Can''t open {0}" and prints the apostrophe. String arguments are localized as
     * keys, and other objects pass through unchanged.
     */
    public String getCompoundString(String template, Object[] args) {
        String localizedTemplate = markSingleQuote(getString(template));
        MessageFormat formatter = new MessageFormat(localizedTemplate);
        Object[] newArgs = new Object[args.length];
        for(int i =0; i<args.length; i++) {
            Object elem = args[i];

            if (elem instanceof String) {
                newArgs[i] = getString((String)elem);
            } else {
                newArgs[i] = elem;
            }
        }
        return formatter.format(newArgs);
    }
}
