/*
 * Sets English as the default locale and loads the "example" bundle. It then prints a plain
 * string, a prefixed lookup, a filled message, a reformatted time and a font name.
 */
import java.util.Locale;

import com.cisco.cpnm.i18n.ResourceBundleHandler;
import com.cisco.cpnm.i18n.i18nServices;

/**
 * Loads rb/en/example.xml from the class path and prints a few localized results.
 */
public class Example {
    public static void main(String[] args) {
        // Must run before the load so that the English variant is the one read.
        Locale.setDefault(Locale.ENGLISH);
        ResourceBundleHandler.loadResourceBundle("example");
        ResourceBundleHandler rbh = ResourceBundleHandler.getInstance();
        i18nServices services = new i18nServices();

        System.out.println(rbh.getString("greeting"));
        System.out.println(rbh.getContextSensitiveString("save", "menu."));
        // The array fills the message's placeholders in order: 3 first, then "home".
        System.out.println(rbh.getCompoundString("files.saved", new Object[] {Integer.valueOf(3), "home"}));
        // The time is given together with the pattern it is written in.
        System.out.println(services.getLocalizedtime("12/25/2026 10:30", "MM/dd/yyyy HH:mm"));
        System.out.println(services.getlocalizedfont("font.title"));
    }
}
